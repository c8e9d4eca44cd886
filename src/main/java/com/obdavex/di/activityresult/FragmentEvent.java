/*
 * Event types for fragment lifecycle callbacks and results, mirroring the activity events. Each
 * keeps its fragment through a weak reference so events do not keep fragments alive. The private
 * base constructor limits subclasses to the nested types, whose package-private constructors limit
 * creation to this package. Events that carry a Bundle pass on the saved-state bundle the callback
 * received, which is null for a fragment created without saved state.
 */
package com.obdavex.di.activityresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obdavex.di.cache.Event;
import com.obdavex.di.cache.NoLogEvent;

import java.lang.ref.WeakReference;

public abstract class FragmentEvent implements Event, NoLogEvent {

    private WeakReference<Fragment> fragmentRef;

    public Fragment getFragment() {
        // Returns null after the fragment has been garbage collected, so subscribers must check
        // before use.
        return fragmentRef.get();
    }
    
    private FragmentEvent(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public static final class FragmentActivityResultEvent extends FragmentEvent {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        FragmentActivityResultEvent(Fragment fragment, int requestCode, int resultCode, Intent data) {
            super(fragment);
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public String toString() {
            // Same format and prefix as the activity result event, for example
            // OnActivityResult{requestCode=3, resultCode=0, data=null}.
            return "OnActivityResult{" +
                    "requestCode=" + requestCode +
                    ", resultCode=" + resultCode +
                    ", data=" + data +
                    '}';
        }
    }

    public static final class FragmentPermissionsResultEvent extends FragmentEvent {
        public final int requestCode;
        public final String[] permissions;
        public final int[] grantResults;

        FragmentPermissionsResultEvent(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
            super(fragment);

            this.requestCode = requestCode;
            // Arrays are kept by reference; grantResults lines up index by index with permissions.
            this.permissions = permissions;
            this.grantResults = grantResults;
        }
    }

    /**
     * Emitted in {@link Fragment#onPause()}
     */
    public static final class FragmentPausedEvent extends FragmentEvent {
        FragmentPausedEvent(Fragment fragment) {
            super(fragment);
        }
    }

    /**
     * Emitted in {@link Fragment#onStop()}
     */
    public static final class FragmentStoppedEvent extends FragmentEvent {
        FragmentStoppedEvent(Fragment fragment) {
            super(fragment);
        }
    }

    /**
     * Emitted in {@link Fragment#onSaveInstanceState(Bundle)}
     */
    public static final class FragmentSaveInstanceStateEvent extends FragmentEvent {

        /**
         * The outState bundle from onFragmentSaveInstanceState, kept by reference.
         */
        public final Bundle bundle;

        FragmentSaveInstanceStateEvent(Fragment fragment, Bundle bundle) {
            super(fragment);
            this.bundle = bundle;
        }
    }

    /**
     * {@link Fragment#onDestroyView()}
     */
    public static final class FragmentViewDestroyedEvent extends FragmentEvent {
        /**
         * The view can be destroyed while the fragment itself stays, as on the back stack, so this
         * event may come long before FragmentDestroyedEvent.
         */
        FragmentViewDestroyedEvent(Fragment fragment) {
            super(fragment);
        }
    }

    /**
     * Emitted in {@link Fragment#onDestroy()}
     */
    public static final class FragmentDestroyedEvent extends FragmentEvent {
        FragmentDestroyedEvent(Fragment fragment) {
            super(fragment);
        }
    }

    /**
     * {@link Fragment#onResume()}
     */
    public static final class FragmentResumedEvent extends FragmentEvent {
        FragmentResumedEvent(Fragment fragment) {
            super(fragment);
        }
    }

    /**
     * Published from onFragmentStarted by the lifecycle tracker.
     */
    public static final class FragmentStartedEvent extends FragmentEvent {
        FragmentStartedEvent(Fragment fragment) {
            super(fragment);
        }
    }

    public static final class FragmentViewCreatedEvent extends FragmentEvent {

        /**
         * Holds the saved state passed to onFragmentViewCreated, not the created View, which the
         * tracker drops.
         */
        public final Bundle bundle;

        FragmentViewCreatedEvent(Fragment fragment, Bundle bundle) {
            super(fragment);
            this.bundle = bundle;
        }
    }

    /**
     * Emitted in {@link Fragment#onActivityCreated(Bundle)}.
     */
    public static final class FragmentActivityCreatedEvent extends FragmentEvent {
        /**
         * Saved state from onFragmentActivityCreated; null when nothing was restored.
         */
        public final Bundle bundle;

        FragmentActivityCreatedEvent(Fragment fragment, Bundle bundle) {
            super(fragment);
            this.bundle = bundle;
        }
    }

    /**
     * Emitted in {@link Fragment#onCreate(Bundle)}.
     */
    public static final class FragmentCreatedEvent extends FragmentEvent {
        /**
         * Saved state from onFragmentCreated, null on a first creation.
         */
        public final Bundle bundle;

        FragmentCreatedEvent(Fragment fragment, Bundle bundle) {
            super(fragment);
            this.bundle = bundle;
        }
    }

    /**
     * Emitted before {@link Fragment#onCreate(Bundle)}.
     */
    public static final class FragmentPreCreatedEvent extends FragmentEvent {
        /**
         * Published from onFragmentPreCreated, before the fragment's own onCreate, with the same
         * saved-state bundle.
         */
        public final Bundle bundle;

        FragmentPreCreatedEvent(Fragment fragment, Bundle bundle) {
            super(fragment);
            this.bundle = bundle;
        }
    }
}
