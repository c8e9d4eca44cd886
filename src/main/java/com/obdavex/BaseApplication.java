package com.obdavex;

import android.os.SystemClock;

import com.obdavex.di.component.BaseComponent;

public abstract class BaseApplication extends b.o.b_2 {
  private static BaseApplication instance;
  /**
   * Captured at construction, before onCreate. elapsedRealtime does not move when the wall clock
   * is changed.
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

  /**
   * Final, so subclasses hook into initialize() instead. That runs only after super.onCreate().
   */
  @Override public final void onCreate() {
    super.onCreate();

    // Initialization is skipped when this check returns true
    if (c.n.a.a_2.a(this)) {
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
