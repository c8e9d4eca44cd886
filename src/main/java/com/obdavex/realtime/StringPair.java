package com.obdavex.realtime;

/**
 * Immutable pair of two strings, used as the Pusher client configuration.
 */
public class StringPair {

    private final String first;
    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
