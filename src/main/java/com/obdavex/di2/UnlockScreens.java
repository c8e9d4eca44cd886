/*
 * Wires the screens of this part of the app by hand for Dagger's Android injection. register adds
 * one factory per activity class to the map it is given, and each factory builds a graph object
 * bound to the app component and that activity. A graph's fragmentFactories map turns each
 * fragment class into an injector that calls one of the graph's private methods. Those methods
 * build the presenters, routers and bindings from app-level dependencies and from the fragment's
 * own lifecycle. The only graph-level state besides the app is MemorableWordCheckGraph's flow
 * field, so there the activity must be injected before its fragment.
 */
package com.obdavex.di2;

import app.common.util.optional.Optional;

import com.obdavex.core.observers.ReloginObserver;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.login.LoginActivityModule;
import com.obdavex.presenters.login.LoginArgsProvider;
import com.obdavex.presenters.login.LoginContract;
import com.obdavex.presenters.login.LoginFragmentModule;
import com.obdavex.presenters.login.flow.LoginPresenterImpl;
import com.obdavex.presenters.login.navigation.LoginRouterImpl;
import com.obdavex.presenters.login.view.LoginActivity;
import com.obdavex.presenters.login.view.LoginWithPasswordFragment;
import com.obdavex.presenters.login.view.TwoFactorLoginFragment;
import com.obdavex.presenters.checkout.cards.interactors.CardListNavigationRouter;
import com.obdavex.presenters.settings.general.SettingsModule;
import com.obdavex.presenters.settings.general.module.SettingsRouterImpl;
import com.obdavex.presenters.settings.general.module.SettingsRouterModule;
import com.obdavex.presenters.settings.general.presenter.SettingsPresenter;
import com.obdavex.presenters.settings.general.presenter.SettingsStateProvider;
import com.obdavex.presenters.settings.general.presenter.actions.GeneralSettingsPresenter;
import com.obdavex.presenters.settings.general.view.GeneralSettingsFragment;
import com.obdavex.presenters.settings.general.view.SettingsActivity;
import com.obdavex.presenters.settings.security.SecuritySettingsModule;
import com.obdavex.presenters.settings.security.module.SecuritySettingsRouter;
import com.obdavex.presenters.settings.security.module.SecuritySettingsRouterModule;
import com.obdavex.presenters.settings.security.presenter.SecuritySettingsInteractorImpl;
import com.obdavex.presenters.settings.security.presenter.SecuritySettingsPresenter;
import com.obdavex.presenters.settings.security.presenter.items.SettingsSecurityPresenter;
import com.obdavex.presenters.settings.security.view.SecuritySettingsActivity;
import com.obdavex.presenters.settings.security.view.SecuritySettingsFragment;
import com.obdavex.presenters.unlock.pin.common.PinRouterImpl;
import com.obdavex.presenters.webPages.faq.LocalizedWebPagesRouter;
import com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment;
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment;
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeModule;
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter;
import com.obdavex.presenters.twoFactor.common.TwoFactorRouter;
import com.obdavex.presenters.twoFactor.common.TwoFactorRouterImpl;
import com.obdavex.presenters.twoFactor.disable.TwoFactorDisableModule;
import com.obdavex.presenters.twoFactor.disable.presenter.TwoFactorDisablePresenterImpl;
import com.obdavex.presenters.twoFactor.disable.routing.DisableTwoFactorRouter;
import com.obdavex.presenters.twoFactor.disable.view.TwoFactorDisableActivity;
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl;
import com.obdavex.presenters.memorableWord.check.CheckMemorableWordFlowModule;
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckFlowPresenter;
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckModule;
import com.obdavex.presenters.memorableWord.check.presenter.CheckMemorableWordFlowPresenter;
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckPresenter;
import com.obdavex.presenters.memorableWord.check.routing.MemorableWordCheckRouterImpl;
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckActivity;
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckFragment;
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupActivity;
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupFragment;
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupModule;
import com.obdavex.presenters.memorableWord.setup.dependencies.MemorableWordSetupPresenterImpl;
import com.obdavex.presenters.memorableWord.setup.router.MemorableWordSetupRouterImpl;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;
import com.obdavex.utils.security.ScreenCaptureGuard;
import com.obdavex.utils.security.ScreenSecurityModule;
import com.obdavex.presenters.twoFactor.enable.EnableCommonPresenterFactory;
import com.obdavex.presenters.twoFactor.enable.EnableStepOneModuleFactory;
import com.obdavex.presenters.twoFactor.enable.EnableStepOnePresenterFactory;
import com.obdavex.presenters.twoFactor.enable.EnableStepTwoModuleFactory;
import com.obdavex.presenters.twoFactor.enable.EnableStepTwoPresenterFactory;
import com.obdavex.presenters.twoFactor.enable.TwoFactorEnableActivity;
import com.obdavex.presenters.twoFactor.enable.TwoFactorEnableStepOneModule;
import com.obdavex.presenters.twoFactor.enable.TwoFactorEnableStepTwoModule;
import com.obdavex.presenters.twoFactor.enable.stepOne.StepOneMembersInjector;
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepFragment;
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepPresenterImpl;
import com.obdavex.presenters.twoFactor.enable.stepOne.TwoFactorEnableFirstStepRouterImpl;
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepFragment;
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepPresenterImpl;
import com.obdavex.presenters.twoFactor.enable.stepTwo.TwoFactorEnableSecondStepRouterImpl;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl;
import com.obdavex.presenters.zendeskProxy.view.SupportInteractionsFactory;
import com.obdavex.presenters.zendeskProxy.view.SupportInteractionsMembersInjector;
import com.obdavex.presenters.zendeskProxy.view.ZendeskHelpMenu;
import com.obdavex.presenters.unlock.UnlockArgs;
import com.obdavex.presenters.unlock.combined.BehaviorSelector;
import com.obdavex.presenters.unlock.combined.CombinedEnterModule;
import com.obdavex.presenters.unlock.combined.CombinedEnterPresenterProvidesFactory;
import com.obdavex.presenters.unlock.combined.CombinedLifecycleProvidesFactory;
import com.obdavex.presenters.unlock.combined.CombinedPresenterProvidesFactory;
import com.obdavex.presenters.unlock.combined.presenter.CombinedEnterPresenter;
import com.obdavex.presenters.unlock.combined.presenter.RouterSuccessBehavior;
import com.obdavex.presenters.unlock.combined.presenter.SuccessBehavior;
import com.obdavex.presenters.unlock.combined.router.CombinedEnterRouterImpl;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockFragment;
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterModule;
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterScreenFactory;
import com.obdavex.presenters.unlock.fingerprint.enter.injector.FingerprintEnterFragment;
import com.obdavex.presenters.unlock.fingerprint.enter.presenter.FingerprintEnterPresenterImpl;
import com.obdavex.presenters.unlock.fingerprint.enter.router.FingerprintEnterRouterImpl;
import com.obdavex.presenters.unlock.pin.enter.PinEnterModule;
import com.obdavex.presenters.unlock.pin.enter.PinEnterPresenterFactory;
import com.obdavex.presenters.unlock.pin.enter.factories.PinEnterPresenterImpl;
import com.obdavex.presenters.unlock.pin.enter.injectors.PinEnterFragment;
import com.obdavex.presenters.unlock.pin.enter.router.PinEnterRouterImpl;
import com.obdavex.presenters.unlock.pin.setup.PinSetupDependencies;
import com.obdavex.presenters.unlock.pin.setup.PinSetupLifecycleFactory;
import com.obdavex.presenters.unlock.pin.setup.PinSetupModule;
import com.obdavex.presenters.unlock.pin.setup.PinSetupPresenterBinding;
import com.obdavex.presenters.unlock.pin.setup.PinSetupProvidesFactory;
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupPresenter;
import com.obdavex.presenters.unlock.pin.setup.routing.PinResultRouterImpl;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupFragment;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class UnlockScreens {

  /**
   * Only static members are used, so the private constructor keeps this holder from being
   * instantiated.
   */
  private UnlockScreens() {
  }

  /**
   * Adds nine entries, one per activity class, with Map.put, so an entry already present for one
   * of these classes is replaced. Each cast to a typed AndroidInjector.Factory gives the lambda
   * its functional target type, and that factory is then stored where the map expects a Factory of
   * wildcard type.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // Each Provider.get returns a new factory, and each factory call builds a new graph for the
    // activity it receives, so no graph object is shared between two activity instances.
    map.put(PinSetupActivity.class,
        () -> (AndroidInjector.Factory<PinSetupActivity>) a -> new PinSetupGraph(app, a));
    map.put(CombinedUnlockActivity.class,
        () -> (AndroidInjector.Factory<CombinedUnlockActivity>) a -> new CombinedUnlockGraph(app, a));
    map.put(LoginActivity.class, () -> (AndroidInjector.Factory<LoginActivity>) a -> new LoginGraph(app, a));
    map.put(TwoFactorDisableActivity.class,
        () -> (AndroidInjector.Factory<TwoFactorDisableActivity>) a -> new TwoFactorDisableGraph(app, a));
    map.put(TwoFactorEnableActivity.class,
        () -> (AndroidInjector.Factory<TwoFactorEnableActivity>) a -> new TwoFactorEnableGraph(app, a));
    map.put(MemorableWordSetupActivity.class,
        () -> (AndroidInjector.Factory<MemorableWordSetupActivity>) a -> new MemorableWordSetupGraph(app, a));
    map.put(MemorableWordCheckActivity.class,
        () -> (AndroidInjector.Factory<MemorableWordCheckActivity>) a -> new MemorableWordCheckGraph(app, a));
    map.put(SettingsActivity.class,
        () -> (AndroidInjector.Factory<SettingsActivity>) a -> new SettingsGraph(app, a));
    map.put(SecuritySettingsActivity.class,
        () -> (AndroidInjector.Factory<SecuritySettingsActivity>) a -> new SecuritySettingsGraph(app, a));
  }

  /** The PIN setup screen: its fragment asks for the PIN twice and sets it, or hands it back. */
  static final class PinSetupGraph extends AppComponent3.ActivityGraph<PinSetupActivity> {
    /**
     * Holds the same AppComponent3 that super received as the enclosing instance; every inject
     * method reads its app-level dependencies through this field.
     */
    private final AppComponent3 app;

    PinSetupGraph(AppComponent3 app, PinSetupActivity a) {
      // app.super(a) is Java's qualified superclass constructor call. ActivityGraph is an inner
      // class of AppComponent3, so app becomes its enclosing instance and a goes to the base
      // graph.
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // Each call builds a new map keyed by fragment class. For each fragment, the factory ignores
      // its argument f and returns a method reference, and that reference serves as the injector
      // whose inject call receives the fragment instance.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(PinSetupFragment.class, () -> (AndroidInjector.Factory<PinSetupFragment>) f -> this::injectFragment);
      // The raw Provider cast lets the SelfUpdateSubcomponentBuilderImpl value into the typed map
      // without a matching generic type. The rawtypes and unchecked suppression on the method
      // covers it.
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      // The ReloginObserver entry delegates to the base graph's injectReloginObserver, and every
      // graph in this file registers it the same way.
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    private void injectFragment(PinSetupFragment instance) {
      // The fragment lifecycle feeds both the base injection and the router. The presenter state,
      // in contrast, is read from the activity-level lifecycleComponent().
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      // Base fields go in before any presenter is built. Every fragment injector in this file
      // keeps this order of fragmentLifecycle first, then injectBaseFragment.
      injectBaseFragment(instance, lifecycle);
      // One module instance serves both the router provision and the presenter binding further
      // down, so the two share it.
      PinSetupModule module = new PinSetupModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The activity field inherited from the base graph is passed as the last argument, next to
      // the app's PIN setup use case and the shared event bus.
      PinSetupPresenter presenter = new PinSetupPresenter(app.getPinSetup(),
          PinSetupProvidesFactory.provideRouter(module, new PinResultRouterImpl(router)),
          PinSetupLifecycleFactory.providePresenterState(new PinSetupDependencies(), lifecycleComponent()),
          app.core().eventBus(), activity);
      // The binding pairs the presenter with this fragment as its view. A new
      // PresenterBindingFactory over the shared event bus is created for each fragment injection,
      // here and in every other injector.
      instance.presenter = PinSetupPresenterBinding.bindPresenter(module,
          presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    @Override
    public void inject(PinSetupActivity instance) {
      // Only the base activity fields are injected; this screen's presenter lives on the fragment.
      injectBaseActivity(instance);
    }
  }

  /**
   * The combined unlock screen: the PIN entry, and the fingerprint entry above it where fingerprint
   * unlock is on. Unlocking hands RESULT_OK back to the screen that opened it and closes.
   */
  static final class CombinedUnlockGraph extends AppComponent3.ActivityGraph<CombinedUnlockActivity> {
    private final AppComponent3 app;

    CombinedUnlockGraph(AppComponent3 app, CombinedUnlockActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // Three fragment types of this screen get their own injector. The combined, PIN and
      // fingerprint presenters are built separately and share no object created in this graph.
      map.put(CombinedUnlockFragment.class,
          () -> (AndroidInjector.Factory<CombinedUnlockFragment>) f -> this::injectCombined);
      map.put(PinEnterFragment.class, () -> (AndroidInjector.Factory<PinEnterFragment>) f -> this::injectPin);
      map.put(FingerprintEnterFragment.class,
          () -> (AndroidInjector.Factory<FingerprintEnterFragment>) f -> this::injectFingerprint);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    /** What a success does here: the activity's result and finish (the screen is an activity of its own). */
    private SuccessBehavior successBehavior() {
      // The success action routes through the activity-level router built from
      // lifecycleComponent(), not a fragment router.
      SuccessBehavior act = new RouterSuccessBehavior(activityModule.provideRouter(lifecycleComponent()));
      // BehaviorSelector chooses from two Optional slots, and in this graph the second is always
      // absent. A new behavior is built on each call, so each of the three presenters holds its
      // own instance.
      return CombinedPresenterProvidesFactory.proxyProvidesCombinedPresenter(new BehaviorSelector(),
          Optional.of(act), Optional.<SuccessBehavior>absent());
    }

    /**
     * Reads the unlock arguments through the module from the lifecycle passed in. Each injector
     * passes its own fragment lifecycle, so each presenter reads its arguments from its own
     * fragment.
     */
    private UnlockArgs args(LifecycleComponent lifecycle) {
      return CombinedLifecycleProvidesFactory.proxyProvidesLifecycle(new CombinedEnterModule(), lifecycle);
    }

    private void injectCombined(CombinedUnlockFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // The combined router gets the fragment instance itself as well as the fragment router and
      // the account settings.
      CombinedEnterRouterImpl router = new CombinedEnterRouterImpl(new FragmentModule().provideRouter(lifecycle),
          instance, app.core().accountSettings());
      // The combined presenter checks the app's lock status provider and gets arguments read from
      // this same fragment lifecycle.
      CombinedEnterPresenter presenter = new CombinedEnterPresenter(app.getLockStatusProvider(), router,
          args(lifecycle), successBehavior());
      instance.presenter = CombinedEnterPresenterProvidesFactory.proxyProvidesPresenter(
          new CombinedEnterModule(), presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    private void injectPin(PinEnterFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The PIN presenter gets the app's PIN unlock handler, this fragment's arguments, a router
      // over the fragment router and account settings, and its own success behavior.
      PinEnterPresenterImpl presenter = new PinEnterPresenterImpl(app.getPinUnlockHandler(), args(lifecycle),
          new PinEnterRouterImpl(router, app.core().accountSettings()), successBehavior());
      instance.presenter = PinEnterPresenterFactory.providePresenter(new PinEnterModule(),
          presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    @Override
    public void inject(CombinedUnlockActivity instance) {
      // As on the PIN setup screen, the activity only receives its base fields.
      injectBaseActivity(instance);
    }

    private void injectFingerprint(FingerprintEnterFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The fingerprint presenter mirrors the PIN one but uses the app's fingerprint unlock and
      // also takes the error parser.
      FingerprintEnterPresenterImpl presenter = new FingerprintEnterPresenterImpl(app.getFingerprintUnlock(),
          new FingerprintEnterRouterImpl(router, app.core().accountSettings()), args(lifecycle),
          successBehavior(), app.errorParser());
      instance.presenter = FingerprintEnterScreenFactory.providePresenter(
          new FingerprintEnterModule(), presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }
  }

  /**
   * The login screen that the welcome screen's "Log in" opens: e-mail and password, then the two-factor
   * code where the account has it on. Both fragments drive the same login presenter.
   */
  static final class LoginGraph extends AppComponent3.ActivityGraph<LoginActivity> {
    private final AppComponent3 app;

    LoginGraph(AppComponent3 app, LoginActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(LoginWithPasswordFragment.class,
          () -> (AndroidInjector.Factory<LoginWithPasswordFragment>) f -> this::injectPassword);
      map.put(TwoFactorLoginFragment.class,
          () -> (AndroidInjector.Factory<TwoFactorLoginFragment>) f -> this::injectCode);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    /**
     * Besides the base fields, the activity gets a help menu whose router is built from the
     * activity-level lifecycle.
     */
    @Override
    public void inject(LoginActivity instance) {
      injectBaseActivity(instance);
      // This is the same construction as the static chatMenu helper below, written out inline.
      ZendeskHelpMenu chatMenu = SupportInteractionsFactory.proxyProvideInstance();
      SupportInteractionsMembersInjector.injectRouter(chatMenu, new SupportInteractionsRouterImpl(
          activityModule.provideRouter(lifecycleComponent()), app.sessionPreferencesManager()));
      instance.chatMenu = chatMenu;
    }

    /**
     * Builds a fresh set on each call: a LoginPresenterImpl, its routers and a two-factor
     * sub-presenter. The password and code fragments therefore each hold their own instance, and
     * only the app-level dependencies are common to both.
     */
    private LoginPresenterImpl presenter(LoginContract.View view, LifecycleComponent lifecycle,
        PresenterBindingFactory binder) {
      Router router = new FragmentModule().provideRouter(lifecycle);
      // One two-factor router wraps the fragment router and is shared by LoginRouterImpl and the
      // code sub-presenter, so both send two-factor navigation through the same object.
      TwoFactorRouter twoFactorRouter = new TwoFactorCodeModule().provideRouter(new TwoFactorRouterImpl(router));
      // smartLogin receives the same router, view and binder that this presenter's fragment uses.
      // LoginArgsProvider gets both the fragment and the activity lifecycle, wrapped in
      // Optional.of, so neither is ever absent here.
      return new LoginPresenterImpl(OnboardingScreens.smartLogin(app, router, view, binder),
          new LoginRouterImpl(twoFactorRouter, router), app.routerSettings(), app.getAuthUseCase(),
          app.core().accountSettings(), app.countdownScheduler(), app.getValidatorFactory(),
          new TwoFactorCodeSubPresenter(app.getTwoFactorPreferences(), twoFactorRouter, app.clipboard(),
              app.getValidatorFactory()),
          app.loginTracker(), app.getServiceStateUseCase(),
          new LoginArgsProvider().getLoginArgs(Optional.of(lifecycle), Optional.of(lifecycleComponent())));
    }

    private void injectPassword(LoginWithPasswordFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // One binder serves both the inner login presenter build and the fragment binding, so the
      // two use the same wrapper over the event bus.
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      instance.presenter = new LoginFragmentModule().providePresenter(presenter(instance, lifecycle, binder), instance,
          binder);
      instance.eventTracker = app.testUserProvider();
    }

    /**
     * The code fragment uses the activity-level LoginActivityModule rather than
     * LoginFragmentModule to bind its presenter.
     */
    private void injectCode(TwoFactorLoginFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      LoginActivityModule module = new LoginActivityModule();
      // Two steps: providePresenter binds the login presenter to this fragment as view, then
      // provideTwoFactorPresenter wraps that bound result for the two-factor code fragment.
      instance.presenter = module.provideTwoFactorPresenter(
          module.providePresenter(presenter(instance, lifecycle, binder), instance, binder));
    }
  }

  /** The two-factor switch-off: the code entry sends the code, and a right one turns two-factor off and closes. */
  static final class TwoFactorDisableGraph extends AppComponent3.ActivityGraph<TwoFactorDisableActivity> {
    private final AppComponent3 app;

    TwoFactorDisableGraph(AppComponent3 app, TwoFactorDisableActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The code entry fragment is the only screen-specific fragment this graph injects.
      map.put(EnterTwoFactorCodeFragment.class,
          () -> (AndroidInjector.Factory<EnterTwoFactorCodeFragment>) f -> this::injectCode);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(TwoFactorDisableActivity instance) {
      injectBaseActivity(instance);
    }

    private void injectCode(EnterTwoFactorCodeFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The two-factor router is shared by the code sub-presenter and DisableTwoFactorRouter, and
      // both wrap the same fragment router.
      TwoFactorRouter twoFactorRouter = new TwoFactorCodeModule().provideRouter(new TwoFactorRouterImpl(router));
      TwoFactorDisableModule module = new TwoFactorDisableModule();
      // The deactivation use case, the code sub-presenter and the module-provided router are the
      // three inputs of the disable presenter.
      TwoFactorDisablePresenterImpl presenter = new TwoFactorDisablePresenterImpl(app.getTwoFactorDeactivation(),
          new TwoFactorCodeSubPresenter(app.getTwoFactorPreferences(), twoFactorRouter, app.clipboard(),
              app.getValidatorFactory()),
          module.provideRouter(new DisableTwoFactorRouter(twoFactorRouter, router)));
      // bindPresenter pairs the presenter with the fragment, and provideCommonPresenter then wraps
      // that binding as the value of the fragment's presenter field.
      instance.presenter = module.provideCommonPresenter(
          module.bindPresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
    }
  }

  /**
   * The two-factor switch-on: the first step shows the secret to set the authenticator up with, the second
   * sends the authenticator's code, and a right one turns two-factor on and shows the confirmation.
   */
  static final class TwoFactorEnableGraph extends AppComponent3.ActivityGraph<TwoFactorEnableActivity> {
    private final AppComponent3 app;

    TwoFactorEnableGraph(AppComponent3 app, TwoFactorEnableActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(TwoFactorEnableFirstStepFragment.class,
          () -> (AndroidInjector.Factory<TwoFactorEnableFirstStepFragment>) f -> this::injectFirstStep);
      map.put(TwoFactorEnableSecondStepFragment.class,
          () -> (AndroidInjector.Factory<TwoFactorEnableSecondStepFragment>) f -> this::injectSecondStep);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(TwoFactorEnableActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Unlike most injectors here, this one fills the fragment through StepOneMembersInjector calls
     * rather than direct field writes.
     */
    private void injectFirstStep(TwoFactorEnableFirstStepFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      TwoFactorEnableStepOneModule module = new TwoFactorEnableStepOneModule();
      // Step one uses a plain fragment router with no two-factor wrapper. It gets the app's
      // two-factor repository and error parser.
      TwoFactorEnableFirstStepPresenterImpl presenter = new TwoFactorEnableFirstStepPresenterImpl(
          app.getTwoFactorRepository(), EnableStepOneModuleFactory.provideStepOne(module,
              new TwoFactorEnableFirstStepRouterImpl(new FragmentModule().provideRouter(lifecycle))),
          app.errorParser());
      // The bound presenter, the app clipboard and the base graph's inAppPush() go in as three
      // separate member injections after the presenter is built.
      StepOneMembersInjector.injectPresenter(instance, EnableStepOnePresenterFactory.providePresenter(module,
          presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
      StepOneMembersInjector.injectClipboard(instance, app.clipboard());
      StepOneMembersInjector.injectInAppPush(instance, inAppPush());
    }

    private void injectSecondStep(TwoFactorEnableSecondStepFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      // Step two builds its own fragment router and two-factor router, so nothing is shared with
      // the step one fragment beyond the app-level dependencies.
      TwoFactorRouter twoFactorRouter = new TwoFactorCodeModule().provideRouter(new TwoFactorRouterImpl(router));
      TwoFactorEnableStepTwoModule module = new TwoFactorEnableStepTwoModule();
      // The second step router and the code sub-presenter both use the same twoFactorRouter built
      // just above.
      TwoFactorEnableSecondStepPresenterImpl presenter = new TwoFactorEnableSecondStepPresenterImpl(
          app.getTwoFactorRepository(),
          new TwoFactorCodeSubPresenter(app.getTwoFactorPreferences(), twoFactorRouter, app.clipboard(),
              app.getValidatorFactory()),
          EnableStepTwoModuleFactory.provideStepTwo(module, new TwoFactorEnableSecondStepRouterImpl(twoFactorRouter, router)));
      // Two wraps: the step two factory binds the presenter to this fragment, and the common
      // factory wraps that binding for the fragment field.
      instance.presenter = EnableCommonPresenterFactory.provideCommonPresenter(module,
          EnableStepTwoPresenterFactory.providePresenter(module, presenter, instance,
              new PresenterBindingFactory(app.core().eventBus())));
    }
  }

  /** The memorable word setup that the service state opens while the account has none: the word and its hint. */
  static final class MemorableWordSetupGraph extends AppComponent3.ActivityGraph<MemorableWordSetupActivity> {
    private final AppComponent3 app;

    MemorableWordSetupGraph(AppComponent3 app, MemorableWordSetupActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(MemorableWordSetupFragment.class,
          () -> (AndroidInjector.Factory<MemorableWordSetupFragment>) f -> this::injectFragment);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(MemorableWordSetupActivity instance) {
      injectBaseActivity(instance);
      // The help menu gets the activity-level router, so its navigation starts from the activity
      // rather than the fragment.
      instance.chatMenu = chatMenu(app, activityModule.provideRouter(lifecycleComponent()));
      // The screen capture guard is built from the app's fingerprint settings and then provided
      // through ScreenSecurityModule as the activity's screenshot protection.
      instance.screenshotProtection = new ScreenSecurityModule().provideScreenSecurity(
          new ScreenCaptureGuard(app.getFingerprintSettings()));
    }

    private void injectFragment(MemorableWordSetupFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      MemorableWordSetupModule module = new MemorableWordSetupModule();
      // Both the setup router and the help pages router inside it wrap the same fragment router.
      MemorableWordSetupPresenterImpl presenter = new MemorableWordSetupPresenterImpl(app.getValidatorFactory(),
          module.provideRouter(new MemorableWordSetupRouterImpl(router, new HelpPagesRouter(router))),
          app.getMemorableWordRepository(), app.errorParser(), app.core().accountSettings(), app.memoWordTracker());
      // The module binds the presenter with this fragment as view; no further wrap follows, unlike
      // the two-factor screens.
      instance.presenter = module.bindPresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }
  }

  /**
   * The memorable word check that the service state opens on a new device: the flow fetches which letters
   * to ask for, its fragment takes them, and right ones confirm the device and close.
   */
  static final class MemorableWordCheckGraph extends AppComponent3.ActivityGraph<MemorableWordCheckActivity> {
    private final AppComponent3 app;
    /**
     * Set by inject(MemorableWordCheckActivity) and read by injectFragment. The activity must
     * therefore be injected before its fragment, or the fragment presenter receives null in both
     * of its flow parameters.
     */
    private MemorableWordCheckFlowPresenter flow;

    MemorableWordCheckGraph(AppComponent3 app, MemorableWordCheckActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(MemorableWordCheckFragment.class,
          () -> (AndroidInjector.Factory<MemorableWordCheckFragment>) f -> this::injectFragment);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(MemorableWordCheckActivity instance) {
      injectBaseActivity(instance);
      CheckMemorableWordFlowModule module = new CheckMemorableWordFlowModule();
      // One activity-level router is shared by the check router and the help menu below.
      Router router = activityModule.provideRouter(lifecycleComponent());
      // The flow presenter gets the memorable word service, a check router that also carries info
      // arguments built from the app resources, the account settings and the tracker.
      CheckMemorableWordFlowPresenter presenter = new CheckMemorableWordFlowPresenter(app.getMemorableWordService(),
          module.provideRouter(new MemorableWordCheckRouterImpl(router,
              module.provideInfoArgsFactory(new InfoViewProviderImpl(app.core().resources())))),
          app.core().accountSettings(), app.memoWordTracker());
      // The bound flow is stored in the field so every later fragment injection in this graph
      // receives the same flow object.
      flow = module.provideFlowPresenter(presenter, module.provideFlowView(instance),
          new PresenterBindingFactory(app.core().eventBus()));
      instance.presenter = flow;
      instance.chatMenu = chatMenu(app, router);
      // The activity's arguments are read from the activity-level lifecycle, while the fragment
      // reads its own from the fragment lifecycle.
      instance.args = module.provideFlowArgs(lifecycleComponent());
    }

    private void injectFragment(MemorableWordCheckFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      MemorableWordCheckModule module = new MemorableWordCheckModule();
      // The flow object fills two separate constructor parameters of the fragment presenter,
      // alongside the activity, a support router over the fragment router and the fragment's own
      // arguments.
      MemorableWordCheckPresenter presenter = new MemorableWordCheckPresenter(activity,
          new SupportInteractionsRouterImpl(router, app.sessionPreferencesManager()),
          module.provideFragmentArgs(lifecycle), flow, flow, app.memoWordTracker(), app.getValidatorFactory());
      instance.presenter = module.provideFragmentPresenter(presenter, instance,
          new PresenterBindingFactory(app.core().eventBus()));
    }
  }

  /** The help menu of the screens that offer the chat. */
  static ZendeskHelpMenu chatMenu(AppComponent3 app, Router router) {
    // Each call makes a new help menu and injects a support router built on the router passed in.
    // The caller's choice of router decides where the menu navigates from, and both memorable word
    // activities pass an activity-level one.
    ZendeskHelpMenu chatMenu = SupportInteractionsFactory.proxyProvideInstance();
    SupportInteractionsMembersInjector.injectRouter(chatMenu,
        new SupportInteractionsRouterImpl(router, app.sessionPreferencesManager()));
    return chatMenu;
  }

  /** The settings screen that home's settings button opens: its rows, the default currency, and log out. */
  static final class SettingsGraph extends AppComponent3.ActivityGraph<SettingsActivity> {
    private final AppComponent3 app;

    SettingsGraph(AppComponent3 app, SettingsActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(GeneralSettingsFragment.class,
          () -> (AndroidInjector.Factory<GeneralSettingsFragment>) f -> this::injectFragment);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(SettingsActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Builds the routers first and the presenter second, because the settings router is one of the
     * presenter's inputs.
     */
    private void injectFragment(GeneralSettingsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      SettingsModule module = new SettingsModule();
      // All four routers inside SettingsRouterImpl wrap the same fragment router: the card list
      // navigator, the localized web pages router and the support router among them.
      SettingsRouterImpl settingsRouter = new SettingsRouterImpl(router,
          new com.obdavex.presenters.topup.dialog.TopUpFromDialogModule().provideCardListNavigator(
              new CardListNavigationRouter(router)),
          new LocalizedWebPagesRouter(router, app.core().resources()),
          new SupportInteractionsRouterImpl(router, app.sessionPreferencesManager()));
      // A one-element array serves as a holder, so the lambdas below can capture an effectively
      // final reference before the presenter exists.
      SettingsPresenter[] presenter = new SettingsPresenter[1];
      // DoubleCheck.lazy defers building GeneralSettingsPresenter until its first get, by which
      // time presenter[0] has been assigned, and then returns that same instance on every later
      // get. A get during the SettingsPresenter constructor would still see null. The device info
      // supplier reads app.core().deviceInfo() on each call rather than once.
      presenter[0] = new SettingsPresenter(app.getCurrencyRepository(), app.core().accountSettings(),
          module.provideInteractor(new SettingsStateProvider(app.getSourceOfFundsWarnings(),
              app.getProofOfAddressWarnings(), app.getVerificationUseCase())),
          app.getGlobalActionsUseCase(), () -> app.core().deviceInfo(),
          DoubleCheck.lazy(() -> new GeneralSettingsPresenter(presenter[0])),
          new SettingsRouterModule().provideRouter(settingsRouter), app.core().verificationTracker());
      // The bound presenter is built from presenter[0], which by this point holds the fully
      // constructed settings presenter.
      instance.presenter = module.providePresenter(presenter[0], instance,
          new PresenterBindingFactory(app.core().eventBus()));
      // The in-app push comes from the base graph, as on the two-factor enable first step.
      instance.inAppPush = inAppPush();
    }
  }

  /**
   * The security settings that the settings' security row opens: PIN, fingerprint, two-factor, devices,
   * password and screen capture.
   */
  static final class SecuritySettingsGraph extends AppComponent3.ActivityGraph<SecuritySettingsActivity> {
    private final AppComponent3 app;

    SecuritySettingsGraph(AppComponent3 app, SecuritySettingsActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(SecuritySettingsFragment.class,
          () -> (AndroidInjector.Factory<SecuritySettingsFragment>) f -> this::injectFragment);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(SecuritySettingsActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Here the security router is built before the presenter exists, so both of its callbacks are
     * wired through lazies that read presenter[0].
     */
    private void injectFragment(SecuritySettingsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      SecuritySettingsModule module = new SecuritySettingsModule();
      // A holder of one slot, as in SettingsGraph, lets the router's lazies and the nested
      // presenter lazy refer to the presenter before it is constructed.
      SecuritySettingsPresenter[] presenter = new SecuritySettingsPresenter[1];
      // The PIN callback and the router callback are resolved only on their first get. Any get
      // before presenter[0] is assigned on the next statement would pass null to the module.
      SecuritySettingsRouter securityRouter = new SecuritySettingsRouter(router,
          new PinRouterImpl(router, DoubleCheck.lazy(() -> module.providePinCallback(presenter[0]))),
          app.core().accountSettings(), DoubleCheck.lazy(() -> module.provideRouterCallback(presenter[0])));
      // The interactor combines the profile use case, fingerprint unlock, lock status provider and
      // fingerprint settings. The lazy SettingsSecurityPresenter is built on first use from the
      // module's view of this same presenter.
      presenter[0] = new SecuritySettingsPresenter(
          module.provideInteractor(new SecuritySettingsInteractorImpl(app.getProfileUseCase(),
              app.getFingerprintUnlock(), app.getLockStatusProvider(), app.getFingerprintSettings())),
          DoubleCheck.lazy(() -> new SettingsSecurityPresenter(module.provideSettingsPresenter(presenter[0]))),
          new SecuritySettingsRouterModule().provideRouter(securityRouter), app.core().securityTracker());
      // The binding uses presenter[0] after the assignment, so the router, the lazies and the
      // fragment all end up pointing at one presenter instance.
      instance.presenter = module.providePresenter(presenter[0], instance,
          new PresenterBindingFactory(app.core().eventBus()));
      instance.inAppPush = inAppPush();
    }
  }
}
