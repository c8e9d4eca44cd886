package com.obdavex.di.component;

import com.obdavex.component.StorageComponent;
import com.obdavex.di4.ComponentDependencies;
import com.obdavex.di4.HomeComponent;
import com.obdavex.di4.SessionDependencies;

/**
 * The graphs the app hands out: the core one, built once, and those built on it for storage, the
 * screens, the session and the signed-in user.
 */
public interface AppComponents {

  CoreComponent coreComponent();

  StorageComponent getStorageComponent();

  ComponentDependencies createComponentDependencies();

  SessionDependencies sessionDependencies();

  HomeComponent createUserComponent();
}
