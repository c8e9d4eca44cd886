/*
 * Holds either a Context or a Fragment and starts activities through whichever it has.
 * startForResult falls back to a plain start when no result can come back, and finish closes the
 * activity behind the starter.
 */
package com.mobile.core.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Starts activities from a Context, an Activity or a Fragment; results go back to the Activity or
 * Fragment that started them.
 */
public class ActivityStarter {

    private final Context context;
    private final Fragment fragment;

    public ActivityStarter(Context context) {
        this.context = context;
        this.fragment = null;
    }

    public ActivityStarter(Fragment fragment) {
        this.context = null;
        this.fragment = fragment;
    }

    public Context getContext() {
        // For a fragment the context is read at call time, so this throws if the fragment is not
        // attached.
        return fragment != null ? fragment.requireContext() : context;
    }

    public void start(Intent intent, Bundle options) {
        if (fragment != null) {
            fragment.startActivity(intent, options);
        } else {
            Context c = context;
            // A context that is not an activity has no task to start into, so the new activity
            // needs a new task.
            if (!(c instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            c.startActivity(intent, options);
        }
    }

    @SuppressWarnings("deprecation")
    public void startForResult(Intent intent, int requestCode, Bundle options) {
        // A negative request code asks for no result, so it becomes a plain start.
        if (requestCode < 0) {
            start(intent, options);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode, options);
        } else if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode, options);
        } else {
            start(intent, options);
        }
    }

    /**
     * Finishes the activity this starter belongs to, if any.
     */
    public void finish() {
        Context c = getContext();
        if (c instanceof Activity) {
            ((Activity) c).finish();
        }
    }
}
