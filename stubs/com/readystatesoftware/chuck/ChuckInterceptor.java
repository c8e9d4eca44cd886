// Stand-in for Chuck (not on Maven Central): the in-app HTTP inspector; here it writes each exchange to logcat.
package com.readystatesoftware.chuck;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ChuckInterceptor implements Interceptor {
    private static final String TAG = "Chuck";

    public ChuckInterceptor(Context context) {
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.nanoTime() - start) / 1000000 + " ms)");
        return response;
    }
}
