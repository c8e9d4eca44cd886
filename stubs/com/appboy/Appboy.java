// Stand-in for the Appboy (Braze) SDK, not on Maven Central: users, custom events, sessions and the
// news feed are kept in memory on this device; nothing is sent anywhere.
package com.appboy;

import android.app.Activity;
import android.content.Context;

import com.appboy.configuration.AppboyConfig;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Appboy implements IAppboy {
    private static Appboy instance;
    private static AppboyConfig config;

    /** One custom event as it was logged. */
    public static final class LoggedEvent {
        public final String userId;
        public final String name;
        public final AppboyProperties properties;

        LoggedEvent(String userId, String name, AppboyProperties properties) {
            this.userId = userId;
            this.name = name;
            this.properties = properties;
        }
    }

    private final List<LoggedEvent> events = new CopyOnWriteArrayList<>();
    private final List<IEventSubscriber<FeedUpdatedEvent>> feedSubscribers = new CopyOnWriteArrayList<>();
    private AppboyUser currentUser = new AppboyUser(null);
    private String pushToken;
    private final String installTrackingId = UUID.randomUUID().toString();
    private int openSessions;

    public static synchronized boolean configure(Context context, AppboyConfig appboyConfig) {
        if (instance != null) {
            return false;
        }
        config = appboyConfig;
        return true;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public void requestImmediateDataFlush() {
        // Nothing is queued for a server here.
    }

    public String getInstallTrackingId() {
        return installTrackingId;
    }

    public void registerAppboyPushMessages(String token) {
        pushToken = token;
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void changeUser(String userId) {
        if (userId != null && !userId.equals(currentUser.getUserId())) {
            currentUser = new AppboyUser(userId);
        }
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        events.add(new LoggedEvent(currentUser.getUserId(), eventName, properties));
    }

    public List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public boolean openSession(Activity activity) {
        return openSessions++ == 0;
    }

    public boolean closeSession(Activity activity) {
        if (openSessions > 0) {
            openSessions--;
        }
        return openSessions == 0;
    }

    @Override
    public void requestFeedRefresh() {
        // The feed holds no cards on this device.
        FeedUpdatedEvent event = new FeedUpdatedEvent(0);
        for (IEventSubscriber<FeedUpdatedEvent> subscriber : feedSubscribers) {
            subscriber.trigger(event);
        }
    }

    @Override
    public void subscribeToFeedUpdates(IEventSubscriber<FeedUpdatedEvent> subscriber) {
        if (!feedSubscribers.contains(subscriber)) {
            feedSubscribers.add(subscriber);
        }
    }

    @Override
    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        if (eventClass == FeedUpdatedEvent.class) {
            feedSubscribers.remove(subscriber);
        }
    }
}
