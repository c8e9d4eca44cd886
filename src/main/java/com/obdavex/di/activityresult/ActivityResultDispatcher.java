/*
 * Each of the four callbacks builds one event from its arguments, unchanged, and publishes it on
 * the single EventBus. Activity and permission results from an Activity become ActivityEvent
 * types, while those from a Fragment become FragmentEvent types. Nothing is filtered or answered
 * here, so all handling happens in whoever subscribes to the bus.
 */
package com.obdavex.di.activityresult;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obdavex.di.cache.EventBus;

/**
 * Posts each result on the event bus as the matching activity or fragment event.
 */
public class ActivityResultDispatcher implements ActivityResultHandler {

    private final EventBus bus;

    public ActivityResultDispatcher(EventBus bus) {
        this.bus = bus;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Every request code is published as is, so subscribers tell results apart by requestCode
        // and activity themselves.
        bus.publish(new ActivityEvent.ActivityResultEvent(activity, requestCode, resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        bus.publish(new ActivityEvent.PermissionsResultEvent(activity, requestCode, permissions, grantResults));
    }

    @Override
    public void onFragmentResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // The event carries the fragment itself, so subscribers can tell which fragment the result
        // belongs to.
        bus.publish(new FragmentEvent.FragmentActivityResultEvent(fragment, requestCode, resultCode, data));
    }

    @Override
    public void onFragmentPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        bus.publish(new FragmentEvent.FragmentPermissionsResultEvent(fragment, requestCode, permissions, grantResults));
    }
}
