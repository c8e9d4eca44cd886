package com.mobile.core.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the jumpers: holds the starter of the Context or Fragment it was built for.
 */
public abstract class BaseActivityJumper implements ActivityJumper {

    protected final ActivityStarter starter;

    public BaseActivityJumper(Context context) {
        this.starter = new ActivityStarter(context);
    }

    public BaseActivityJumper(Fragment fragment) {
        this.starter = new ActivityStarter(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, Object args) {
    }

    /**
     * The config the given intent carries, or null.
     */
    public ScreenConfig readConfig(Intent intent) {
        return ScreenConfig.fromIntent(intent);
    }
}
