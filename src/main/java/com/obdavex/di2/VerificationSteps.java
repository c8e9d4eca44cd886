/*
 * Builds, by hand, the injectors for the verification flow's CDD list, EDD info and
 * source-of-funds fragments, and for the two activities the CDD list opens. register adds activity
 * factories to a class-keyed map, and each creates a graph for one activity. putFragments adds
 * fragment factories to a flow activity's map. Each fragment factory follows the same order: get
 * the fragment's lifecycle, inject the base fragment with it, build a router on it, build the
 * presenter from the app's collaborators, then bind the presenter to the fragment through a
 * PresenterBindingFactory on the core event bus. The CDD and source-of-funds presenters get their
 * flow step by walking the step chain at the moment the fragment is injected.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.common.country.selector.factory.CountriesSelectorPickerRouter;
import com.obdavex.presenters.common.country.selector.factory.CountriesSelectorResultRouter;
import com.obdavex.presenters.common.country.selector.presenter.CountriesSelectorArgs;
import com.obdavex.presenters.common.country.selector.presenter.CountriesSelectorPresenter;
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorActivity;
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorFragment;
import com.obdavex.presenters.verification.cdd.list.CDDListActivityMembersInjector;
import com.obdavex.presenters.verification.cdd.list.CDDListFragment;
import com.obdavex.presenters.verification.cdd.list.CDDListModule;
import com.obdavex.presenters.verification.cdd.list.CDDListPresenter;
import com.obdavex.presenters.verification.cdd.list.CDDListRouterFactory;
import com.obdavex.presenters.verification.cdd.list.ProvideCDDListPresenterContractFactory;
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgs;
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgsModule;
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamModule;
import com.obdavex.presenters.verification.cdd.pick.ProvidePickCDDParamPresenterContractFactory;
import com.obdavex.presenters.verification.cdd.pick.presenter.PickCDDParamPresenter;
import com.obdavex.presenters.verification.cdd.pick.router.PickInteractorFactory;
import com.obdavex.presenters.verification.cdd.pick.router.PickRouterFactory;
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamActivity;
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDParamFragment;
import com.obdavex.presenters.verification.cdd.pick.view.PickCDDViewMembersInjector;
import com.obdavex.presenters.verification.edd.EDDInfoFragment;
import com.obdavex.presenters.verification.edd.EDDInfoModule;
import com.obdavex.presenters.verification.edd.EddInfoPresenter;
import com.obdavex.presenters.verification.edd.EddModulePresenterFactory;
import com.obdavex.presenters.verification.edd.EddNavigationFactory;
import com.obdavex.presenters.verification.presenter.AdditionalDocsStep;
import com.obdavex.presenters.verification.presenter.CddStep;
import com.obdavex.presenters.verification.presenter.VerificationFlowPresenter;
import com.obdavex.presenters.verification.presenter.VerificationStep;
import com.obdavex.presenters.verification.sof.ProvideCoordinatorFactory;
import com.obdavex.presenters.verification.sof.SofRouterFactory;
import com.obdavex.presenters.verification.sof.SourceOfFundsInfoFragment;
import com.obdavex.presenters.verification.sof.SourceOfFundsInfoPresenterImpl;
import com.obdavex.presenters.verification.sof.SourceOfFundsModule;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * The verification flow's customer due diligence (CDD), enhanced due diligence (EDD) and source-of-funds steps:
 * their fragments in the flow's graph, and the graphs of the screens the CDD list opens (the answer picker and, for
 * the international transfers' answer, the countries selector).
 */
final class VerificationSteps {

  private VerificationSteps() {
  }

