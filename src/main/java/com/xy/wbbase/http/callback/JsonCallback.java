package com.xy.wbbase.http.callback;

import com.google.gson.Gson;
import com.xy.wbbase.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives the answer of HttpUtil on the main thread. The body is converted to T: a String body is
 * handed on as it came, any other T is parsed from JSON.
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
        Type type = ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        if (type == String.class) {
            return (T) body;
        }
        return new Gson().fromJson(body, type);
    }
}
