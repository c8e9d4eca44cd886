/*
 * Collects the parts of a screen launch in mutable fields through chained with-calls, then merges
 * them into one Bundle in getIntent. Extras go in first, then args and config under their own
 * keys. Subclasses turn that bundle into an Intent in createIntent and adjust it in
 * onPrepareIntent, which runs after createIntent on every getIntent call. Both start methods build
 * the intent through getIntent and hand it to the ActivityStarter.
 */
package com.mobile.core.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Collects args, config, options and extras, and builds the intent from {@link #createIntent}.
 * The args go in under {@link BaseArgs#KEY}, the config under {@link ScreenConfig#KEY}.
 */
public abstract class BaseIntentBuilder<T extends BaseArgs> implements IntentBuilder<T> {

    private final ActivityStarter starter;
    private T args;
    private ScreenConfig config;
    private ActivityOptionsCompat activityOptions;
    private Bundle extras;

    public BaseIntentBuilder(ActivityStarter starter, T args) {
        this.starter = starter;
        this.args = args;
    }

    protected ActivityStarter getStarter() {
        return starter;
    }

    protected T getArgs() {
        return args;
    }

    protected abstract Intent createIntent(Bundle extras);

    protected abstract void onPrepareIntent(Intent intent);

    @Override
    public IntentBuilder<T> withArgs(T args) {
        this.args = args;
        return this;
    }

    @Override
    public IntentBuilder<T> withConfig(ScreenConfig config) {
        this.config = config;
        return this;
    }

    @Override
    public IntentBuilder<T> withActivityOptions(ActivityOptionsCompat activityOptions) {
        this.activityOptions = activityOptions;
        return this;
    }

    @Override
    public IntentBuilder<T> withExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public Intent getIntent() {
        // Extras are copied in first, so args or config put afterwards replace any extra stored
        // under BaseArgs.KEY or ScreenConfig.KEY.
        Bundle all = new Bundle();
        if (extras != null) all.putAll(extras);
        if (args != null) all.putParcelable(BaseArgs.KEY, args);
        if (config != null) all.putParcelable(ScreenConfig.KEY, config);
        // An empty bundle becomes null, so with no extras, args or config, createIntent receives
        // null rather than an empty Bundle.
        Intent intent = createIntent(all.isEmpty() ? null : all);
        onPrepareIntent(intent);
        return intent;
    }

    @Override
    public void start() {
        startForResult(-1);
    }

    @Override
    public void startForResult(int requestCode) {
        // Options become a Bundle only at start time, so a withActivityOptions call made before
        // starting still counts. With no options, null is passed.
        Bundle options = activityOptions != null ? activityOptions.toBundle() : null;
        starter.startForResult(getIntent(), requestCode, options);
    }
}
