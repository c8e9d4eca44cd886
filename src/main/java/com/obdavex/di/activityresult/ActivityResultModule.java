package com.obdavex.di.activityresult;

/**
 * Binds the lifecycle tracker and the result dispatcher to the types the graph hands out.
 */
public class ActivityResultModule {

    ActivityTracker provideActivityTracker(ActivityLifecycleTracker tracker) {
        return tracker;
    }

    ActivityResultHandler provideActivityResultHandler(ActivityResultDispatcher dispatcher) {
        return dispatcher;
    }
}
