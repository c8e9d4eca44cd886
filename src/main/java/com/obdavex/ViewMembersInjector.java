/*
 * Static setters used for member injection into BaseFragment, each writing one package-visible
 * field with the given value and no null check. Like its activity counterpart it is abstract and
 * leaves injectMembers unimplemented, so the setters are called one by one.
 */
package com.obdavex;

import androidx.fragment.app.Fragment;

import com.obdavex.analytics.UserAttributeSink;
import com.obdavex.core.components.navigation.Jumper;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.error.ErrorHandler;
import com.obdavex.utils.view.ActionDialogController;
import com.obdavex.utils.view.TaskProgressController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public abstract
class ViewMembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Injection for child fragments is dispatched through this injector.
   */
  public static void injectFragmentInjector(BaseFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Both action-dialog handlers arrive as Providers, so the fragment resolves a handler when it
   * calls get(), separately for the simple and the blocking variant.
   */
  public static void injectSimpleProgressActionsHandlerProvider(BaseFragment instance, Provider<ActionDialogController> simpleProgressActionsHandlerProvider) {
    instance.simpleProgressActionsHandlerProvider = simpleProgressActionsHandlerProvider;
  }

  public static void injectLifecycleComponent(BaseFragment instance,
      LifecycleComponent lifecycleComponent) {
    instance.lifecycleComponent = lifecycleComponent;
  }

  public static void injectAnalyticsTracker(BaseFragment instance,
      UserAttributeSink analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * The activity gets its own ErrorHandler through FragmentMembersInjector.injectErrorHandler, and
   * nothing here ties the two together.
   */
  public static void injectErrorHandler(BaseFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectBaseActivity(BaseFragment instance, BaseActivity baseActivity) {
    instance.baseActivity = baseActivity;
  }

  public static void injectJumper(BaseFragment instance, Jumper jumper) {
    instance.jumper = jumper;
  }

  /**
   * The fragment side uses TaskProgressController, unlike the ProgressDirector given to
   * activities.
   */
  public static void injectProgressDirector(BaseFragment instance,
      TaskProgressController progressDirector) {
    instance.progressDirector = progressDirector;
  }

  public static void injectBlockingProgressActionsHandlerProvider(BaseFragment instance, Provider<ActionDialogController> blockingProgressActionsHandlerProvider) {
    instance.blockingProgressActionsHandlerProvider = blockingProgressActionsHandlerProvider;
  }
}
