/*
 * Registers injector factories for the token information and discount activities and defines their
 * activity graphs. Each graph's fragment factory injects the BaseFragment members, then builds a
 * presenter from the token actions, a freshly made token-account use case and account filters,
 * together with a router chain over the fragment's router, and binds it to the fragment through
 * the core event bus. Both graphs also register the top-up sheet and the relogin observer among
 * the fragments they can inject.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.domain.accounts.AccountActionsFilterFactoryImpl;
import com.obdavex.domain.accounts.AccountFilters;
import com.obdavex.domain.accounts.crypto.CryptoAccountsUseCase;
import com.obdavex.domain.accounts.crypto.CryptoAccountsUseCaseImpl;
import com.obdavex.presenters.discount.DiscountInfoModule;
import com.obdavex.presenters.discount.flow.DiscountInfoRouterImpl;
import com.obdavex.presenters.discount.presenter.DiscountInfoPresenter;
import com.obdavex.presenters.discount.view.DiscountInfoActivity;
import com.obdavex.presenters.discount.view.DiscountInfoFragment;
import com.obdavex.presenters.info.infoView.InfoViewMembersInjector;
import com.obdavex.presenters.obdavexToken.ObdavexTokenInfoModule;
import com.obdavex.presenters.obdavexToken.presenter.ObdavexTokenInfoPresenter;
import com.obdavex.presenters.obdavexToken.router.ObdavexTokenInfoRouterImpl;
import com.obdavex.presenters.obdavexToken.view.ObdavexTokenInfoActivity;
import com.obdavex.presenters.obdavexToken.view.ObdavexTokenInfoFragment;
import com.obdavex.presenters.obdavexToken.view.ObdavexTokenViewMembersInjector;
import com.obdavex.presenters.topup.dialog.factory.TopUpPickerRouter;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The token's information screens: what the token gives (home's token banner opens it) and the user's discount;
 * each a presenter over the token account, the token actions and the account filters.
 */
final class AccountInfoScreens {

  private AccountInfoScreens() {
  }

  /**
   * Adds one entry per activity class; the provider returns a factory whose create makes a new
   * component for the activity it is given.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(ObdavexTokenInfoActivity.class,
        () -> (AndroidInjector.Factory<ObdavexTokenInfoActivity>) a -> new ObdavexTokenInfoComponent(app, a));
    map.put(DiscountInfoActivity.class,
        () -> (AndroidInjector.Factory<DiscountInfoActivity>) a -> new DiscountInfoComponent(app, a));
  }

  /** The accounts' filters by their actions (top up, send, withdraw). */
  static AccountFilters accountFilters() {
    // A new filter factory on each call; nothing in this class is cached.
    return new AccountActionsFilterFactoryImpl();
  }

  /** The token account (WXT), when the user holds one. */
  static CryptoAccountsUseCase tokenAccount(AppComponent3 app) {
    // A new use case on each call, over the crypto account repository that AppComponent3 builds
    // once.
    return new CryptoAccountsUseCaseImpl(app.getCryptoAccountRepository());
  }

  /** What the token gives: buy tokens into the token account, get verified for the discount, or the token's help page. */
  static final class ObdavexTokenInfoComponent extends AppComponent3.ActivityGraph<ObdavexTokenInfoActivity> {
    private final AppComponent3 app;

    ObdavexTokenInfoComponent(AppComponent3 app, ObdavexTokenInfoActivity activity) {
      // ActivityGraph is an inner class of AppComponent3, so its constructor needs the enclosing
      // graph; app.super(activity) supplies it.
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The top-up sheet's fragment factories are added to this same map before the screen's own
      // entries.
      TopUpScreens.topUpSheet(app, this, map);
      // The raw Provider cast lets a factory for one fragment type sit in this map of wildcard
      // factories.
      map.put(ObdavexTokenInfoFragment.class, (Provider) () -> (AndroidInjector.Factory<ObdavexTokenInfoFragment>) f -> instance -> {
        injectBaseFragment(instance, fragmentLifecycle(instance));
        // fragmentLifecycle(instance) is called anew for the base members, the router and the info
        // view model, and each call goes through a new FragmentModule.
        Router router = new FragmentModule().provideRouter(fragmentLifecycle(instance));
        ObdavexTokenInfoModule module = new ObdavexTokenInfoModule();
        // Passed as a provider, so provideInfo runs only when the provider is got, not during
        // injection.
        InfoViewMembersInjector.injectPresenter(instance, () -> module.provideInfo(fragmentLifecycle(instance)));
        // The hosting activity serves as the info view's router.
        InfoViewMembersInjector.injectRouter(instance, activity);
        // bindPresenter gets the presenter, the fragment and a binding factory over the core event
        // bus; what it returns is injected as the navigator.
        ObdavexTokenViewMembersInjector.injectNavigator(instance, module.bindPresenter(
            new ObdavexTokenInfoPresenter(app.getTokenActionsUseCase(), tokenAccount(app), accountFilters(),
                module.provideRouter(new ObdavexTokenInfoRouterImpl(router, new TopUpPickerRouter(router),
                    new HelpPagesRouter(router), TopUpScreens.verificationRouter(app, router))),
                app.core().context()),
            instance, new PresenterBindingFactory(app.core().eventBus())));
      });
      // Lets this activity's fragment injector handle the relogin observer through
      // injectReloginObserver.
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(ObdavexTokenInfoActivity instance) {
      // The activity itself receives only the members common to BaseActivity.
      injectBaseActivity(instance);
    }
  }

  /** The user's discount by the tokens held, and how many more tokens the next level takes. */
  static final class DiscountInfoComponent extends AppComponent3.ActivityGraph<DiscountInfoActivity> {
    private final AppComponent3 app;

    DiscountInfoComponent(AppComponent3 app, DiscountInfoActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      TopUpScreens.topUpSheet(app, this, map);
      // Unlike the token screen, the presenter here goes in through setPresenter, and it also
      // takes the user's discount source and the common amount formatter.
      map.put(DiscountInfoFragment.class, (Provider) () -> (AndroidInjector.Factory<DiscountInfoFragment>) f -> instance -> {
        injectBaseFragment(instance, fragmentLifecycle(instance));
        Router router = new FragmentModule().provideRouter(fragmentLifecycle(instance));
        DiscountInfoModule module = new DiscountInfoModule();
        InfoViewMembersInjector.injectPresenter(instance, () -> module.provideInfoViewModel(fragmentLifecycle(instance)));
        InfoViewMembersInjector.injectRouter(instance, activity);
        instance.setPresenter(module.providePresenter(
            new DiscountInfoPresenter(app.getTokenActionsUseCase(), tokenAccount(app), accountFilters(),
                app.getUserDiscountSource(),
                module.provideRouter(new DiscountInfoRouterImpl(router, new TopUpPickerRouter(router),
                    new HelpPagesRouter(router), TopUpScreens.verificationRouter(app, router))),
                app.core().context(), app.commonAmountFormatter()),
            instance, new PresenterBindingFactory(app.core().eventBus())));
      });
      map.put(com.obdavex.core.observers.ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(DiscountInfoActivity instance) {
      injectBaseActivity(instance);
    }
  }
}
