/*
 * Application subclass that builds the app component, runs the startup phases, and picks between
 * two injection graphs on every call: the app-level holder when the account settings report an
 * active session, the core holder otherwise. The core component is taken lazily from the app
 * component in getComponent(). createHolder() triggers that during initialize(), so the session
 * checks in the injector methods rely on initialization having run.
 */
package com.obdavex;

import android.app.Activity;
import android.app.Service;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import com.obdavex.di.component.AppComponents;
import com.obdavex.di.component.CoreComponent;
import com.obdavex.di.component.DefaultAppComponents;
import com.obdavex.di2.AppComponentHolder;
import com.obdavex.di2.ComponentInjector;
import com.obdavex.di2.CoreComponentHolder;
import com.obdavex.app.startup.PhaseConfigKt;
import com.obdavex.app.startup.PhaseManager;

public class App extends BaseApplication implements HasActivityInjector, HasServiceInjector {

  /**
   * Set in the constructor, so it is non-null from the moment the framework creates the
   * application.
   */
  static App instance2;
  private AppComponents appComponent;
  private CoreComponent component;

 public static App getInstance2() {
    return instance2;
}

    public App() {
        super();
        instance2 = this;
    }

  @Override
  public AndroidInjector<Service> serviceInjector() {
    // Reads the field directly instead of calling getComponent(), so it must not run before
    // initialize() has set the field.
    return component.accountSettings().isSessionActive()
        ? AppComponentHolder.requireInstance().serviceInjector()
        : CoreComponentHolder.requireCoreComponent().serviceInjector();
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return component.accountSettings().isSessionActive()
        ? AppComponentHolder.requireInstance().activityInjector()
        : CoreComponentHolder.requireCoreComponent().activityInjector();
  }

  @Override
  protected void initialize() {
    super.initialize();

    // The app component must exist before initializeComponents(), because getComponent() builds
    // the core component from it.
    appComponent = createAppComponent();
    initializeComponents();
  }

  public AppComponents getAppComponent() {
    return appComponent;
  }

  protected AppComponents createAppComponent() {
    return new DefaultAppComponents(this);
  }

  public ComponentInjector getDependencies() {
    return component.accountSettings().isSessionActive()
        ? AppComponentHolder.requireComponent()
        : CoreComponentHolder.requireComponent();
  }

  protected void initializeComponents() {
    PhaseManager phaseManager = createHolder();
    phaseManager.runPhase(PhaseManager.Phase.INTERNALS);
    phaseManager.runPhase(PhaseManager.Phase.DEPENDENCIES);
    // The core's observers (the service state, the network) follow every screen, signed in or not.
    CoreComponentHolder.requireCoreComponent();
  }

  protected PhaseManager createHolder() {
    return PhaseConfigKt.setupPhaseConfig(this, getComponent());
  }

  @Override public CoreComponent getComponent() {
    // Only the first call reads appComponent; later calls return the cached core component.
    if (component == null) {
      component = appComponent.coreComponent();
    }
    return component;
  }
}
