package com.callebex.terredct.network;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Turns any non-2xx HTTP response into an ApiError, so callers see one error path for failed
 * requests.
 */
public class HttpErrorInterceptor implements Interceptor {

    private static final String TAG = "HttpErrorInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        Log.d(TAG, "intercept: " + response);
        Log.d(TAG, "intercept: " + new Gson().toJson(response.message()));

        // The check runs after proceed, so the request has already reached the server when this
        // throws; the body is closed first, so the connection is released.
        if (!response.isSuccessful()) {
            response.close();
            throw new ApiError(response.code(), response.message());
        }

        return response;
    }
}
