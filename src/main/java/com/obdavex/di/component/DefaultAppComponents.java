/*
 * Builds the core component lazily, from the application and its version name, the first time any
 * accessor runs. The storage, screen, session and user requests are then all answered with that
 * one component's appDependencies().
 */
package com.obdavex.di.component;

import android.content.pm.PackageManager;

import com.obdavex.BaseApplication;
import com.obdavex.component.StorageComponent;
import com.obdavex.core.components.preferences.PreferencesModule;
import com.obdavex.di.appmodule.AppContextModule;
import com.obdavex.di4.ComponentDependencies;
import com.obdavex.di4.HomeComponent;
import com.obdavex.di4.SessionDependencies;

/**
 * Builds the core component once for the application. Storage, the screens, the session and the
 * signed-in user are all served by the graph that the core component builds on itself.
 */
public class DefaultAppComponents implements AppComponents {

  private final BaseApplication application;

  /**
   * Null until the first coreComponent() call; it is written and read only inside that
   * synchronized method.
   */
  private CoreComponent coreComponent;

  public DefaultAppComponents(BaseApplication application) {
    this.application = application;
  }

  @Override
  public synchronized CoreComponent coreComponent() {
    if (coreComponent == null) {
      // The version name read from the package manager goes into the preferences module when the
      // core is built.
      coreComponent = AppComponent.builder()
          .appContextModule(new AppContextModule(application))
          .preferencesModule(new PreferencesModule(appVersion()))
          .build();
    }
    return coreComponent;
  }

  @Override
  public StorageComponent getStorageComponent() {
    return coreComponent().appDependencies();
  }

  @Override
  public ComponentDependencies createComponentDependencies() {
    return coreComponent().appDependencies();
  }

  @Override
  public SessionDependencies sessionDependencies() {
    return coreComponent().appDependencies();
  }

  @Override
  public HomeComponent createUserComponent() {
    return coreComponent().appDependencies();
  }

  private String appVersion() {
    try {
      return application.getPackageManager()
          .getPackageInfo(application.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // The exception escapes coreComponent() before the field is set, so coreComponent stays null
      // and the next call tries the build again.
      throw new IllegalStateException(e);
    }
  }
}
