/*
 * Builds an explicit intent from the starter's context and one activity class, adding the merged
 * bundle as extras only when it is non-null. Args stay null until withArgs is called, and
 * onPrepareIntent changes nothing.
 */
package com.mobile.core.common;

import android.content.Intent;
import android.os.Bundle;

/**
 * Opens one activity class of this app.
 */
public class ClassIntentBuilder<T extends BaseArgs> extends BaseIntentBuilder<T> {

    private final Class<?> activityClass;

    public ClassIntentBuilder(ActivityStarter starter, Class<?> activityClass) {
        super(starter, null);
        this.activityClass = activityClass;
    }

    @Override
    protected Intent createIntent(Bundle extras) {
        Intent intent = new Intent(getStarter().getContext(), activityClass);
        if (extras != null) intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onPrepareIntent(Intent intent) {
    }
}
