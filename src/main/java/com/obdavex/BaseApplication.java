/*
 * Base application that records its creation time, exposes itself through a static accessor, and
 * routes setup through an overridable initialize() hook, which the final onCreate() skips in
 * LeakCanary's analyzer process.
 */
package com.obdavex;

import android.os.SystemClock;

import androidx.multidex.MultiDexApplication;

import com.obdavex.di.component.BaseComponent;
import com.squareup.leakcanary.LeakCanary;

public abstract class BaseApplication extends MultiDexApplication {
  private static BaseApplication instance;
  /**
   * Taken when the instance is constructed, before onCreate() runs.
   */
  private long startTime = SystemClock.elapsedRealtime();

  public static BaseApplication getInstance() {
    return instance;
  }

  public BaseApplication() {
    instance = this;
  }

  public long getStartTime() {
    return startTime;
  }

  @Override public final void onCreate() {
    super.onCreate();

    // Initialization is skipped when this check returns true
    if (LeakCanary.isInAnalyzerProcess(this)) {
      return;
    }

    initialize();
  }

  /**
   * App initialization, called from {@link #onCreate()}.
   */
  protected void initialize() {
  }

  public abstract BaseComponent getComponent();
}
