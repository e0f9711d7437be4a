package com.xy.wbbase.okgo.model;

/**
 * The answer to a request, carrying its converted body (null when the request failed).
 */
public final class Response<T> {

    private final T body;

    /**
     * The body may be null; HttpUtil builds the error response with null.
     */
    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
