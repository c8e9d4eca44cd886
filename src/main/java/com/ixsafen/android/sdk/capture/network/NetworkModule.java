/*
 * Builds the geo-IP network stack: provideGeoIpRetrofit combines an OkHttp client, lenient Gson
 * and an RxJava2 call adapter into a Retrofit instance, and provideGeoIpApi turns that Retrofit
 * into a GeoIpApi. The generated factories call these two methods, with the Retrofit factory's
 * output passed into the API factory.
 */
package com.ixsafen.android.sdk.capture.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.ixsafen.android.sdk.capture.ui.country_selection.GeoIpResponse;
import com.ixsafen.android.sdk.capture.utils.TestExtensions;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    public final GeoIpApi provideGeoIpApi(Retrofit retrofit) {
        // Tests get a stub that always fails instead of a real network API
        return TestExtensions.Companion.isRunningTest() ? new GeoIpApi() {
            @Override
            public Observable<GeoIpResponse> getLocation() {
                // The stub's getLocation emits only an error, so subscribers go straight to their
                // error path.
                Observable<GeoIpResponse> error = Observable.error(new Throwable());
                return error;
            }
        } : retrofit.create(GeoIpApi.class);
    }

    public final Retrofit provideGeoIpRetrofit() {
        // Logs request and response lines at BASIC level and retries requests after connection
        // failures.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)).retryOnConnectionFailure(true).build();
        // Lenient parsing accepts slightly malformed JSON bodies.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit.Builder adapterBuilder = new Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Retrofit.Builder converterBuilder = adapterBuilder.addConverterFactory(converterFactory);
        Retrofit retrofit = converterBuilder.client(client).baseUrl(NetworkConstants.GEO_IP_API_BASE_URL).build();
        return retrofit;
    }
}
