package com.obdavex.di.activityresult;

import android.app.Activity;

import com.google.common.base.Optional;

import io.reactivex.Observable;

/**
 * The activity on screen now, and whether the app is in the foreground.
 */
public interface ActivityTracker {

    Optional<Activity> activityObservable();

    Observable<Boolean> foregroundState();
}
