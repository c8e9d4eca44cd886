/*
 * Adapts one Pusher instance to the Client interface, forwarding each channel and connection call
 * to it unchanged, including subscribe, connect, disconnect and the channel lookups. Construction
 * also prepares a push notification registration for the same key and options. The public
 * constructor supplies a fresh NotificationFactory and chains to the private one, which builds
 * both objects. Neither of them changes after that. Every result, listener and event-name array
 * goes straight to or from the wrapped client, and this class adds no checks or state of its own.
 */
package app.pusher;

import com.pusher.android.notifications.ManifestValidator;
import com.pusher.android.notifications.PushNotificationRegistration;
import com.pusher.client.Client;
import com.pusher.client.Pusher;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.channel.PresenceChannel;
import com.pusher.client.channel.PresenceChannelEventListener;
import com.pusher.client.channel.PrivateChannel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.connection.Connection;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;

/**
 * Pusher client that delegates channel operations to the underlying Pusher client
 * and also sets up push notifications for the same app key.
 */
public class PusherClient implements Client {

    /**
     * Receives every forwarded call; it is created once in the private constructor and never
     * replaced.
     */
    private final Pusher client;
    /**
     * Built from the same key and options as the socket client, and held for the life of this
     * instance.
     */
    private final PushNotificationRegistration pushNotifications;

    /**
     * Constructs a new instance of the client with the given options.
     *
     * @param appKey
     *            the key for the Pusher app you wish to connect to
     * @param options
     *            the client options
     */
    public PusherClient(String appKey, PusherClientOptions options) {
        // Each instance gets its own NotificationFactory, because this public entry point passes a
        // new one every time.
        this(appKey, options, new NotificationFactory());
    }

    public Channel subscribe(String channel) {
        return client.subscribe(channel);
    }

    public Channel subscribe(String channel, ChannelEventListener listener, String... eventNames) {
        return client.subscribe(channel, listener, eventNames);
    }

    public PresenceChannel subscribePresence(String channel, PresenceChannelEventListener listener, String... eventNames) {
        return client.subscribePresence(channel, listener, eventNames);
    }

    /**
     * The listener and any state filter pass through as given, so which connection states are
     * reported is decided entirely by the wrapped client.
     */
    public void connect(ConnectionEventListener eventListener, ConnectionState... states) {
        client.connect(eventListener, states);
    }

    public Connection getConnection() {
        return client.getConnection();
    }

    public void disconnect() {
        client.disconnect();
    }

    public PresenceChannel getPresenceChannel(String channel) {
        return client.getPresenceChannel(channel);
    }

    public void unsubscribe(String channel) {
        client.unsubscribe(channel);

    }

    public void connect() {
        client.connect();
    }

    public PrivateChannel subscribePrivate(String channel) {
        return client.subscribePrivate(channel);
    }

    public PrivateChannel subscribePrivate(String channel, PrivateChannelEventListener listener, String... eventNames) {
        return client.subscribePrivate(channel, listener, eventNames);
    }

    public PresenceChannel subscribePresence(String channel) {
        return client.subscribePresence(channel);
    }

    public Channel getChannel(String channel) {
        return client.getChannel(channel);
    }

    public PrivateChannel getPrivateChannel(String channel) {
        return client.getPrivateChannel(channel);
    }

    /**
     * appKey from the public constructor arrives here as apiKey. One string feeds both the socket
     * client and the notification registration, so they always target the same app.
     */
    private PusherClient(String apiKey, PusherClientOptions options, NotificationFactory factory) {
        this.client =  new Pusher(apiKey, options);
        // A new ManifestValidator is created alongside each registration. No caller supplies one.
        this.pushNotifications = new PushNotificationRegistration(apiKey, options, factory, new ManifestValidator());
    }

}
