// Stand-in for the Appboy (Braze) SDK, not on Maven Central: a news feed update.
package com.appboy.events;

public class FeedUpdatedEvent {
    private final int unreadCardCount;

    public FeedUpdatedEvent(int unreadCardCount) {
        this.unreadCardCount = unreadCardCount;
    }

    public int getUnreadCardCount() {
        return unreadCardCount;
    }
}