  /**
   * Each map entry is a Provider that returns a factory lambda. That factory builds a new graph
   * for every activity instance it is handed, and the graph is tied to this app.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(PickCDDParamActivity.class,
        () -> (AndroidInjector.Factory<PickCDDParamActivity>) a -> new PickCddParamGraph(app, a));
    map.put(CountriesSelectorActivity.class,
        () -> (AndroidInjector.Factory<CountriesSelectorActivity>) a -> new CountriesSelectorGraph(app, a));
  }

  /**
   * The steps' fragments, each reporting to its step in the flow: the CDD list to the CddStep, the source-of-funds
   * info to the AdditionalDocsStep (its SourceOfFundsResult); the EDD info only resends its e-mail.
   */
  static void putFragments(AppComponent3 app, AppComponent3.ActivityGraph<?> graph,
      Provider<VerificationFlowPresenter> flow, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // Built once per putFragments call and shared by the three fragment factories below. The
    // nested graphs instead build a new binding factory on each injection.
    PresenterBindingFactory binding = new PresenterBindingFactory(app.core().eventBus());
    map.put(CDDListFragment.class,
        () -> (AndroidInjector.Factory<CDDListFragment>) f -> instance -> {
          // The lifecycle comes first because both injectBaseFragment and the router are built on
          // it.
          LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
          graph.injectBaseFragment(instance, lifecycle);
          Router base = new FragmentModule().provideRouter(lifecycle);
          // Java lambdas can only capture effectively final locals, so this one-element array lets
          // the interactor's provider reach a presenter that is built on the next line. The
          // provider reads presenter[0] lazily, so it sees null if it is invoked before the
          // assignment below.
          CDDListPresenter[] presenter = new CDDListPresenter[1];
          // The CddStep is looked up when the fragment is injected, not when the factory is
          // registered. Injection throws IllegalStateException if no CddStep lies at or after the
          // current step.
          CDDListPresenter built = new CDDListPresenter(app.getCddChecklistUseCase(), step(flow, CddStep.class),
              new CDDListRouterFactory(() -> base, () -> new PickInteractorFactory(() -> base, () -> presenter[0]).get()).get(),
              app.getValidatorFactory());
          presenter[0] = built;
          // The contract returned for the built presenter, this fragment and the shared binding is
          // what the fragment receives, not the raw presenter.
          CDDListActivityMembersInjector.injectPresenter(instance,
              ProvideCDDListPresenterContractFactory.provideListPresenterContract(new CDDListModule(), built, instance,
                  binding));
        });
    map.put(EDDInfoFragment.class,
        () -> (AndroidInjector.Factory<EDDInfoFragment>) f -> instance -> {
          LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
          graph.injectBaseFragment(instance, lifecycle);
          Router base = new FragmentModule().provideRouter(lifecycle);
          // Unlike the other two fragments, the EDD presenter takes no flow step. It gets the
          // e-mail resender, a navigation built from the base, support and help-page routers, and
          // the graph's in-app push.
          EddInfoPresenter presenter = new EddInfoPresenter(app.getEddEmailResender(),
              new EddNavigationFactory(() -> base, () -> new SupportInteractionsRouterImpl(base,
                  app.core().sessionPreferencesManager()), () -> new HelpPagesRouter(base)).get(),
              app.accountSettings(), graph.inAppPush(), app.core().resources());
          instance.presenter =
              EddModulePresenterFactory.proxyProvidePresenter(new EDDInfoModule(), presenter, instance, binding);
        });
    map.put(SourceOfFundsInfoFragment.class,
        () -> (AndroidInjector.Factory<SourceOfFundsInfoFragment>) f -> instance -> {
          LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
          graph.injectBaseFragment(instance, lifecycle);
          Router base = new FragmentModule().provideRouter(lifecycle);
          // The source-of-funds presenter reports to the first AdditionalDocsStep found from the
          // current step onward.
          SourceOfFundsInfoPresenterImpl presenter = new SourceOfFundsInfoPresenterImpl(
              step(flow, AdditionalDocsStep.class), app.getSofDocumentsResender(),
              new SofRouterFactory(() -> base, () -> new SupportInteractionsRouterImpl(base,
                  app.core().sessionPreferencesManager()), () -> new HelpPagesRouter(base)).get(),
              app.accountSettings(), app.verificationTracker());
          instance.presenter =
              ProvideCoordinatorFactory.provideCoordinator(new SourceOfFundsModule(), presenter, instance, binding);
          // The in-app push is set as a field here; the EDD fragment does not get one.
          instance.inAppPush = graph.inAppPush();
        });
  }

