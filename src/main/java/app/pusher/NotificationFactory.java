package app.pusher;

/**
 * Factory handed to the push-notification registration of a {@link PusherClient}.
 */
public class NotificationFactory {
}
