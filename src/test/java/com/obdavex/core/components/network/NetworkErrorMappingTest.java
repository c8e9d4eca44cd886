/*
 * Runs a Retrofit service against a local MockWebServer, using the error converter and call
 * adapter that NetworkConfig builds, and checks what each kind of call hands back. setUp makes one
 * converter and gives that same instance to both the converter factory and the call adapter, so
 * error bodies go through one mapping chain. The adapter reads connectivity through a lambda over
 * the connected field, so a test that changes the field affects only its own later calls.
 */
package com.obdavex.core.components.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdavex.core.components.network.providers.ErrorConverterFactory;
import com.obdavex.core.components.network.retrofit.NetworkUnavailableException;
import com.obdavex.core.errors.network.api.model.ErrorsMapperImpl;
import com.obdavex.error.mapping.ErrorMessageFormatter;
import com.obdavex.error.mapping.ErrorResponseMapper;
import com.obdavex.error.mapping.FirstMatchErrorParser;
import com.obdavex.model.error.ObdavexCompositeException;

import io.reactivex.Single;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.http.GET;

/**
 * Retrofit with the error converter and call adapter NetworkConfig builds: a service error body
 * reaches the caller as the server's errors with their parameters filled in, a call made
 * offline fails as network unavailable without reaching the server, and a return type the
 * reactive adapters do not take is left to Retrofit's own adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorMappingTest {
    /**
     * Both methods use the same path: profile returns an RxJava Single, which goes to the reactive
     * adapter, and profileCall returns a plain Retrofit Call, used to see which adapter serves it.
     */
    interface ProfileApi {
        @GET("v2/user/profile")
        Single<Map<String, Object>> profile();

        @GET("v2/user/profile")
        Call<Map<String, Object>> profileCall();
    }

    private final MockWebServer server = new MockWebServer();
    private boolean connected = true;
    private ProfileApi api;
    private NetworkConfig config;
    private ErrorConverterFactory converter;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, so the base URL is read from the server only
        // after start.
        server.start(InetAddress.getLoopbackAddress(), 0);
        String baseUrl = server.url("/").toString();
        Context context = ApplicationProvider.getApplicationContext();
        ObjectMapper mapper = new ObjectMapper();
        config = new NetworkConfig(baseUrl, false, "1.0", 1, false, null, null);
        converter = config.createErrorConverter(
                new ErrorResponseMapper(new ErrorMessageFormatter(context.getResources(), context),
                        new ErrorsMapperImpl(), new FirstMatchErrorParser()),
                (body, type) -> { }, new JacksonJsonConverter(mapper), JacksonConverterFactory.create(mapper));
        api = new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient())
                .addConverterFactory(converter)
                .addCallAdapterFactory(config.createRetrofitCallAdapter(() -> connected, converter))
                .build().create(ProfileApi.class);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void serviceErrorReachesTheCallerWithItsMessage() {
        // The template holds {amount} and {currency}, but the parameters are named "amount" and
        // "Currency". For the assertion below to see "Top up at least 10 EUR", amount must fill
        // with 10 and currency with EUR even though the key's case differs.
        server.enqueue(new MockResponse().setResponseCode(422).setBody("{\"errors\":[{\"origin_error_code\":\"2001\","
                + "\"message\":\"Top up at least {amount} {currency}\",\"parameters\":{\"amount\":\"10\",\"Currency\":\"EUR\"}}]}"));

        // awaitDone waits at most five seconds for the Single, and the first recorded error is the
        // one checked.
        Throwable error = api.profile().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);

        assertTrue(error instanceof ObdavexCompositeException);
        assertEquals("Top up at least 10 EUR", ((ObdavexCompositeException) error).getErrors().get(0).getMessage());
    }

    @Test
    public void callMadeOfflineFailsAsNetworkUnavailable() {
        // The adapter's lambda reads this field on each call, so setting it before subscribing
        // makes the call run with no connection.
        connected = false;

        api.profile().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).assertError(NetworkUnavailableException.class);
        // A count of zero shows the failure came before any request was sent, not from a server
        // reply.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void callTypeTheRxAdapterDoesNotTakeFallsThroughToRetrofitsOwn() {
        ProfileApi plain = new Retrofit.Builder().baseUrl(server.url("/")).client(new OkHttpClient())
                .addConverterFactory(converter)
                .addCallAdapterFactory(config.createPluginCallAdapterFactory(
                        config.createRetrofitCallAdapter(() -> connected, converter), Collections.emptyList()))
                .build().create(ProfileApi.class);

        // Retrofit throws when it invokes a method whose return type no adapter takes, so getting
        // a Call back shows that Retrofit's built-in adapter served it. The call is never
        // executed.
        assertNotNull(plain.profileCall());
    }
}
