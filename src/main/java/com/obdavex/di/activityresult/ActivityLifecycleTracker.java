/*
 * Turns each activity and fragment lifecycle callback in the application into an event on the
 * shared bus, and derives from those events whether an activity is visible. It registers itself
 * with the application when constructed, and for each FragmentActivity created afterwards it
 * registers a fragment callback object that publishes fragment events. A weak reference to the
 * current activity backs activityObservable(). A debounced stream over start, stop and destroy
 * events turns that reference's presence into the foreground flag, which foregroundState()
 * replays.
 */
package com.obdavex.di.activityresult;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Optional;
import com.obdavex.BaseApplication;
import com.obdavex.di.activityresult.ActivityEvent.ActivityCreatedEvent;
import com.obdavex.di.activityresult.ActivityEvent.ActivityDestroyedEvent;
import com.obdavex.di.activityresult.ActivityEvent.ActivityPausedEvent;
import com.obdavex.di.activityresult.ActivityEvent.ActivityResumedEvent;
import com.obdavex.di.activityresult.ActivityEvent.ActivitySaveInstanceStateEvent;
import com.obdavex.di.activityresult.ActivityEvent.ActivityStartedEvent;
import com.obdavex.di.activityresult.ActivityEvent.ActivityStoppedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentActivityCreatedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentCreatedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentDestroyedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentPausedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentPreCreatedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentResumedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentSaveInstanceStateEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentStartedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentStoppedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentViewCreatedEvent;
import com.obdavex.di.activityresult.FragmentEvent.FragmentViewDestroyedEvent;
import com.obdavex.di.cache.EventBus;
import com.obdavex.di.cache.EventJoin;
import com.obdavex.utils.ErrorLogger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks, ActivityTracker {

    /**
     * Weak so the tracker, which outlives activities, does not keep one alive; starts empty, so
     * activityObservable() is absent until an activity starts or resumes.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    private final EventBus bus;

    /**
     * Last value pushed to stateSubject; starts false and changes only through setForeground.
     */
    private boolean foreground;

    /**
     * A BehaviorSubject replays its latest value, so a new subscriber to foregroundState() at once
     * gets the current flag.
     */
    private Subject<Boolean> stateSubject = BehaviorSubject.create();

    @SuppressLint("CheckResult")
    ActivityLifecycleTracker(BaseApplication application, EventBus bus) {
        this.bus = bus;
        application.registerActivityLifecycleCallbacks(this);

        // Seeds the subject with false so foregroundState() has a value before the first activity
        // starts.
        stateSubject.onNext(foreground);

        // Foreground state is re-evaluated on start and 2 seconds after a stop or destroy
        Observable.merge(bus.observe(ActivityStartedEvent.class),
                bus.observe(EventJoin.Companion.of(ActivityStoppedEvent.class, ActivityEvent.ActivityDestroyedEvent.class)).debounce(2, TimeUnit.SECONDS))
                .map(e -> activityObservable().isPresent())
                .subscribe(this::setForeground, ErrorLogger.INSTANCE.getErrorConsumer());
    }

    private void setForeground(boolean foreground) {
        // Emits only on a change, so repeated checks with the same result send nothing.
        if (this.foreground != foreground) {
            this.foreground = foreground;
            stateSubject.onNext(foreground);
        }
    }

    @Override
    public Optional<Activity> activityObservable() {
        return Optional.fromNullable(activityRef.get());
    }

    @Override
    public Observable<Boolean> foregroundState() {
        return stateSubject;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        bus.publish(new ActivityCreatedEvent(activity, savedInstanceState));

        if (activity instanceof FragmentActivity) {
            FragmentLifecycleTracker fragmentLifecycleTracker = new FragmentLifecycleTracker();
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLifecycleTracker, true);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only if the destroyed activity is the tracked one, so destroying an older
        // activity does not drop the current reference.
        if (activityRef.get() == activity) {
            activityRef.clear();
        }
        bus.publish(new ActivityDestroyedEvent(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        bus.publish(new ActivityPausedEvent(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Replaces the reference only when a different activity resumes, and keeps an existing one
        // otherwise.
        if (activityRef.get() != activity) {
            activityRef = new WeakReference<>(activity);
        }

        bus.publish(new ActivityResumedEvent(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        bus.publish(new ActivitySaveInstanceStateEvent(activity, outState));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Overwrites unconditionally, so the most recently started activity becomes the current
        // one.
        activityRef = new WeakReference<>(activity);
        bus.publish(new ActivityStartedEvent(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Same guard as on destroy: if B started before A stops, A's stop leaves B in place.
        if (activityRef.get() == activity) {
            activityRef.clear();
        }

        bus.publish(new ActivityStoppedEvent(activity));
    }

    private class FragmentLifecycleTracker extends FragmentManager.FragmentLifecycleCallbacks {

        @Override
        public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            bus.publish(new FragmentPreCreatedEvent(f, savedInstanceState));
        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            bus.publish(new FragmentCreatedEvent(f, savedInstanceState));
        }

        @Override
        public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            bus.publish(new FragmentActivityCreatedEvent(f, savedInstanceState));
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            // The created View is not carried; the event holds only the fragment and its saved
            // state.
            bus.publish(new FragmentViewCreatedEvent(f, savedInstanceState));
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            bus.publish(new FragmentStartedEvent(f));
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            bus.publish(new FragmentResumedEvent(f));
        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            bus.publish(new FragmentPausedEvent(f));
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            bus.publish(new FragmentStoppedEvent(f));
        }

        @Override
        public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
            bus.publish(new FragmentSaveInstanceStateEvent(f, outState));
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
            bus.publish(new FragmentViewDestroyedEvent(f));
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            bus.publish(new FragmentDestroyedEvent(f));
        }
    }
}
