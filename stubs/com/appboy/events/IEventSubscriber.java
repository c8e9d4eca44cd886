// Stand-in for the Appboy (Braze) SDK, not on Maven Central: a subscriber to its events.
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
