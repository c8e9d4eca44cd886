// Stand-in for the Appboy (Braze) SDK, not on Maven Central: the news feed part of its interface.
package com.appboy;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;

public interface IAppboy {
    void requestFeedRefresh();

    void subscribeToFeedUpdates(IEventSubscriber<FeedUpdatedEvent> subscriber);

    <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass);
}
