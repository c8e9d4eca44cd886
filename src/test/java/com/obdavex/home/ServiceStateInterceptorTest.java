package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obdavex.core.components.network.ServiceStateInterceptor;
import com.obdavex.core.components.preferences.DeviceStateStorage;
import com.obdavex.model.error.serviceState.CurrentServiceStateException;
import com.obdavex.model.serviceState.ServiceState;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The home's accounts load only once the user has settled the state the service reported (new terms, no
 * country): until then the interceptor lets through just the calls that settle it, under a base URL that ends
 * in a slash as Retrofit's does.
 */
public class ServiceStateInterceptorTest {

    private final MockWebServer server = new MockWebServer();
    private final State state = new State();
    private OkHttpClient client;
    private String baseUrl;

    @Before
    public void setUp() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        baseUrl = server.url("/").toString();
        client = new OkHttpClient.Builder().addInterceptor(new ServiceStateInterceptor(state, baseUrl)).build();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void aStateLetsThroughOnlyTheCallsThatSettleIt() throws IOException {
        state.value = ServiceState.NEW_TERMS;
        assertEquals(200, call("user/terms"));

        state.value = ServiceState.EMPTY_COUNTRY;
        assertEquals(200, call("v2/user/address/country"));
        try {
            call("v14/accounts");
            fail("the accounts were asked for before the country was set");
        } catch (Exception e) {
            assertEquals(CurrentServiceStateException.class, e.getClass());
            assertEquals(ServiceState.EMPTY_COUNTRY, ((CurrentServiceStateException) e).getState());
        }

        state.value = ServiceState.NORMAL;
        assertEquals(200, call("v14/accounts"));
    }

    private int call(String path) throws IOException {
        server.enqueue(new MockResponse().setBody("{}"));
        try (Response response = client.newCall(new Request.Builder().url(baseUrl + path).build()).execute()) {
            return response.code();
        }
    }

    private static final class State implements DeviceStateStorage {
        ServiceState value = ServiceState.NORMAL;

        @Override
        public void setServiceState(ServiceState value) {
            this.value = value;
        }

        @Override
        public ServiceState getServiceState() {
            return value;
        }

        @Override
        public String getUniqueId() {
            return "device";
        }

        @Override
        public void setUniqueId(String value) {
        }
    }
}
