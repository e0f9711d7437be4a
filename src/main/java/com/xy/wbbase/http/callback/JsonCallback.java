package com.xy.wbbase.http.callback;

import com.xy.wbbase.okgo.model.Response;

/**
 * Receives the answer of HttpUtil on the main thread; the body is handed on as it came.
 */
public abstract class JsonCallback<T> {

    public abstract void onSuccess(Response<T> response);

    /**
     * A failed request or a non-2xx answer; does nothing unless overridden.
     */
    public void onError(Response<T> response) {
    }

    @SuppressWarnings("unchecked")
    public T convertResponse(String body) {
        // Unchecked: unless overridden, T must be String, or a ClassCastException comes where the
        // body is used.
        return (T) body;
    }
}
