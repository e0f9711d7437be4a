/*
 * Runs GET requests on one shared OkHttpClient and brings every outcome back to the main thread.
 * get() appends each map entry as a query parameter and enqueues the call. On OkHttp's worker
 * thread it then either converts the body through the callback and posts onSuccess, or posts
 * onError with a null body. onError covers a network failure, a non-2xx status and an exception
 * thrown by the conversion.
 */
package com.xy.wbbase.http;

import android.content.Context;
import android.os.Handler;

import com.xy.wbbase.http.callback.JsonCallback;
import com.xy.wbbase.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpUtil() {
    }

    /**
     * GET url with the map's entries as query parameters. The converted body reaches
     * callback.onSuccess on the main thread; a failed request or a non-2xx answer reaches
     * callback.onError instead.
     */
    public static <T> void get(Context context, String url, Map<String, ?> params,
            JsonCallback<T> callback) {
        // The Handler is built on the context's main looper, so both callback paths run on the UI
        // thread whatever thread get() is called from.
        Handler main = new Handler(context.getMainLooper());
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            // String.valueOf turns a null value into the text null, so such an entry is still
            // sent.
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // try-with-resources closes the response on every path, including the early throw
                // for a non-2xx status.
                try (okhttp3.Response answer = response) {
                    if (!answer.isSuccessful()) {
                        throw new IOException("HTTP " + answer.code());
                    }
                    T body = callback.convertResponse(answer.body().string());
                    main.post(() -> callback.onSuccess(new Response<>(body)));
                } catch (Exception e) {
                    // Catching Exception also routes a conversion failure or a missing body to
                    // onError rather than leaving it uncaught on the worker thread.
                    main.post(() -> callback.onError(new Response<>(null)));
                }
            }
        });
    }
}
