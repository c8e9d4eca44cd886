/*
 * Hands out expiry storages: an in-memory one from getDefault, and preference-backed ones from
 * forScope and forTag. All of them share the injected TimeSource.
 */
package com.obdavex.core.timetable;

import com.obdavex.core.cache.TimeSource;
import com.obdavex.core.components.preferences.SessionPreferencesManager;

class TimeTableStore implements ExpiryStorageProvider {
    private final SessionPreferencesManager preferences;
    private final TimeSource timeSource;

    TimeTableStore(SessionPreferencesManager sessionPreferencesManager, TimeSource timeSource) {
        this.preferences = sessionPreferencesManager;
        this.timeSource = timeSource;
    }

    /**
     * Only adds a prefix. For example, forScope("orders") and forTag("orders") both open the
     * preferences named "time-table-orders".
     */
    private String timeTableKey(String str) {
        return "time-table-" + str;
    }

    @Override
    public ExpiryStorage getDefault() {
        return new InMemoryExpiryStore(this.timeSource);
    }

    @Override
    public ExpiryStorage forScope(String str) {
        String timeTableKey = timeTableKey(str);
        // Every call tags the key with "remove_on_reset" before opening its preferences. forTag
        // below does the same steps and differs only in passing 6 instead of 4 to openPreferences.
        this.preferences.addTag(timeTableKey, "remove_on_reset");
        return new PreferencesExpiryStore(this.preferences.openPreferences(timeTableKey, 4), this.timeSource);
    }

    @Override
    public ExpiryStorage forTag(String str) {
        String timeTableKey = timeTableKey(str);
        this.preferences.addTag(timeTableKey, "remove_on_reset");
        return new PreferencesExpiryStore(this.preferences.openPreferences(timeTableKey, 6), this.timeSource);
    }
}
