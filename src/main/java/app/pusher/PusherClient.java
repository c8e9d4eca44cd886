package app.pusher;

import com.pusher.android.notifications.ManifestValidator;
import com.pusher.client.a.d_2;
import com.pusher.client.a.e_2;

/**
 * Pusher client that delegates channel operations to the underlying Pusher client
 * and also sets up push notifications for the same app key.
 */
public class PusherClient implements com.pusher.client.b_2 {

    /**
     * Every channel and connection call on this class is forwarded to this client unchanged.
     */
    private final com.pusher.client.c_2 client;
    private final com.pusher.android.notifications.a_2 pushNotifications;

    /**
     * Constructs a new instance of the client with the given options.
     *
     * @param appKey
     *            the key for the Pusher app you wish to connect to
     * @param options
     *            the client options
     */
    public PusherClient(String appKey, PusherClientOptions options) {
        // Each public instance gets its own NotificationFactory.
        this(appKey, options, new NotificationFactory());
    }

    public com.pusher.client.a.a_2 a(String channel) {
        return client.a(channel);
    }

    public com.pusher.client.a.a_2 a(String channel, com.pusher.client.a.b_2 listener, String... eventNames) {
        return client.a(channel, listener, eventNames);
    }

    public d_2 a(String channel, e_2 listener, String... eventNames) {
        return client.a(channel, listener, eventNames);
    }

    public void a(com.pusher.client.b.b_2 eventListener, com.pusher.client.b.c_2... states) {
        client.a(eventListener, states);
    }

    public com.pusher.client.b.a_2 b() {
        return client.b();
    }

    public void a() {
        client.a();
    }

    public d_2 b(String channel) {
        return client.b(channel);
    }

    public void c(String channel) {
        client.c(channel);

    }

    private PusherClient(String apiKey, PusherClientOptions options, NotificationFactory factory) {
        // The channel client and the push-notification setup get the same key and options, so both
        // target the same app.
        this.client =  new com.pusher.client.c_2(apiKey, options);
        this.pushNotifications = new com.pusher.android.notifications.a_2(apiKey, options, factory, new ManifestValidator());
    }

}