  /** The flow's step of the given type: the current one or the first of that type after it in the step chain. */
  private static <S extends VerificationStep> S step(Provider<VerificationFlowPresenter> flow, Class<S> type) {
    // The walk starts at the current step and follows getChildStep until null, returning the first
    // match. For the chain CddStep → AdditionalDocsStep, asking for AdditionalDocsStep skips the
    // CddStep and returns the second step. Steps before the current one are never reached.
    for (VerificationStep step = flow.get().getCurrentStep(); step != null; step = step.getChildStep()) {
      if (type.isInstance(step)) {
        return type.cast(step);
      }
    }
    // This is reached when the chain ends without a match, including when getCurrentStep returns
    // null.
    throw new IllegalStateException("no " + type.getSimpleName() + " ahead in the verification flow");
  }

  /** The CDD answer picker: the options of one question, the picked one sent back to the CDD list. */
  static final class PickCddParamGraph extends AppComponent3.ActivityGraph<PickCDDParamActivity> {
    private final AppComponent3 app;

    PickCddParamGraph(AppComponent3 app, PickCDDParamActivity a) {
      // ActivityGraph is an inner class of AppComponent3, so the superclass constructor is called
      // qualified by the app instance. The app is also kept in a field for fragmentFactories.
      app.super(a);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // The screen's own fragment is added on top of the shared profile fragments. If that map
      // already held the same class, put replaces it.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = ProfileScreens.sharedFragments(app, this);
      map.put(PickCDDParamFragment.class,
          () -> (AndroidInjector.Factory<PickCDDParamFragment>) f -> instance -> {
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            Router base = new FragmentModule().provideRouter(lifecycle);
            // The picker's arguments come from the activity's lifecycle component, not the
            // fragment's.
            PickCDDParamArgs args = new PickCDDParamArgsModule().provideArgs(lifecycleComponent());
            // This uses the same array trick as the CDD list: the countries-selector router is
            // given a provider that reads presenter[0] only when it is called.
            PickCDDParamPresenter[] presenter = new PickCDDParamPresenter[1];
            presenter[0] = new PickCDDParamPresenter(args,
                new PickRouterFactory(() -> base, () -> new CountriesSelectorPickerRouter(base, () -> presenter[0])).get());
            PickCDDViewMembersInjector.injectPresenter(instance,
                ProvidePickCDDParamPresenterContractFactory.providePickPresenterContract(new PickCDDParamModule(),
                    presenter[0], instance, new PresenterBindingFactory(app.core().eventBus())));
          });
      return map;
    }

    @Override
    public void inject(PickCDDParamActivity instance) {
      // The picker activity itself gets only the base activity injection; its presenter lives in
      // the fragment.
      injectBaseActivity(instance);
    }
  }

  /** The countries selector that the international transfers' answer opens; the picked countries go back to it. */
  static final class CountriesSelectorGraph extends AppComponent3.ActivityGraph<CountriesSelectorActivity> {
    private final AppComponent3 app;

    CountriesSelectorGraph(AppComponent3 app, CountriesSelectorActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = ProfileScreens.sharedFragments(app, this);
      map.put(CountriesSelectorFragment.class,
          () -> (AndroidInjector.Factory<CountriesSelectorFragment>) f -> instance -> {
            LifecycleComponent lifecycle = fragmentLifecycle(instance);
            injectBaseFragment(instance, lifecycle);
            // The view args can be null, in which case the presenter gets a default
            // CountriesSelectorArgs instead.
            CountriesSelectorArgs args = lifecycleComponent().<CountriesSelectorArgs>getViewArgs();
            CountriesSelectorPresenter presenter = new CountriesSelectorPresenter(app.getCountryRepository(),
                args == null ? new CountriesSelectorArgs() : args,
                new CountriesSelectorResultRouter(new FragmentModule().provideRouter(lifecycle)));
            // Here the presenter is bound directly and then assigned to the fragment's field, with
            // no contract wrapper as in the other screens.
            new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
            instance.presenter = presenter;
          });
      return map;
    }

    @Override
    public void inject(CountriesSelectorActivity instance) {
      // As with the picker, the selector activity gets only the base injection.
      injectBaseActivity(instance);
    }
  }
}
