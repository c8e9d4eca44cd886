/*
 * Builds by hand the per-activity object graphs for the sign-up, account-check, password and
 * service-state screens, and puts their factories into the application component's injector map.
 * register adds one provider per activity class; each provider yields a factory that creates a new
 * ActivityGraph subclass for the activity being injected. A graph's inject wires the activity, and
 * its fragmentFactories map hands out injectors that build a fragment's router, presenter and
 * binder when that fragment is injected. The static helpers waitingList, reloginObserver and
 * smartLogin hold wiring that several graphs share. ChangePasswordGraph alone keeps state between
 * calls, so its activity must be injected before its fragments.
 */
package com.obdavex.di2;

import com.obdavex.core.observers.ReloginObserver;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.authRecovery.ChangePasswordFlowModule;
import com.obdavex.presenters.authRecovery.EmailRecoveryModule;
import com.obdavex.presenters.authRecovery.PasswordRecoveryPresenter;
import com.obdavex.presenters.authRecovery.TwoFactorRecoveryModule;
import com.obdavex.presenters.authRecovery.presenter.reset.ChangePasswordFlowPresenter;
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs;
import com.obdavex.presenters.authRecovery.presenter.reset.ResetPasswordBehaviourFactory;
import com.obdavex.presenters.authRecovery.router.AuthRecoveryRouter;
import com.obdavex.presenters.authRecovery.state.ChangePasswordArgs;
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviour;
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviourImpl;
import com.obdavex.presenters.authRecovery.state.ChangePasswordFlowBehaviour;
import com.obdavex.presenters.authRecovery.state.ChangePasswordPresenter;
import com.obdavex.presenters.authRecovery.state.EnterTwoFactorCodePresenter;
import com.obdavex.presenters.authRecovery.view.ChangePasswordActivity;
import com.obdavex.presenters.authRecovery.view.ChangePasswordFragment;
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment;
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter;
import com.obdavex.presenters.twoFactor.common.TwoFactorRouterImpl;
import com.obdavex.presenters.authRecovery.ForgotPasswordModule;
import com.obdavex.presenters.authRecovery.info.InfoViewProviderImpl;
import com.obdavex.presenters.authRecovery.router.AuthRecoveryInfoRouter;
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordArgs;
import com.obdavex.presenters.authRecovery.screens.forgotPassword.ForgotPasswordPresenter;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivity;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivityMembersInjector;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordFragment;
import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailRouterImpl;
import com.obdavex.presenters.countryPicker.presenter.RegionPickerArgs;
import com.obdavex.presenters.countryPicker.presenter.RegionPickerPresenterImpl;
import com.obdavex.presenters.countryPicker.router.CountryPickerRouter;
import com.obdavex.presenters.countryPicker.view.RegionPickerActivity;
import com.obdavex.presenters.countryPicker.view.RegionPickerFragment;
import com.obdavex.presenters.device.confirmation.DeviceConfirmationBindingModule;
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract;
import com.obdavex.presenters.device.confirmation.DeviceConfirmationModule;
import com.obdavex.presenters.device.confirmation.ModuleProvidesFragmentViewFactory;
import com.obdavex.presenters.device.confirmation.ModuleProvidesInfoViewFactory;
import com.obdavex.presenters.device.confirmation.ModuleProvidesPresenterFactory;
import com.obdavex.presenters.device.confirmation.ModuleProvidesRouterFactory;
import com.obdavex.presenters.device.confirmation.ModuleProvidesSmartLoginViewFactory;
import com.obdavex.presenters.device.confirmation.email.DeviceConfirmationRouterAdapter;
import com.obdavex.presenters.device.confirmation.model.DeviceConfirmationPresenter;
import com.obdavex.presenters.device.confirmation.view.DeviceCheckFragment;
import com.obdavex.presenters.device.confirmation.view.DeviceConfirmationActivity;
import com.obdavex.presenters.device.list.DeviceListModule;
import com.obdavex.presenters.device.list.presenter.DeviceListPresenter;
import com.obdavex.presenters.device.list.router.DeviceListRouterImpl;
import com.obdavex.presenters.device.list.view.DeviceListActivity;
import com.obdavex.presenters.device.list.view.DeviceListView;
import com.obdavex.presenters.device.list.view.DeviceListViewMembersInjector;
import com.obdavex.presenters.emailConfirmation.BindPresenterFactory;
import com.obdavex.presenters.emailConfirmation.EmailConfirmationModule;
import com.obdavex.presenters.emailConfirmation.ProvideInfoFactory;
import com.obdavex.presenters.emailConfirmation.ProvideRouterFactory;
import com.obdavex.presenters.emailConfirmation.ProvideViewFactory;
import com.obdavex.presenters.emailConfirmation.presenter.EmailConfirmationPresenter;
import com.obdavex.presenters.emailConfirmation.router.EmailConfirmationRouterImpl;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationActivity;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationActivityMembersInjector;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragmentMembersInjector;
import com.obdavex.presenters.info.infoView.InfoViewArgs;
import com.obdavex.presenters.maintenance.MaintenanceActivityModule;
import com.obdavex.presenters.maintenance.MaintenanceModule;
import com.obdavex.presenters.maintenance.ProvideInfoPresenterFactory;
import com.obdavex.presenters.maintenance.ProvideLifecyclePresenterFactory;
import com.obdavex.presenters.maintenance.ProvideMaintenanceActivityFactory;
import com.obdavex.presenters.maintenance.ProvideMaintenancePresenterFactory;
import com.obdavex.presenters.maintenance.ProvideMaintenanceRouterFactory;
import com.obdavex.presenters.maintenance.ProvideMaintenanceViewFactory;
import com.obdavex.presenters.maintenance.di.presenter.MaintenanceUseCasePresenterFactory;
import com.obdavex.presenters.maintenance.di.router.MaintenanceRouterFactory;
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateModule;
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateProviders;
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateSubcomponent;
import com.obdavex.presenters.serviceState.forceUpdate.ProvideActivityContractFactory;
import com.obdavex.presenters.serviceState.forceUpdate.ProvideNavigatorFactory;
import com.obdavex.presenters.serviceState.forceUpdate.ProvidePresenterFactory;
import com.obdavex.presenters.serviceState.forceUpdate.ProvideViewContractFactory;
import com.obdavex.presenters.serviceState.forceUpdate.ProvideViewModelFactory;
import com.obdavex.presenters.serviceState.forceUpdate.presenter.ForceUpdateInteractorFactory;
import com.obdavex.presenters.serviceState.forceUpdate.router.ForceUpdateRouterFactory;
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateActivity;
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateFragment;
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity;
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceFragment;
import com.obdavex.presenters.phoneVerification.PhoneVerificationFragmentModule;
import com.obdavex.presenters.phoneVerification.PhoneVerificationRouterModule;
import com.obdavex.presenters.phoneVerification.PhoneVerificationViewModule;
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationPresenter;
import com.obdavex.presenters.phoneVerification.router.PhoneVerificationRouterImpl;
import com.obdavex.presenters.phoneVerification.view.EnterPhoneFragment;
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationActivity;
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationEnterCodeFragment;
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationEnterCodeFragmentMembersInjector;
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationViewMembersInjector;
import com.obdavex.presenters.selfUpdate.view.SelfUpdateFragment;
import com.obdavex.presenters.signUp.SignUpModule;
import com.obdavex.presenters.signUp.presenter.SignUpPresenter;
import com.obdavex.presenters.signUp.router.SignUpRouterImpl;
import com.obdavex.presenters.signUp.view.SignUpActivity;
import com.obdavex.presenters.signUp.view.SignUpActivityMembersInjector;
import com.obdavex.presenters.signUp.view.SignUpFragment;
import com.obdavex.presenters.signUp.view.SignUpPresenterMembersInjector;
import com.obdavex.presenters.smartLogin.SmartLoginContract;
import com.obdavex.presenters.terms.TermsModule;
import com.obdavex.presenters.terms.factory.TermsRouterImpl;
import com.obdavex.presenters.terms.presenter.TermsPresenter;
import com.obdavex.presenters.terms.view.AcceptTermsActivity;
import com.obdavex.presenters.terms.view.AcceptTermsActivityMembersInjector;
import com.obdavex.presenters.terms.view.TermsFragment;
import com.obdavex.presenters.terms.view.TermsFragmentMembersInjector;
import com.obdavex.presenters.smartLogin.SmartLoginPresenter;
import com.obdavex.presenters.smartLogin.SmartLoginRouter;
import com.obdavex.presenters.smartLogin.SmartLoginPresenterBinder;
import com.obdavex.presenters.webPages.faq.LocalizedWebPagesRouter;
import com.obdavex.presenters.info.infoView.InfoFragment;
import com.obdavex.presenters.info.infoView.InfoViewMembersInjector;
import com.obdavex.presenters.profile.router.ReferralRouterImpl;
import com.obdavex.presenters.regionBlocked.RegionBlockedModule;
import com.obdavex.presenters.regionBlocked.controller.RegionBlockedRouterImpl;
import com.obdavex.presenters.regionBlocked.presenter.RegionBlockedPresenter;
import com.obdavex.presenters.regionBlocked.view.RegionBlockedActivity;
import com.obdavex.presenters.waitingList.WaitingListModule;
import com.obdavex.presenters.waitingList.WaitingListNavigator;
import com.obdavex.presenters.waitingList.presenter.CardWaitingListInfoProvider;
import com.obdavex.presenters.waitingList.presenter.DefaultInfoFactoryProvider;
import com.obdavex.presenters.waitingList.presenter.RegionWaitingListInfoProvider;
import com.obdavex.presenters.waitingList.presenter.WaitingListArgs;
import com.obdavex.presenters.waitingList.presenter.WaitingListInfoFactory;
import com.obdavex.presenters.waitingList.presenter.WaitingListPresenter;
import com.obdavex.presenters.waitingList.router.WaitingListRouterImpl;
import com.obdavex.presenters.waitingList.view.WaitingListActivity;
import com.obdavex.presenters.waitingList.view.WaitingListFragment;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;
import com.obdavex.utils.resources.ErrorHandler;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl;
import com.obdavex.presenters.zendeskProxy.view.ZendeskHelpMenu;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class OnboardingScreens {

  /**
   * Holds only static helpers and nested graph classes, so nothing outside can create an instance.
   */
  private OnboardingScreens() {
  }

  /**
   * Fills the activity-injector map with one entry per activity class handled here, thirteen in
   * all. Each value is a Provider whose get returns a new factory lambda, and each create call on
   * that factory builds a new graph for the given activity, so no graph, presenter or router
   * outlives the activity instance it was made for. Adding a screen means adding its activity
   * class here and a graph class below; an activity class put twice keeps only the later entry, as
   * with any Map.put.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // The cast gives the lambda its target type: a Factory whose create receives the activity a
    // and returns the graph, which then serves as that activity's AndroidInjector through its
    // inject override.
    map.put(SignUpActivity.class, () -> (AndroidInjector.Factory<SignUpActivity>) a -> new SignUpGraph(app, a));
    map.put(EmailConfirmationActivity.class,
        () -> (AndroidInjector.Factory<EmailConfirmationActivity>) a -> new EmailConfirmationGraph(app, a));
    map.put(RegionPickerActivity.class, () -> (AndroidInjector.Factory<RegionPickerActivity>) a -> new RegionPickerGraph(app, a));
    map.put(AcceptTermsActivity.class, () -> (AndroidInjector.Factory<AcceptTermsActivity>) a -> new TermsGraph(app, a));
    map.put(PhoneVerificationActivity.class,
        () -> (AndroidInjector.Factory<PhoneVerificationActivity>) a -> new PhoneVerificationGraph(app, a));
    map.put(DeviceListActivity.class, () -> (AndroidInjector.Factory<DeviceListActivity>) a -> new DeviceListGraph(app, a));
    map.put(DeviceConfirmationActivity.class,
        () -> (AndroidInjector.Factory<DeviceConfirmationActivity>) a -> new DeviceConfirmationGraph(app, a));
    map.put(ForgotPasswordActivity.class,
        () -> (AndroidInjector.Factory<ForgotPasswordActivity>) a -> new ForgotPasswordGraph(app, a));
    map.put(ChangePasswordActivity.class,
        () -> (AndroidInjector.Factory<ChangePasswordActivity>) a -> new ChangePasswordGraph(app, a));
    map.put(RegionBlockedActivity.class,
        () -> (AndroidInjector.Factory<RegionBlockedActivity>) a -> new RegionBlockedGraph(app, a));
    map.put(WaitingListActivity.class, () -> (AndroidInjector.Factory<WaitingListActivity>) a -> new WaitingListGraph(app, a));
    // Keyed the same way, but cast to this package's MaintenanceActivitySubcomponent.Builder;
    // without a raw cast this compiles only because that type is an AndroidInjector.Factory
    // subtype, so the map accepts it like the other entries.
    map.put(MaintenanceActivity.class, () -> (MaintenanceActivitySubcomponent.Builder) a -> new MaintenanceGraph(app, a));
    map.put(ForceUpdateActivity.class, () -> (AndroidInjector.Factory<ForceUpdateActivity>) a -> new ForceUpdateGraph(app, a));
  }

  /** The waiting list of the args' type: the info to join it, then the place held; hosted by either screen below. */
  static void waitingList(AppComponent3 app, AppComponent3.ActivityGraph<?> graph,
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // Takes the hosting graph as a parameter because a static method has no graph of its own;
    // fragmentLifecycle and injectBaseFragment are called on it, while app supplies the shared
    // services. The factory ignores its argument f and returns an injector lambda that does all
    // the wiring once inject receives the fragment.
    map.put(WaitingListFragment.class, () -> (AndroidInjector.Factory<WaitingListFragment>) f -> instance -> {
      // The fragment's lifecycle is fetched once and used for base injection, the args and the
      // router, so all three belong to the same fragment.
      LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
      graph.injectBaseFragment(instance, lifecycle);
      WaitingListModule module = new WaitingListModule();
      // The args come from the fragment's lifecycle, and module.provideType(args) below reads
      // them, so the type handed to the info providers comes from this fragment's args rather than
      // from the activity.
      WaitingListArgs args = module.provideComponent(lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The info factory starts from a DefaultInfoFactoryProvider that receives a card and a
      // region info provider, both reading the same settings store, plus the type taken from the
      // args; the module turns that provider into the WaitingListInfoFactory that the router below
      // also receives.
      WaitingListInfoFactory infoFactory = module.provideArgsFactory(module.provideArgsProvider(
          new DefaultInfoFactoryProvider(new CardWaitingListInfoProvider(app.getSettingsStore2()),
              new RegionWaitingListInfoProvider(app.getSettingsStore2()), module.provideType(args))));
      // One fragment router backs the waiting-list router, the referral router and the help-pages
      // router nested inside it, so every navigation from this fragment goes through the same
      // router object.
      WaitingListNavigator navigator = module.provideDependencies(new WaitingListRouterImpl(router,
          new ReferralRouterImpl(router, app.core().resources(), new HelpPagesRouter(router)), infoFactory,
          app.core().accountSettings()));
      // The presenter gets the same args object used for the type, and the navigator built above;
      // the repositories, services and tracker come straight from the app component.
      WaitingListPresenter presenter = new WaitingListPresenter(args, navigator, app.getResidenceRegionSource(),
          app.getNicknameService(), app.getVerificationUseCase(), app.getWaitingListRepository(), app.waitlistTracker());
      // providePresenter receives the presenter, the fragment as its view and a binder over the
      // core event bus, and its result is what the fragment stores as its presenter.
      instance.presenter = module.providePresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
      // A new error handler is created for each fragment, wrapping the app's error parser.
      instance.errorSolver = new ErrorHandler(app.errorParser());
    });
  }

  /** The session observer that BaseActivity adds to a signed-in user's screen. */
  static void reloginObserver(AppComponent3 app, AppComponent3.ActivityGraph<?> graph,
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // Maps ReloginObserver to an injector that forwards to the hosting graph's
    // injectReloginObserver. Ten of the thirteen graphs add this entry; SignUpGraph,
    // EmailConfirmationGraph and ForgotPasswordGraph leave it out.
    map.put(ReloginObserver.class, () -> (AndroidInjector.Factory<ReloginObserver>) f -> graph::injectReloginObserver);
  }

  /** The smart-login presenter of one screen, bound to its view; its router hands results back to it. */
  static SmartLoginContract.Presenter smartLogin(AppComponent3 app, Router router, SmartLoginContract.View view,
      PresenterBindingFactory binder) {
    // The presenter and its router depend on each other: the router needs the presenter, and the
    // presenter's constructor takes the router. The one-slot array gives the lambdas an
    // effectively final holder to capture, so they can read the slot later, after it is filled.
    SmartLoginPresenter[] presenter = new SmartLoginPresenter[1];
    // Both lazies read presenter[0] on their first get, and DoubleCheck keeps whatever value it
    // got then, so the router must not resolve them before the slot is filled below. The caller's
    // router is passed in too, so smart login navigates through the same router as the screen that
    // asked for it.
    SmartLoginRouter smartLoginRouter = new SmartLoginRouter(DoubleCheck.lazy(() -> presenter[0]),
        DoubleCheck.lazy(() -> presenter[0]), router);
    // Filling the slot here closes the cycle: from this point on, either lazy resolves to this
    // presenter.
    presenter[0] = new SmartLoginPresenter(app.getSmartLoginService(), smartLoginRouter);
    // The binder attaches the presenter to the given view and returns the bound presenter; the
    // caller passes it into its own presenter and reuses the same binder for its own binding.
    return new SmartLoginPresenterBinder().bind(presenter[0], view, binder);
  }

  /** The sign-up screen that the welcome screen's "Sign up" opens, and its form fragment. */
  static final class SignUpGraph extends AppComponent3.ActivityGraph<SignUpActivity> {
    private final AppComponent3 app;

    SignUpGraph(AppComponent3 app, SignUpActivity activity) {
      // ActivityGraph is an inner class of AppComponent3, so its constructor needs an enclosing
      // instance, supplied by this qualified super call. This class is not nested in AppComponent3
      // and cannot write AppComponent3.this, which is why it also keeps app in its own field for
      // the calls below; every graph in this file follows the same pattern.
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The factory ignores the fragment passed to create; the method reference becomes the
      // injector, and the fragment arrives later as the argument of inject.
      map.put(SignUpFragment.class, () -> (AndroidInjector.Factory<SignUpFragment>) f -> this::injectForm);
      return map;
    }

    @Override
    public void inject(SignUpActivity instance) {
      // Every graph's inject runs base activity injection first, before any screen-specific member
      // is set.
      injectBaseActivity(instance);
      SignUpActivityMembersInjector.injectToolbarController(instance, new ZendeskHelpMenu());
    }

    private void injectForm(SignUpFragment instance) {
      // Fragment injectors here mostly follow this order: the fragment's own lifecycle, then base
      // injection with it, and only then the router and presenter built on that lifecycle.
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      // One binder serves both the smart-login presenter and the sign-up presenter, so both attach
      // through the same event bus.
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      SignUpModule module = new SignUpModule();
      // The smart-login presenter is built first, as a constructor argument, on the same fragment
      // router as the sign-up router; the fragment also acts as the smart-login view through
      // module.provideSmartLoginView.
      SignUpPresenter presenter = new SignUpPresenter(app.getSignUpUseCase(), app.getReferrerUseCase(),
          app.getReferrerInfoProvider(), app.core().routerSettings(), app.getValidatorFactory(),
          module.provideRouter(new SignUpRouterImpl(router, new LocalizedWebPagesRouter(router, app.core().resources()))),
          smartLogin(app, router, module.provideSmartLoginView(instance), binder), app.core().loginTracker());
      // The fragment keeps the module's bound result, not the raw SignUpPresenter.
      SignUpPresenterMembersInjector.injectPresenter(instance, module.providePresenter(presenter, instance, binder));
    }
  }

  /** The e-mail confirmation that sign-up opens: it resends the link and signs in once the e-mail is confirmed. */
  static final class EmailConfirmationGraph extends AppComponent3.ActivityGraph<EmailConfirmationActivity> {
    private final AppComponent3 app;

    EmailConfirmationGraph(AppComponent3 app, EmailConfirmationActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(EmailConfirmationFragment.class,
          () -> (AndroidInjector.Factory<EmailConfirmationFragment>) f -> this::injectInfo);
      return map;
    }

    @Override
    public void inject(EmailConfirmationActivity instance) {
      injectBaseActivity(instance);
      EmailConfirmationActivityMembersInjector.injectChatMenu(instance, new ZendeskHelpMenu());
    }

    private void injectInfo(EmailConfirmationFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      EmailConfirmationModule module = new EmailConfirmationModule();
      // Base injection is applied to the view the module returns for this fragment, rather than to
      // the fragment reference directly.
      injectBaseFragment(ProvideViewFactory.proxyProvideView(module, instance), lifecycle);
      // the info view's own args: the screen's intent carries none, so the defaults
      instance.args = () -> ProvideInfoFactory.proxyProvideInfo(module, lifecycle);
      // The fragment receives the graph's activity, the one this graph was created for in
      // register.
      instance.activity = activity;
      Router router = new FragmentModule().provideRouter(lifecycle);
      // create wraps the module with a provider of the confirmation router, and the immediate get
      // yields the router, so each injection gets its own router over this fragment's router.
      EmailConfirmationPresenter presenter = new EmailConfirmationPresenter(app.getActivationLinkUseCase(),
          app.getAuthUseCase(), ProvideRouterFactory.create(module,
              () -> new EmailConfirmationRouterImpl(new ConfirmationWithEmailRouterImpl(router))).get(),
          app.core().routerSettings(), app.core().confirmEmailTracker(), app.core().securityTracker());
      // Same factory pattern for the presenter: the providers hand over the presenter already
      // built, this fragment and a new binder, and get returns the bound presenter.
      EmailConfirmationFragmentMembersInjector.injectPresenter(instance, BindPresenterFactory.create(module,
          () -> presenter, () -> instance, () -> new PresenterBindingFactory(app.core().eventBus())).get());
      // The in-app push comes from the graph and is set after the presenter.
      EmailConfirmationFragmentMembersInjector.injectInAppPush(instance, inAppPush());
    }
  }

  /** The new terms that the service state asks a signed-in user to accept. */
  static final class TermsGraph extends AppComponent3.ActivityGraph<AcceptTermsActivity> {
    private final AppComponent3 app;

    TermsGraph(AppComponent3 app, AcceptTermsActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(TermsFragment.class, () -> (AndroidInjector.Factory<TermsFragment>) f -> this::injectTerms);
      reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(AcceptTermsActivity instance) {
      injectBaseActivity(instance);
      AcceptTermsActivityMembersInjector.injectViewController(instance, new ZendeskHelpMenu());
    }

    private void injectTerms(TermsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      TermsModule module = new TermsModule();
      TermsPresenter presenter = new TermsPresenter(app.getTermsAgreement(), app.core().accountSettings(),
          module.provideRouter(new TermsRouterImpl(router, new LocalizedWebPagesRouter(router, app.core().resources()))),
          app.core().termsTracker());
      TermsFragmentMembersInjector.injectPresenter(instance,
          module.providePresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
    }
  }

  /** The country of residence that the service state asks a signed-in user without one to pick. */
  static final class RegionPickerGraph extends AppComponent3.ActivityGraph<RegionPickerActivity> {
    private final AppComponent3 app;

    RegionPickerGraph(AppComponent3 app, RegionPickerActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(RegionPickerFragment.class, () -> (AndroidInjector.Factory<RegionPickerFragment>) f -> this::injectPicker);
      reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(RegionPickerActivity instance) {
      injectBaseActivity(instance);
      instance.setChatMenu(new ZendeskHelpMenu());
    }

    private void injectPicker(RegionPickerFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // The args are read from the activity's lifecycle component, not the fragment's; if the
      // screen was opened without them, the null check below falls back to a default
      // RegionPickerArgs.
      RegionPickerArgs args = lifecycleComponent().<RegionPickerArgs>getViewArgs();
      RegionPickerPresenterImpl presenter = new RegionPickerPresenterImpl(app.getCountryRepository(),
          app.getCountryPickerRepository(), app.getStateLookup(),
          new CountryPickerRouter(new FragmentModule().provideRouter(lifecycle)),
          args != null ? args : new RegionPickerArgs(), app.getValidatorFactory(), app.core().accountSettings(),
          app.core().countryTracker());
      // The presenter is bound to the fragment before the fragment receives it, and the app's
      // error parser also serves as the fragment's resource provider.
      new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
      instance.setPresenter(presenter);
      instance.setResourceProvider(app.errorParser());
    }
  }

  /** The phone number check that the profile and the verification flow open: the number, then the texted code. */
  static final class PhoneVerificationGraph extends AppComponent3.ActivityGraph<PhoneVerificationActivity> {
    private final AppComponent3 app;

    PhoneVerificationGraph(AppComponent3 app, PhoneVerificationActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(EnterPhoneFragment.class, () -> (AndroidInjector.Factory<EnterPhoneFragment>) f -> this::injectPhone);
      map.put(PhoneVerificationEnterCodeFragment.class,
          () -> (AndroidInjector.Factory<PhoneVerificationEnterCodeFragment>) f -> this::injectCode);
      reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(PhoneVerificationActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Each call builds a new presenter on the given fragment's router, so the phone fragment and
     * the code fragment each get their own instance; anything the two steps share has to live in
     * the use case or other app services.
     */
    private PhoneVerificationPresenter presenter(LifecycleComponent lifecycle) {
      Router router = new FragmentModule().provideRouter(lifecycle);
      return new PhoneVerificationPresenter(app.getPhoneVerificationUseCase(), app.phoneNumberUtil(),
          app.getValidatorFactory(),
          new PhoneVerificationRouterModule().provideRouter(new PhoneVerificationRouterImpl(router, app.phoneNumberUtil())),
          app.userAttributeSink(), app.phoneConfirmTracker());
    }

    private void injectPhone(EnterPhoneFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // The phone fragment binds through PhoneVerificationViewModule, while the code fragment
      // below binds through PhoneVerificationFragmentModule; each gets a new binder over the core
      // event bus.
      PhoneVerificationViewMembersInjector.injectPresenter(instance, new PhoneVerificationViewModule()
          .providePresenter(presenter(lifecycle), instance, new PresenterBindingFactory(app.core().eventBus())));
      PhoneVerificationViewMembersInjector.injectPhoneNumberUtil(instance, app.phoneNumberUtil());
      instance.inAppPush = inAppPush();
    }

    private void injectCode(PhoneVerificationEnterCodeFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      PhoneVerificationEnterCodeFragmentMembersInjector.injectPresenter(instance, new PhoneVerificationFragmentModule()
          .providePresenter(presenter(lifecycle), instance, new PresenterBindingFactory(app.core().eventBus())));
      PhoneVerificationEnterCodeFragmentMembersInjector.injectPhoneNumberUtil(instance, app.phoneNumberUtil());
      PhoneVerificationEnterCodeFragmentMembersInjector.injectInAppPush(instance, inAppPush());
    }
  }

  /** The verified devices that the security settings list: a device is removed, the current one after a warning. */
  static final class DeviceListGraph extends AppComponent3.ActivityGraph<DeviceListActivity> {
    private final AppComponent3 app;

    DeviceListGraph(AppComponent3 app, DeviceListActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(DeviceListView.class, () -> (AndroidInjector.Factory<DeviceListView>) f -> this::injectList);
      reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(DeviceListActivity instance) {
      injectBaseActivity(instance);
    }

    private void injectList(DeviceListView instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      DeviceListModule module = new DeviceListModule();
      // The presenter's router wraps a DeviceListRouterImpl over the fragment's router; account
      // settings and the security tracker come straight from the app component here rather than
      // through core.
      DeviceListPresenter presenter = new DeviceListPresenter(app.getDeleteDeviceUseCase(), app.getDeviceListUseCase(),
          module.provideDeviceListRouter(new DeviceListRouterImpl(new FragmentModule().provideRouter(lifecycle))),
          app.accountSettings(), app.securityTracker());
      DeviceListViewMembersInjector.injectPresenter(instance,
          module.provideDeviceListPresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
    }
  }

  /** The forgot-password screen that the login screen opens: it mails a link to reset the password. */
  static final class ForgotPasswordGraph extends AppComponent3.ActivityGraph<ForgotPasswordActivity> {
    private final AppComponent3 app;

    ForgotPasswordGraph(AppComponent3 app, ForgotPasswordActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(ForgotPasswordFragment.class, () -> (AndroidInjector.Factory<ForgotPasswordFragment>) f -> this::injectForm);
      // The raw Provider cast lets this builder into a map whose values are typed as
      // AndroidInjector.Factory providers; that unchecked insertion is what the suppression on
      // this method covers. A new builder is made on each get, as with the other entries.
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      return map;
    }

    @Override
    public void inject(ForgotPasswordActivity instance) {
      injectBaseActivity(instance);
      ForgotPasswordActivityMembersInjector.injectViewController(instance, new ZendeskHelpMenu());
    }

    private void injectForm(ForgotPasswordFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      ForgotPasswordModule module = new ForgotPasswordModule();
      // The args are read through the module from the activity's lifecycle component, not the
      // fragment's.
      ForgotPasswordArgs args = module.provideLoadedPresenter(lifecycleComponent());
      // The reset-password router nests a support router and an info-view factory over the same
      // fragment router; the presenter also gets the in-app push and the args read above.
      ForgotPasswordPresenter presenter = new ForgotPasswordPresenter(app.getValidatorFactory(),
          module.provideResetPasswordRouter(new AuthRecoveryInfoRouter(router,
              new SupportInteractionsRouterImpl(router, app.sessionPreferencesManager()),
              module.provideFactory(new InfoViewProviderImpl(app.core().resources())))),
          app.accountSettings(), app.core().resources(), app.getAuthRecoveryUseCase(), inAppPush(), args);
      // Binding happens before the fragment stores the presenter, in the same order as on the
      // region picker screen.
      new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, presenter);
      instance.presenter = presenter;
    }
  }

  /** The confirmation of a new device that the login opens: once the mailed link is followed, it signs in. */
  static final class DeviceConfirmationGraph extends AppComponent3.ActivityGraph<DeviceConfirmationActivity> {
    private final AppComponent3 app;

    DeviceConfirmationGraph(AppComponent3 app, DeviceConfirmationActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(DeviceCheckFragment.class, () -> (AndroidInjector.Factory<DeviceCheckFragment>) f -> this::injectCheck);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(DeviceConfirmationActivity instance) {
      injectBaseActivity(instance);
      instance.chatMenu = new ZendeskHelpMenu();
    }

    private void injectCheck(DeviceCheckFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      DeviceConfirmationBindingModule module = new DeviceConfirmationBindingModule();
      // As on the e-mail confirmation screen, base injection goes to the module's view for this
      // fragment, and the args are a supplier that runs only when the fragment calls it.
      injectBaseFragment(ModuleProvidesFragmentViewFactory.provideFragmentView(module, instance), lifecycle);
      instance.args = () -> ModuleProvidesInfoViewFactory.provideInfoView(module, lifecycle);
      instance.activity = activity;
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The device router is built once and given both to the presenter and, below, to the
      // fragment itself, so both navigate through the same object.
      DeviceConfirmationContract.Router deviceRouter = ModuleProvidesRouterFactory.create(module,
          () -> new DeviceConfirmationRouterAdapter(new ConfirmationWithEmailRouterImpl(router))).get();
      // Shared by the smart-login binding and the device-confirmation presenter binding.
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      // The confirmation state is read from the activity's lifecycle component; the smart-login
      // presenter is built on the same fragment router that backs the device router.
      DeviceConfirmationPresenter presenter = new DeviceConfirmationPresenter(app.getAuthUseCase(),
          app.core().routerSettings(), app.accountSettings(), app.getServiceStateUseCase(),
          new DeviceConfirmationModule().provideConfirmationState(lifecycleComponent()), deviceRouter,
          app.core().confirmEmailTracker(),
          smartLogin(app, router, ModuleProvidesSmartLoginViewFactory.provideSmartLoginView(module, instance), binder));
      instance.router = deviceRouter;
      // create wraps providers of the presenter already built, the fragment and the shared binder,
      // and get returns the bound presenter the fragment keeps.
      instance.presenter = ModuleProvidesPresenterFactory.create(module, () -> presenter, () -> instance, () -> binder).get();
      instance.inAppPush = inAppPush();
    }
  }

  /**
   * The new password: from the mailed reset link (the deep link's args), from the security settings' change
   * password, and when the service state requires a change; the args' mode picks the behaviour.
   */
  static final class ChangePasswordGraph extends AppComponent3.ActivityGraph<ChangePasswordActivity> {
    private final AppComponent3 app;
    /**
     * Set by inject(ChangePasswordActivity) and read by twoFactorCode and both fragment injectors;
     * the activity must be injected before either fragment, or they receive null.
     */
    private AuthRecoveryRouter router;
    /**
     * Created in inject and handed to both fragments' presenters, so the form step and the
     * two-factor code step report to one flow presenter.
     */
    private ChangePasswordFlowPresenter flowPresenter;

    ChangePasswordGraph(AppComponent3 app, ChangePasswordActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(ChangePasswordFragment.class, () -> (AndroidInjector.Factory<ChangePasswordFragment>) f -> this::injectForm);
      map.put(EnterTwoFactorCodeFragment.class,
          () -> (AndroidInjector.Factory<EnterTwoFactorCodeFragment>) f -> this::injectCode);
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      reloginObserver(app, this, map);
      return map;
    }

    /**
     * Each call builds a new sub-presenter on the graph's router field; inject uses one for the
     * flow presenter, and injectCode makes another for the code fragment.
     */
    private TwoFactorCodeSubPresenter twoFactorCode() {
      return new TwoFactorCodeSubPresenter(app.getTwoFactorPreferences(), router, app.clipboard(),
          app.getValidatorFactory());
    }

    @Override
    public void inject(ChangePasswordActivity instance) {
      injectBaseActivity(instance);
      ChangePasswordFlowModule module = new ChangePasswordFlowModule();
      // The password args come from the activity's lifecycle component and go to the router, the
      // behaviour choice, the reset behaviour factory and the flow presenter, so all of them see
      // the same mode.
      PasswordArgs args = module.provideFlowPresenter(lifecycleComponent());
      // Built from the activity's lifecycle component, so the flow's navigation does not depend on
      // any one fragment's lifecycle.
      Router base = activityModule.provideRouter(lifecycleComponent());
      // Assigned to the field before twoFactorCode is called for the flow presenter below, which
      // reads it; moving this after that call would hand the sub-presenter a null router.
      router = new AuthRecoveryRouter(new TwoFactorRouterImpl(base),
          new SupportInteractionsRouterImpl(base, app.sessionPreferencesManager()), base, args,
          module.provideFactory(new InfoViewProviderImpl(app.core().resources())), app.core().accountSettings(),
          inAppPush());
      // One plain change behaviour is shared by the direct choice and by the flow behaviour that
      // wraps it.
      ChangePasswordBehaviourImpl change = new ChangePasswordBehaviourImpl(app.getPasswordChangeUseCase(),
          app.getValidatorFactory());
      // The module picks the behaviour from the args. The three candidates are wrapped in
      // DoubleCheck.lazy, so none is constructed until the module calls get, and each is built at
      // most once. The flow candidate also uses the activity as its flow view, plus the router
      // field.
      ChangePasswordBehaviour behaviour = module.provideBehaviour(args, DoubleCheck.lazy(() -> change),
          DoubleCheck.lazy(() -> new ChangePasswordFlowBehaviour(change, module.provideFlowView(instance), router,
              app.getPingRepository())),
          DoubleCheck.lazy(() -> new ResetPasswordBehaviourFactory(args, router, app.getAuthRecoveryUseCase(),
              app.getValidatorFactory())));
      // The flow presenter gets the same behaviour and a new two-factor sub-presenter, and is
      // stored in the field before any fragment can be injected with it.
      flowPresenter = new ChangePasswordFlowPresenter(args, app.getAuthRecoveryUseCase(), router, behaviour,
          twoFactorCode(), app.core().securityTracker());
      // The activity keeps the bound flow presenter and also the chosen behaviour, the same object
      // the flow presenter received.
      instance.presenter = module.bindFlowPresenter(flowPresenter, module.provideActivity(instance),
          new PresenterBindingFactory(app.core().eventBus()));
      instance.behaviourFactory = behaviour;
      instance.chatMenu = new ZendeskHelpMenu();
    }

    private void injectForm(ChangePasswordFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      EmailRecoveryModule module = new EmailRecoveryModule();
      // Each form fragment reads its own args from its lifecycle, and its presenter is built with
      // the shared flow presenter and the graph's activity.
      ChangePasswordArgs args = module.provideSessionPresenter(lifecycle);
      instance.presenter = module.bindRecoveryPresenter(new ChangePasswordPresenter(args, flowPresenter, activity),
          instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    private void injectCode(EnterTwoFactorCodeFragment instance) {
      injectBaseFragment(instance, fragmentLifecycle(instance));
      // The code fragment's presenter combines a new two-factor sub-presenter with the shared flow
      // presenter.
      instance.presenter = new TwoFactorRecoveryModule().bindTwoFactorPresenter(
          new EnterTwoFactorCodePresenter(twoFactorCode(), flowPresenter), instance,
          new PresenterBindingFactory(app.core().eventBus()));
    }
  }

  /**
   * The screen the service state opens for a user whose country is blocked: the waiting list when the
   * user may join it, else the country-blocked info with sign-out and support.
   */
  static final class RegionBlockedGraph extends AppComponent3.ActivityGraph<RegionBlockedActivity> {
    private final AppComponent3 app;

    RegionBlockedGraph(AppComponent3 app, RegionBlockedActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // Registers the waiting-list fragment with this graph as its host, so its lifecycle and base
      // injection come from this activity.
      waitingList(app, this, map);
      // Info fragments read their args lazily: the supplier calls getViewArgsOrThrow on the
      // fragment's lifecycle only when it is invoked, not during injection. The graph's activity
      // serves as the info view's router.
      map.put(InfoFragment.class, () -> (AndroidInjector.Factory<InfoFragment>) f -> instance -> {
        LifecycleComponent lifecycle = fragmentLifecycle(instance);
        injectBaseFragment(instance, lifecycle);
        InfoViewMembersInjector.injectPresenter(instance, () -> lifecycle.<InfoViewArgs>getViewArgsOrThrow());
        InfoViewMembersInjector.injectRouter(instance, activity);
      });
      reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(RegionBlockedActivity instance) {
      injectBaseActivity(instance);
      // This presenter lives at activity level, on the activity's router, while each fragment
      // builds a router of its own.
      Router router = activityModule.provideRouter(lifecycleComponent());
      RegionBlockedModule module = new RegionBlockedModule();
      // The region-blocked router and the localized web-pages router nested in it share this one
      // router and the core resources.
      RegionBlockedPresenter presenter = new RegionBlockedPresenter(app.getWaitingListQueueSource(),
          app.core().accountSettings(), module.provideRouter(new RegionBlockedRouterImpl(router, app.core().resources(),
              new LocalizedWebPagesRouter(router, app.core().resources()))));
      instance.presenter = module.providePresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }
  }

  /** The waiting list that a link opens (the deep link's args name the list). */
  static final class WaitingListGraph extends AppComponent3.ActivityGraph<WaitingListActivity> {
    private final AppComponent3 app;

    WaitingListGraph(AppComponent3 app, WaitingListActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // Same two fragment entries as in RegionBlockedGraph; here inject does only base injection,
      // so this graph builds no activity-level presenter.
      waitingList(app, this, map);
      map.put(InfoFragment.class, () -> (AndroidInjector.Factory<InfoFragment>) f -> instance -> {
        LifecycleComponent lifecycle = fragmentLifecycle(instance);
        injectBaseFragment(instance, lifecycle);
        InfoViewMembersInjector.injectPresenter(instance, () -> lifecycle.<InfoViewArgs>getViewArgsOrThrow());
        InfoViewMembersInjector.injectRouter(instance, activity);
      });
      reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(WaitingListActivity instance) {
      injectBaseActivity(instance);
    }
  }

  /**
   * The maintenance screen that the service state opens while the backend is down for maintenance; once it is
   * over the screen goes back (locked, without a session, its back reopens the start instead).
   */
  static final class MaintenanceGraph extends AppComponent3.ActivityGraph<MaintenanceActivity> {
    private final AppComponent3 app;

    MaintenanceGraph(AppComponent3 app, MaintenanceActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // Fully qualified because the simple name MaintenanceActivitySubcomponent already refers to
      // this package's type used in register; this Factory belongs to the presenters' maintenance
      // package.
      map.put(MaintenanceFragment.class,
          () -> (com.obdavex.presenters.maintenance.MaintenanceActivitySubcomponent.Factory) f -> this::injectInfo);
      reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(MaintenanceActivity instance) {
      injectBaseActivity(instance);
    }

    private void injectInfo(MaintenanceFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      MaintenanceModule module = new MaintenanceModule();
      // Used below for the activity-level pieces: the info view's router wrapping the activity,
      // and the lifecycle presenter from the activity's lifecycle component.
      MaintenanceActivityModule activityArgs = new MaintenanceActivityModule();
      injectBaseFragment(ProvideMaintenanceViewFactory.provideMaintenanceView(module, instance), lifecycle);
      // The module produces the info args from the fragment's lifecycle only when the supplier is
      // called.
      InfoViewMembersInjector.injectPresenter(instance, () -> ProvideInfoPresenterFactory.provideInfoPresenter(module, lifecycle));
      InfoViewMembersInjector.injectRouter(instance,
          ProvideMaintenanceActivityFactory.provideMaintenanceActivity(activityArgs, activity));
      // The providers pass the building of the use case, a maintenance router over this fragment's
      // router and the activity's lifecycle presenter to the factory, which is asked once through
      // get below.
      MaintenanceUseCasePresenterFactory presenter = MaintenanceUseCasePresenterFactory.create(
          () -> app.getMaintenanceUseCase(),
          () -> ProvideMaintenanceRouterFactory.provideMaintenanceRouter(module,
              MaintenanceRouterFactory.create(() -> new FragmentModule().provideRouter(lifecycle)).get()),
          () -> ProvideLifecyclePresenterFactory.provideLifecyclePresenter(activityArgs, lifecycleComponent()));
      // The fragment keeps the module's bound presenter, made from the factory's result, with the
      // fragment as view and a new binder.
      instance.setPresenter(ProvideMaintenancePresenterFactory.provideMaintenancePresenter(module, presenter.get(),
          instance, new PresenterBindingFactory(app.core().eventBus())));
    }
  }

  /**
   * The force-update screen that the service state opens when the backend asks for a newer build: it hands the
   * user to the store, and going back shows it again; the self-update prompt is added over it.
   */
  static final class ForceUpdateGraph extends AppComponent3.ActivityGraph<ForceUpdateActivity> {
    private final AppComponent3 app;

    ForceUpdateGraph(AppComponent3 app, ForceUpdateActivity activity) {
      app.super(activity);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // Cast to ForceUpdateSubcomponentBuilder as this entry's factory type; like the other
      // fragment entries, it ignores f and returns the injectInfo reference.
      map.put(ForceUpdateFragment.class,
          () -> (ForceUpdateSubcomponent.ForceUpdateSubcomponentBuilder) f -> this::injectInfo);
      // The same raw entry as in the forgot-password, device-confirmation and change-password
      // graphs, covered by this method's suppression.
      map.put(SelfUpdateFragment.class, (Provider) () -> new SelfUpdateSubcomponentBuilderImpl());
      reloginObserver(app, this, map);
      return map;
    }

    @Override
    public void inject(ForceUpdateActivity instance) {
      injectBaseActivity(instance);
    }

    private void injectInfo(ForceUpdateFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      ForceUpdateModule module = new ForceUpdateModule();
      ForceUpdateProviders providers = new ForceUpdateProviders();
      injectBaseFragment(ProvideViewContractFactory.proxyProvideViewContract(module, instance), lifecycle);
      // Fully qualified because the simple name ProvideInfoPresenterFactory already refers to the
      // maintenance factory imported above; this one comes from the force-update package.
      InfoViewMembersInjector.injectPresenter(instance,
          () -> com.obdavex.presenters.serviceState.forceUpdate.ProvideInfoPresenterFactory.proxyProvideInfoPresenter(
              module, lifecycle));
      InfoViewMembersInjector.injectRouter(instance,
          ProvideActivityContractFactory.proxyProvideActivityContract(providers, activity));
      // The providers pass the building of the use case, the self-update repository, a navigator
      // over this fragment's router and the view model from the activity's lifecycle component to
      // the interactor factory, which is asked once through get below.
      ForceUpdateInteractorFactory presenter = ForceUpdateInteractorFactory.create(
          () -> app.getForceUpdateUseCase(), () -> app.getSelfUpdateRepository(),
          () -> ProvideNavigatorFactory.proxyProvideNavigator(module,
              ForceUpdateRouterFactory.create(() -> new FragmentModule().provideRouter(lifecycle)).get()),
          () -> ProvideViewModelFactory.proxyProvideViewModel(providers, lifecycleComponent()));
      instance.setPresenter(ProvidePresenterFactory.proxyProvidePresenter(module, presenter.get(), instance,
          new PresenterBindingFactory(app.core().eventBus())));
    }
  }
}
