package com.obdavex.di2;

import app.common.util.optional.Optional;

import com.obdavex.core.observers.ReloginObserver;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment;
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

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class UnlockScreens {

  private UnlockScreens() {
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(PinSetupActivity.class,
        () -> (AndroidInjector.Factory<PinSetupActivity>) a -> new PinSetupGraph(app, a));
    map.put(CombinedUnlockActivity.class,
        () -> (AndroidInjector.Factory<CombinedUnlockActivity>) a -> new CombinedUnlockGraph(app, a));
  }

  /** The session-expiry watcher that BaseActivity adds to each screen of a signed-in user. */
  private static void relogin(AppComponent3.ActivityGraph<?> graph, AppComponent3 app, ReloginObserver instance) {
    graph.injectBaseFragment(instance, graph.fragmentLifecycle(instance));
    instance.reloginUseCase = app.getSessionEventSource();
    instance.userSession = app.core().accountSettings();
  }

  /** The PIN setup screen: its fragment asks for the PIN twice and sets it, or hands it back. */
  static final class PinSetupGraph extends AppComponent3.ActivityGraph<PinSetupActivity> {
    private final AppComponent3 app;

    PinSetupGraph(AppComponent3 app, PinSetupActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(PinSetupFragment.class, () -> (AndroidInjector.Factory<PinSetupFragment>) f -> this::injectFragment);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> o -> relogin(this, app, o));
      return map;
    }

    private void injectFragment(PinSetupFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      PinSetupModule module = new PinSetupModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      PinSetupPresenter presenter = new PinSetupPresenter(app.getPinSetup(),
          PinSetupProvidesFactory.provideRouter(module, new PinResultRouterImpl(router)),
          PinSetupLifecycleFactory.providePresenterState(new PinSetupDependencies(), lifecycleComponent()),
          app.core().eventBus(), activity);
      instance.presenter = PinSetupPresenterBinding.bindPresenter(module,
          presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    @Override
    public void inject(PinSetupActivity instance) {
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
      map.put(CombinedUnlockFragment.class,
          () -> (AndroidInjector.Factory<CombinedUnlockFragment>) f -> this::injectCombined);
      map.put(PinEnterFragment.class, () -> (AndroidInjector.Factory<PinEnterFragment>) f -> this::injectPin);
      map.put(FingerprintEnterFragment.class,
          () -> (AndroidInjector.Factory<FingerprintEnterFragment>) f -> this::injectFingerprint);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> o -> relogin(this, app, o));
      return map;
    }

    /** What a success does here: the activity's result and finish (the screen is an activity of its own). */
    private SuccessBehavior successBehavior() {
      SuccessBehavior act = new RouterSuccessBehavior(activityModule.provideRouter(lifecycleComponent()));
      return CombinedPresenterProvidesFactory.proxyProvidesCombinedPresenter(new BehaviorSelector(),
          Optional.of(act), Optional.<SuccessBehavior>absent());
    }

    private UnlockArgs args(LifecycleComponent lifecycle) {
      return CombinedLifecycleProvidesFactory.proxyProvidesLifecycle(new CombinedEnterModule(), lifecycle);
    }

    private void injectCombined(CombinedUnlockFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      CombinedEnterRouterImpl router = new CombinedEnterRouterImpl(new FragmentModule().provideRouter(lifecycle),
          instance, app.core().accountSettings());
      CombinedEnterPresenter presenter = new CombinedEnterPresenter(app.getLockStatusProvider(), router,
          args(lifecycle), successBehavior());
      instance.presenter = CombinedEnterPresenterProvidesFactory.proxyProvidesPresenter(
          new CombinedEnterModule(), presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    private void injectPin(PinEnterFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      PinEnterPresenterImpl presenter = new PinEnterPresenterImpl(app.getPinUnlockHandler(), args(lifecycle),
          new PinEnterRouterImpl(router, app.core().accountSettings()), successBehavior());
      instance.presenter = PinEnterPresenterFactory.providePresenter(new PinEnterModule(),
          presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    @Override
    public void inject(CombinedUnlockActivity instance) {
      injectBaseActivity(instance);
    }

    private void injectFingerprint(FingerprintEnterFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      FingerprintEnterPresenterImpl presenter = new FingerprintEnterPresenterImpl(app.getFingerprintUnlock(),
          new FingerprintEnterRouterImpl(router, app.core().accountSettings()), args(lifecycle),
          successBehavior(), app.errorParser());
      instance.presenter = FingerprintEnterScreenFactory.providePresenter(
          new FingerprintEnterModule(), presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }
  }
}
