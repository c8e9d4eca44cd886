/*
 * Static field setters used for member injection into a BaseActivity, one setter per field, each
 * assigning the given value as is with no null check. They write package-visible fields of
 * BaseActivity directly, so that class and its fields must stay reachable from this package. The
 * class is abstract and never implements injectMembers, so it is used through its static methods
 * alone.
 */
package com.obdavex;

import androidx.fragment.app.Fragment;

import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.core.components.navigation.Jumper;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.error.ErrorHandler;
import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.utils.view.ActionDialogController;
import com.obdavex.utils.view.ProgressDirector;
import com.obdavex.utils.view.TaskProgressView;

import com.mobile.core.common.ScreenConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public abstract
class FragmentMembersInjector implements MembersInjector<BaseActivity> {
  public static void injectLifecycleComponent(BaseActivity instance,
      LifecycleComponent lifecycleComponent) {
    instance.lifecycleComponent = lifecycleComponent;
  }

  /**
   * A DispatchingAndroidInjector lets the activity hand fragment injection to the matching Dagger
   * subcomponent.
   */
  public static void injectFragmentInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAnalyticsTracker(BaseActivity instance, UserAttributeSink analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectTaskProgressable(BaseActivity instance, TaskProgressView taskProgressable) {
    instance.taskProgressable = taskProgressable;
  }

  public static void injectProgressDirector(BaseActivity instance, ProgressDirector progressDirector) {
    instance.progressDirector = progressDirector;
  }

  public static void injectProgressActionsHandler(BaseActivity instance, ActionDialogController progressActionsHandler) {
    instance.progressActionsHandler = progressActionsHandler;
  }

  /**
   * Stores the Provider itself rather than a handler, so the activity obtains a handler each time
   * it calls get() on it.
   */
  public static void injectBlockingProgressActionsHandler(BaseActivity instance, Provider<ActionDialogController> blockingProgressActionsHandler) {
    instance.blockingProgressActionsHandler = blockingProgressActionsHandler;
  }

  public static void injectErrorHandler(BaseActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The statusBarController field receives an ErrorParser; the field's name and type are kept as
   * they stand.
   */
  public static void injectStatusBarController(BaseActivity instance, ErrorParser statusBarController) {
    instance.statusBarController = statusBarController;
  }

  /**
   * Fragments receive a Jumper through a separate setter in ViewMembersInjector.
   */
  public static void injectJumper(BaseActivity instance, Jumper jumper) {
    instance.jumper = jumper;
  }

  /**
   * The config type is ScreenConfig, as declared on BaseActivity.
   */
  public static void injectConfig(BaseActivity instance, ScreenConfig config) {
    instance.config = config;
  }
}
