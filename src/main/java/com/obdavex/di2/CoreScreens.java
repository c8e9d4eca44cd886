/*
 * Registers the injector for the blocked-account activity and builds its graph. Each time the
 * activity is injected, a new AccountBlockedGraph is made for it. The graph's inject runs the base
 * activity injection first, then builds one Router from the activity module over the graph's
 * lifecycle component. That router feeds both the presenter's router and the chat menu. The
 * presenter is bound to the core event bus before it is stored on the activity. fragmentFactories
 * supplies the info fragment's injector plus whatever OnboardingScreens.reloginObserver adds.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl;
import com.obdavex.presenters.info.infoView.InfoFragment;
import com.obdavex.presenters.info.infoView.InfoViewArgs;
import com.obdavex.presenters.info.infoView.InfoViewMembersInjector;
import com.obdavex.presenters.user.accountBlocked.AccountBlockedActivity;
import com.obdavex.presenters.user.accountBlocked.AccountBlockedPresenterImpl;
import com.obdavex.presenters.user.accountBlocked.AccountBlockedRouterImpl;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The screens that the core's service-state handler opens and that no part's graph injected yet; registered
 * with AppComponent3's activity injector.
 */
final class CoreScreens {

  /**
   * Only static members are used, so no instance is ever made.
   */
  private CoreScreens() {
  }

  /**
   * This adds a single entry with put, so it replaces any earlier factory for
   * AccountBlockedActivity in the same map. The factory ignores nothing: each activity passed to
   * it gets its own graph.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(AccountBlockedActivity.class,
        () -> (AndroidInjector.Factory<AccountBlockedActivity>) a -> new AccountBlockedGraph(app, a));
  }

  /**
   * The blocked account's screen (the ACCOUNT_BLOCKED service state): its info, the help menu, and back that
   * ends the session and opens the login.
   */
  static final class AccountBlockedGraph extends AppComponent3.ActivityGraph<AccountBlockedActivity> {
    private final AppComponent3 app;

    AccountBlockedGraph(AppComponent3 app, AccountBlockedActivity activity) {
      // ActivityGraph is an inner class of AppComponent3, so the qualified super call ties this
      // graph to this app instance.
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The lifecycle is fetched once and shared by the base injection and the presenter lambda.
      // The view args are therefore read from that same lifecycle, and only when the lambda runs,
      // not at injection time.
      map.put(InfoFragment.class, () -> (AndroidInjector.Factory<InfoFragment>) f -> instance -> {
        LifecycleComponent lifecycle = fragmentLifecycle(instance);
        injectBaseFragment(instance, lifecycle);
        InfoViewMembersInjector.injectPresenter(instance, () -> lifecycle.<InfoViewArgs>getViewArgsOrThrow());
        // The graph's own activity is handed to the fragment as its router.
        InfoViewMembersInjector.injectRouter(instance, activity);
      });
      // Runs after InfoFragment is put, so a relogin entry keyed by the same class would replace
      // it.
      OnboardingScreens.reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(AccountBlockedActivity instance) {
      // Base injection runs before the router is built from the lifecycle component.
      injectBaseActivity(instance);
      Router router = activityModule.provideRouter(lifecycleComponent());
      AccountBlockedPresenterImpl presenter = new AccountBlockedPresenterImpl(app.accountSettings(),
          app.getServiceStateUseCase(),
          new AccountBlockedRouterImpl(router, new InfoViewProviderImpl(app.core().resources())));
      // Binding happens before the field is set, so the activity never holds an unbound presenter.
      new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
      instance.presenter = presenter;
      instance.chatMenu = UnlockScreens.chatMenu(app, router);
    }
  }
}
