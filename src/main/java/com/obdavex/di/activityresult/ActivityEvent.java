/*
 * Event types for activity lifecycle callbacks and results. Each event holds its activity through
 * a weak reference, so an event kept on the bus or by a subscriber does not keep a finished
 * activity alive. The private base constructor means only the nested classes can extend it, and
 * their package-private constructors mean events are built inside this package, as the lifecycle
 * tracker does. Static predicate helpers let subscribers filter events by the activity's class.
 */
package com.obdavex.di.activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obdavex.di.cache.Event;
import com.obdavex.di.cache.NoLogEvent;

import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.Collection;

public abstract class ActivityEvent implements Event, NoLogEvent {

    private WeakReference<Activity> activityRef;

    /**
     * Returns null once the activity has been garbage collected, so callers must handle a missing
     * activity.
     */
    public Activity getActivity() {
        return activityRef.get();
    }
    
    private ActivityEvent(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @kotlin.Deprecated(message = "use kotlin is instead")
    public static <T extends ActivityEvent,A extends Activity> Predicate<T> isInstanceOf(Class<A> activityClass) {
        // Matches subclasses too, because Class.isInstance accepts any subtype; a null activity
        // never matches.
        return event -> activityClass.isInstance(event.getActivity());
    }

     public static Predicate<? super ActivityEvent> isNotInstanceOfAny(Collection<Class> classes) {
         // Negates isInstanceOfAny, so an event whose activity has been collected passes this
         // filter.
         return activityEvent -> !isInstanceOfAny(classes).test(activityEvent);
     }

    public static Predicate<? super ActivityEvent> isInstanceOfAny(Collection<Class> classes) {
        return activityEvent -> {
            Activity activity = activityEvent.getActivity();
            // Compares exact runtime classes through contains, so a subclass of a listed class
            // does not match: with classes holding only A, an event from a subclass B of A returns
            // false, unlike isInstanceOf.
            return activity != null && classes.contains(activity.getClass());
        };
    }

    public static final class ActivityResultEvent extends ActivityEvent {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        ActivityResultEvent(Activity activity, int requestCode, int resultCode, Intent data) {
            super(activity);
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public String toString() {
            // Prints the three fields, for example OnActivityResult{requestCode=7, resultCode=-1,
            // data=null} when no Intent came back.
            return "OnActivityResult{" +
                    "requestCode=" + requestCode +
                    ", resultCode=" + resultCode +
                    ", data=" + data +
                    '}';
        }
    }

    public static final class PermissionsResultEvent extends ActivityEvent {
        public final int requestCode;
        public final String[] permissions;
        public final int[] grantResults;

        PermissionsResultEvent(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            super(activity);
            this.requestCode = requestCode;
            // The arrays are stored as passed in, not copied, so the caller and subscribers share
            // the same array objects.
            this.permissions = permissions;
            this.grantResults = grantResults;
        }
    }

    /**
     * Emitted in {@link Activity#onPause()}
     */
    public static final class ActivityPausedEvent extends ActivityEvent {
        ActivityPausedEvent(Activity activity) {
            super(activity);
        }
    }

    /**
     * Emitted in {@link Activity#onStop()}
     */
    public static final class ActivityStoppedEvent extends ActivityEvent {
        ActivityStoppedEvent(Activity activity) {
            super(activity);
        }
    }

    /**
     * Emitted in {@link Activity#onSaveInstanceState(Bundle)}
     */
    public static final class ActivitySaveInstanceStateEvent extends ActivityEvent {

        /**
         * The same outState bundle the callback received.
         */
        public final Bundle bundle;

        ActivitySaveInstanceStateEvent(Activity activity, Bundle bundle) {
            super(activity);
            this.bundle = bundle;
        }
    }

    /**
     * Emitted in {@link Activity#onDestroy()}
     */
    public static final class ActivityDestroyedEvent extends ActivityEvent {
        ActivityDestroyedEvent(Activity activity) {
            super(activity);
        }
    }

    /**
     * {@link Activity#onResume()}
     */
    public static final class ActivityResumedEvent extends ActivityEvent {
        ActivityResumedEvent(Activity activity) {
            super(activity);
        }
    }

    /**
     * Published from onActivityStarted; a start event also triggers the tracker's foreground
     * check.
     */
    public static final class ActivityStartedEvent extends ActivityEvent {
        ActivityStartedEvent(Activity activity) {
            super(activity);
        }
    }

    /**
     * Emitted in {@link Activity#onCreate(Bundle)}.
     */
    public static final class ActivityCreatedEvent extends ActivityEvent {
        /**
         * Null when the activity is created fresh rather than restored.
         */
        public final Bundle bundle;

        ActivityCreatedEvent(Activity activity, Bundle bundle) {
            super(activity);

            this.bundle = bundle;
        }
    }
}
