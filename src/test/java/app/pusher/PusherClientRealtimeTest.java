/*
 * setUp starts a local backend for each test, signs up and confirms an account, signs in for a
 * bearer token, then makes two token-authorized setup calls. The realtime test points the client
 * at the backend's realtime host and port. It waits for CONNECTED, subscribes to a private channel
 * whose authorization is fetched from the backend with that token, and waits for the subscription
 * to succeed. It then credits the account and waits for the event. post, put and send turn every
 * non-success response into an IOException, so a failing setup step stops the test at once.
 */
package app.pusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import com.pusher.client.AuthorizationFailureException;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Realtime events: the app's Pusher client joins the user's private channel with the authorization the backend
 * signs for its socket, and gets the balance change the backend publishes when money comes in.
 */
@RunWith(RobolectricTestRunner.class)
public class PusherClientRealtimeTest {
    private static final String USER = "ann@example.com";

    private final OkHttpClient http = new OkHttpClient();
    private Backend backend;
    private PusherClient client;
    private String accessToken;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        post("v3/signup", new FormBody.Builder().add("first_name", "Ann").add("last_name", "Lee").add("username", USER)
                .add("password", "secret1").add("confirm_password", "secret1").add("client_id", "android").build(), null);
        backend.confirmEmail(USER);
        // The access token read from the sign-in response is kept in a field; put and the
        // authorizer both send it.
        accessToken = new JSONObject(post("v3/signin", new FormBody.Builder().add("grant_type", "password")
                .add("client_id", "android").add("username", USER).add("password", "secret1").build(), null))
                .getString("access_token");
        // These calls need accessToken, so they must stay after sign-in.
        put("user/terms", new FormBody.Builder().build());
        put("v2/user/address/country", new FormBody.Builder().add("country", "DE").add("state_code", "").build());
    }

    @After
    public void tearDown() {
        if (client != null) client.disconnect();
        backend.stop();
    }

    @Test
    public void balanceChangeReachesThePrivateChannel() throws Exception {
        PusherClientOptions options = new PusherClientOptions();
        // A plain connection to the local backend, unlike the encrypted default that the second
        // test checks.
        options.setHost(backend.realtimeHost()).setWsPort(backend.realtimePort()).setEncrypted(false);
        // The client calls this with the channel name and its socket id; the response text of the
        // empty POST is returned as the channel authorization. An IOException, which send also
        // raises for a non-success status, becomes an AuthorizationFailureException.
        options.setAuthorizer((channel, socketId) -> {
            try {
                return post("pusher/auth?socket_id=" + socketId + "&channel_name=" + channel, RequestBody.create(null, new byte[0]), accessToken);
            } catch (IOException e) {
                throw new AuthorizationFailureException(e);
            }
        });
        client = new PusherClient("app-key", options);
        // Connection events arrive on the client's own thread, so the test thread blocks on this
        // latch for at most 10 seconds.
        CountDownLatch connected = new CountDownLatch(1);
        client.connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(ConnectionStateChange change) {
                if (change.getCurrentState() == ConnectionState.CONNECTED) connected.countDown();
            }

            @Override
            public void onError(String message, String code, Exception e) {
            }
        });
        assertTrue(connected.await(10, TimeUnit.SECONDS));

        // A thread-safe queue hands events from the client's thread to the test thread.
        BlockingQueue<PusherEvent> events = new LinkedBlockingQueue<>();
        CountDownLatch subscribed = new CountDownLatch(1);
        // Only the accounts_refresh event is bound on this channel.
        client.subscribePrivate("private-ANN", new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) {
            }

            @Override
            public void onSubscriptionSucceeded(String channelName) {
                subscribed.countDown();
            }

            @Override
            public void onEvent(PusherEvent event) {
                events.add(event);
            }
        }, "accounts_refresh");
        assertTrue(subscribed.await(10, TimeUnit.SECONDS));

        // The credit happens only after the subscription has succeeded, so the published event
        // cannot arrive before the listener is bound.
        backend.credit(USER, "EUR", new BigDecimal("25"));

        // poll returns null after 10 seconds with no event, which assertNotNull then reports.
        PusherEvent event = events.poll(10, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals("private-ANN", event.getChannelName());
        assertEquals("accounts_refresh", event.getEventName());
    }

    @Test
    public void freshOptionsConnectToTheDefaultHostEncrypted() {
        // With no options set, the URL uses the secure wss scheme on port 443.
        assertTrue(new PusherClientOptions().buildUrl("app-key").startsWith("wss://nativepushclient-cluster1.pusher.com:443/"));
    }

    /**
     * A null token sends no Authorization header, as for the sign-up and sign-in calls.
     */
    private String post(String path, RequestBody body, String token) throws IOException {
        return send(new Request.Builder().url(backend.baseUrl() + path).post(body), token);
    }

    private void put(String path, RequestBody body) throws IOException {
        send(new Request.Builder().url(backend.baseUrl() + path).put(body), accessToken);
    }

    private String send(Request.Builder request, String token) throws IOException {
        if (token != null) request.header("Authorization", "Bearer " + token);
        // try-with-resources closes the response and its body even when the status check throws.
        try (Response response = http.newCall(request.build()).execute()) {
            // A missing body reads as empty text.
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) throw new IOException(response.code() + " " + text);
            return text;
        }
    }
}
