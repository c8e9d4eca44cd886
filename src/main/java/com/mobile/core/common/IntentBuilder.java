package com.mobile.core.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Builds the intent of one screen (or outside app) and starts it.
 */
public interface IntentBuilder<T extends BaseArgs> {

    IntentBuilder<T> withArgs(T args);

    IntentBuilder<T> withConfig(ScreenConfig config);

    IntentBuilder<T> withActivityOptions(ActivityOptionsCompat activityOptions);

    IntentBuilder<T> withExtras(Bundle extras);

    Intent getIntent();

    void start();

    void startForResult(int requestCode);
}
