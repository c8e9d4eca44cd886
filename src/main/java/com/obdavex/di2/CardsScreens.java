/*
 * Builds by hand the dependency graphs of the card screens and puts one factory per activity class
 * into the activity-injector map of AppComponent3. For each activity, register maps its class to a
 * provider whose factory creates a subclass of AppComponent3.ActivityGraph for that activity
 * instance. That graph's inject wires the activity, and its fragmentFactories map wires each
 * fragment the activity hosts plus ReloginObserver. Presenters are built from AppComponent3
 * getters, core services and per-screen modules, and each is bound to its view through a
 * PresenterBindingFactory on the core event bus. Several graphs keep flow presenters, args or
 * controllers in fields that inject sets and the fragment injectors read, so the activity must be
 * injected before its fragments. Three static helpers wire the fee, delivery and confirmation
 * fragments the same way for the order and not-received flows.
 */
package com.obdavex.di2;

import app.common.util.optional.Optional;
import com.obdavex.core.observers.ReloginObserver;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.LifecycleComponentFactory;
import com.obdavex.core.presentation.view.RegistryFactory;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.orderCard.OrderCardPresenter;
import com.obdavex.presenters.cardActivation.activate.CardActivationArgsModule;
import com.obdavex.presenters.cardActivation.activate.CardActivationModule;
import com.obdavex.presenters.cardActivation.activate.CardActivationPresenter;
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs;
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationPresenterImpl;
import com.obdavex.presenters.cardActivation.activate.interactors.CardPinOnboardingInfoFactory;
import com.obdavex.presenters.cardActivation.activate.presenter.CardActivationRouterImpl;
import com.obdavex.presenters.cardActivation.activate.view.CardActivationActivity;
import com.obdavex.presenters.cardActivation.activate.view.CardActivationFragment;
import com.obdavex.presenters.cardActivation.notActivatedCards.CardListModule;
import com.obdavex.presenters.cardActivation.notActivatedCards.presenter.CardListPresenterImpl;
import com.obdavex.presenters.cardActivation.notActivatedCards.router.NotActivatedCardsRouter;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListActivity;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListFragment;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.NotActivatedCardsFragmentMembersInjector;
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFlowModule;
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFlowPresenterContract;
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedFragmentModule;
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedArgs;
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedFlowPresenter;
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedOptionPresenterImpl;
import com.obdavex.presenters.cardActivation.notReceived.router.NotReceivedFlowRouter;
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedActivity;
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedOptionBottomSheet;
import com.obdavex.presenters.cards.cardDetails.CardDetailsActivityModule;
import com.obdavex.presenters.cards.common.ExpirationDateWatcher;
import com.obdavex.presenters.cards.nfc.NfcModule;
import com.obdavex.presenters.cards.nfc.presenter.NfcPresenterImpl;
import com.obdavex.presenters.cards.nfc.router.NfcRouterImpl;
import com.obdavex.presenters.nfc.NfcDialogProvider;
import com.obdavex.presenters.nfc.model.NfcCardStreamFactory;
import com.obdavex.presenters.nfc.model.NfcForegroundController;
import com.obdavex.presenters.nfc.model.NfcForegroundFactory;
import com.obdavex.presenters.cards.cardDetails.CardDetailsModule;
import com.obdavex.presenters.cards.cardDetails.CardDetailsPresenterProvidesFactory;
import com.obdavex.presenters.cards.cardDetails.CardDetailsProvisionFactory;
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsPresenter;
import com.obdavex.presenters.cards.cardDetails.router.CardDetailsRouterImpl;
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsActivity;
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsFragment;
import com.obdavex.presenters.cards.cardInfo.CardInfoActivityModule;
import com.obdavex.presenters.cards.cardInfo.CardInfoModule;
import com.obdavex.presenters.cards.cardInfo.CardInfoPresenterProviderFactory;
import com.obdavex.presenters.cards.cardInfo.CardInfoRouterBindingFactory;
import com.obdavex.presenters.cards.cardInfo.CardInfoViewFactory;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoPresenter;
import com.obdavex.presenters.cards.cardInfo.presenter.CardStateFactory;
import com.obdavex.presenters.cards.cardInfo.presenter.CardStateModule;
import com.obdavex.presenters.cards.cardInfo.presenter.CardStateViewModelFactory;
import com.obdavex.presenters.cards.cardInfo.router.CardInfoRouterDelegate;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoPresenterFactory;
import com.obdavex.presenters.cards.cvv.CheckCVV2Module;
import com.obdavex.presenters.cards.cvv.presenter.CheckCVV2PresenterImpl;
import com.obdavex.presenters.cards.cvv.view.CheckCVV2Fragment;
import com.obdavex.presenters.cards.cvv.view.CvvFragmentInjector;
import com.obdavex.presenters.cards.pin.CardPinFlowModule;
import com.obdavex.presenters.cards.pin.CardPinFlowPresenter;
import com.obdavex.presenters.cards.pin.CardPinPresenterBinder;
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs;
import com.obdavex.presenters.cards.pin.presenter.CardPinCvvPresenter;
import com.obdavex.presenters.cards.pin.presenter.CardPinFlowPresenterImpl;
import com.obdavex.presenters.cards.pin.router.CardPinFlowRouterImpl;
import com.obdavex.presenters.cards.pin.view.CardPinFlowActivity;
import com.obdavex.presenters.cards.pinInfo.CardPinInfoModule;
import com.obdavex.presenters.cards.pinInfo.presenter.CardPinInfoPresenter;
import com.obdavex.presenters.cards.pinInfo.view.CardPinInfoFragment;
import com.obdavex.presenters.cards.pinInfo.view.PinInfoMembersInjector;
import com.obdavex.presenters.cards.withdraw.AmountView;
import com.obdavex.presenters.cards.withdraw.WithdrawActivityModule;
import com.obdavex.presenters.cards.withdraw.WithdrawFragmentModule;
import com.obdavex.presenters.cards.withdraw.WithdrawModule;
import com.obdavex.presenters.cards.withdraw.WithdrawResult;
import com.obdavex.presenters.cards.withdraw.presenter.ContextCardInfoProvider;
import com.obdavex.presenters.cards.withdraw.presenter.MaxAmountBehaviorImpl;
import com.obdavex.presenters.cards.withdraw.presenter.ResourcesCardInfoProvider;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawConfirmationPresenter;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowArgs;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawFlowPresenter;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawMaxAmountProvider;
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawPresenter;
import com.obdavex.presenters.cards.withdraw.router.CardSelectionRouter;
import com.obdavex.presenters.cards.withdraw.router.WithdrawRouterDelegate;
import com.obdavex.presenters.cards.withdraw.view.DetailsFieldInjector;
import com.obdavex.presenters.cards.withdraw.view.ServiceFieldInjector;
import com.obdavex.presenters.cards.withdraw.view.WithdrawActivity;
import com.obdavex.presenters.cards.withdraw.view.WithdrawActivityMembersInjector;
import com.obdavex.presenters.cards.withdraw.view.WithdrawConfirmationFragment;
import com.obdavex.presenters.cards.withdraw.view.WithdrawFragment;
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModelUseCaseImpl;
import com.obdavex.presenters.info.infoView.InfoFragment;
import com.obdavex.presenters.info.infoView.InfoViewArgs;
import com.obdavex.presenters.info.infoView.InfoViewMembersInjector;
import com.obdavex.presenters.orderCard.OrderCardFlowContract;
import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract;
import com.obdavex.presenters.orderCard.OrderCardModule;
import com.obdavex.presenters.orderCard.OrderCardViewModule;
import com.obdavex.presenters.orderCard.confirmOrder.ConfirmOrderModule;
import com.obdavex.presenters.orderCard.confirmOrder.presenter.ConfirmOrderPresenterImpl;
import com.obdavex.presenters.orderCard.confirmOrder.view.ConfirmOrderFragment;
import com.obdavex.presenters.orderCard.currencyObservation.CurrencyObservationModule;
import com.obdavex.presenters.orderCard.currencyObservation.injection.CurrencyObservationFragment;
import com.obdavex.presenters.orderCard.currencyObservation.presenter.CurrencyObservationPresenter;
import com.obdavex.presenters.orderCard.currencyObservation.router.CurrencyObservationRouterImpl;
import com.obdavex.presenters.orderCard.delivery.CardDeliveryModule;
import com.obdavex.presenters.orderCard.delivery.injection.CardDeliveryFragment;
import com.obdavex.presenters.orderCard.delivery.presenter.CardDeliveryPresenter;
import com.obdavex.presenters.orderCard.delivery.router.CardDeliveryRouterImpl;
import com.obdavex.presenters.orderCard.delivery.router.CurrencyObservationRouter;
import com.obdavex.presenters.orderCard.navigation.OrderCardFlowRouter;
import com.obdavex.presenters.orderCard.presenter.CardCategorySelectionListener;
import com.obdavex.presenters.orderCard.presenter.CardTypePresenter;
import com.obdavex.presenters.orderCard.presenter.InitModelProvider;
import com.obdavex.presenters.orderCard.presenter.OrderCardFlowPresenter;
import com.obdavex.presenters.orderCard.presenter.OrderCardPresenterImpl;
import com.obdavex.presenters.orderCard.view.CardCurrencyFragment;
import com.obdavex.presenters.orderCard.view.OrderCardFlowActivity;
import com.obdavex.presenters.verification.flow.VerificationFlowRouter;
import com.obdavex.presenters.verification.flow.VerificationStatusReducer;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouterImpl;
import com.obdavex.utils.security.ScreenCaptureGuard;
import com.obdavex.utils.security.ScreenSecurityModule;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of the card screens, registered with AppComponent3's activity injector. */
final class CardsScreens {

  /**
   * The class only holds static methods and nested graphs, so the private constructor keeps it
   * from being instantiated.
   */
  private CardsScreens() {
  }

  /**
   * Each value is a Provider whose get returns a factory lambda, and each factory call builds a
   * new graph for the activity it is given. Every activity instance therefore gets its own graph
   * and its own graph fields. Map.put replaces any entry already registered for the same class, so
   * the entries added here win over earlier ones.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // The cast gives the lambda its target type, AndroidInjector.Factory for this activity, whose
    // single method takes the activity and returns the injector; the new graph is that injector.
    map.put(CardListActivity.class,
        () -> (AndroidInjector.Factory<CardListActivity>) a -> new CardListGraph(app, a));
    map.put(CardInfoActivity.class,
        () -> (AndroidInjector.Factory<CardInfoActivity>) a -> new CardInfoGraph(app, a));
    map.put(CardDetailsActivity.class,
        () -> (AndroidInjector.Factory<CardDetailsActivity>) a -> new CardDetailsGraph(app, a));
    map.put(OrderCardFlowActivity.class,
        () -> (AndroidInjector.Factory<OrderCardFlowActivity>) a -> new OrderCardGraph(app, a));
    map.put(CardActivationActivity.class,
        () -> (AndroidInjector.Factory<CardActivationActivity>) a -> new CardActivationGraph(app, a));
    map.put(NotReceivedActivity.class,
        () -> (AndroidInjector.Factory<NotReceivedActivity>) a -> new NotReceivedGraph(app, a));
    map.put(CardPinFlowActivity.class,
        () -> (AndroidInjector.Factory<CardPinFlowActivity>) a -> new CardPinGraph(app, a));
    // The eight activity classes registered here are the only ones in this class whose injection
    // goes through these graphs.
    map.put(WithdrawActivity.class,
        () -> (AndroidInjector.Factory<WithdrawActivity>) a -> new WithdrawGraph(app, a));
  }

  /** The state line the card screens show for a card. */
  static CardStateFactory cardStates(AppComponent3 app) {
    // Builds a new CardStateFactory on every call from two separate CardStateModule instances: one
    // gives the feature flag, the other wraps the view model factory built over the transfer
    // component. The list and info graphs call it once per fragment injection, so no state is
    // shared between fragments.
    return new CardStateModule().provideCardState(
        new CardStateViewModelFactory(new CardStateModule().isFeatureEnabled(), app.transferComponent()));
  }

  /** The card list: the user's cards by state, each opening its card screen. */
  static final class CardListGraph extends AppComponent3.ActivityGraph<CardListActivity> {
    /**
     * Kept because the qualified super call only hands app to the superclass as its enclosing
     * instance, while this graph's own methods need it to reach the app's services.
     */
    private final AppComponent3 app;

    CardListGraph(AppComponent3 app, CardListActivity a) {
      // ActivityGraph is an inner class of AppComponent3, so its constructor needs an enclosing
      // AppComponent3 instance; this qualified call supplies app as that instance and passes the
      // activity.
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // A new map is built on each call. Its keys are the fragment types this activity hosts, plus
      // ReloginObserver.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The raw Provider cast lets the typed lambda stand as a Provider of a wildcard factory. The
      // factory ignores its argument f and returns this::injectFragment as the injector, so
      // injecting the fragment runs on this graph and can read its fields.
      map.put(CardListFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardListFragment>) f -> this::injectFragment);
      // ReloginObserver is wired by the injector inherited from ActivityGraph, the same way in
      // every graph here.
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CardListActivity instance) {
      // Only the base members are injected into the activity; the list's presenter belongs to the
      // fragment.
      injectBaseActivity(instance);
    }

    private void injectFragment(CardListFragment instance) {
      // One lifecycle component serves both the base fragment members and the fragment-scoped
      // router, so navigation is tied to the fragment and not to the activity.
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      CardListModule module = new CardListModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The presenter gets the hosting activity, the not-activated-cards router, card view models,
      // the balance formatter, the order-card interactor, a fresh card state factory and the order
      // tracker.
      CardListPresenterImpl presenter = new CardListPresenterImpl(activity,
          module.provideRouter(new NotActivatedCardsRouter(router)), app.getCardViewModelUseCase(),
          app.core().balanceAmountFormatter(), app.getOrderCardInteractor(), app.getCardViewModelUseCase(),
          cardStates(app), app.orderCardTracker());
      // The module binds the presenter to the fragment over the event bus, and that bound result,
      // not the bare presenter, is what the fragment receives.
      NotActivatedCardsFragmentMembersInjector.injectPresenter(instance,
          module.providePresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
    }
  }

  /** One card: its state, balance and the actions it allows. */
  static final class CardInfoGraph extends AppComponent3.ActivityGraph<CardInfoActivity> {
    /**
     * Same role as in the list graph: it gives the injection methods access to the app's services.
     */
    private final AppComponent3 app;

    CardInfoGraph(AppComponent3 app, CardInfoActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(CardInfoFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardInfoFragment>) f -> this::injectFragment);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CardInfoActivity instance) {
      injectBaseActivity(instance);
      // The card screen gets screen-capture protection, built from a ScreenCaptureGuard over the
      // fingerprint settings; the details, activation and PIN activities are wired the same way.
      instance.screenshotProtection = new ScreenSecurityModule().provideScreenSecurity(
          new ScreenCaptureGuard(app.getFingerprintSettings()));
    }

    private void injectFragment(CardInfoFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      CardInfoModule module = new CardInfoModule();
      // Every sub-router (help pages, card selection, support) wraps the same fragment router, so
      // all of them navigate from this fragment. The support router also reads the session
      // preferences.
      CardInfoRouterDelegate cardRouter = new CardInfoRouterDelegate(router, new HelpPagesRouter(router),
          new CardSelectionRouter(router), new SupportInteractionsRouterImpl(router, app.core().sessionPreferencesManager()));
      // The card presenter argument comes from the activity's lifecycle component rather than the
      // fragment's, while the router comes from the fragment.
      CardInfoPresenter presenter = new CardInfoPresenter(app.getCardActionsProvider(), app.getCardBlocker(),
          app.getCardViewModelUseCase(), CardInfoRouterBindingFactory.provideRouter(module, cardRouter),
          new CardInfoActivityModule().provideCardPresenter(lifecycleComponent()), cardStates(app),
          app.addFundsTracker());
      // instance.presenter must be set before the dialog factory below is built. The factory's
      // supplier reads instance.presenter when it is called, and CardInfoPresenterFactory.get runs
      // right away, so reversing the two steps could hand it null.
      instance.presenter = CardInfoPresenterProviderFactory.providePresenterContract(module, presenter, instance,
          new PresenterBindingFactory(app.core().eventBus()));
      // The activity and the fragment manager are also passed as suppliers, so they are read when
      // the factory asks for them rather than captured now.
      instance.dialogFactory = CardInfoViewFactory.provideView(module, new CardInfoPresenterFactory(
          () -> activity, activity::getSupportFragmentManager, () -> instance.presenter).get());
      // The transfer component itself serves as the fragment's date formatter, just as it feeds
      // the card state view models.
      instance.dateFormatter = app.transferComponent();
      instance.amountFormatter = app.core().balanceAmountFormatter();
    }
  }

  /** A card's number, expiry, holder, CVV and linked accounts, and its PIN action. */
  static final class CardDetailsGraph extends AppComponent3.ActivityGraph<CardDetailsActivity> {
    private final AppComponent3 app;

    CardDetailsGraph(AppComponent3 app, CardDetailsActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(CardDetailsFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardDetailsFragment>) f -> this::injectFragment);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CardDetailsActivity instance) {
      injectBaseActivity(instance);
      instance.screenshotProtection = new ScreenSecurityModule().provideScreenSecurity(
          new ScreenCaptureGuard(app.getFingerprintSettings()));
    }

    private void injectFragment(CardDetailsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // The module is used twice: to wrap the details router and to bind the presenter.
      CardDetailsModule module = new CardDetailsModule();
      // The security info use case combines the card's security info provider with the card view
      // models. Like the info screen, the card presenter argument comes from the activity's
      // lifecycle component.
      CardDetailsPresenter presenter = new CardDetailsPresenter(
          new CardSecurityInfoViewModelUseCaseImpl(app.getCardSecurityInfoProvider(), app.getCardViewModelUseCase()),
          app.getCardActionsProvider(),
          CardDetailsProvisionFactory.provideRouter(module,
              new CardDetailsRouterImpl(new FragmentModule().provideRouter(lifecycle))),
          new CardDetailsActivityModule().provideCardDetailsPresenter(lifecycleComponent()));
      // This call binds the presenter to the fragment over the event bus, and the fragment field
      // is then given the presenter object itself.
      CardDetailsPresenterProvidesFactory.providePresenter(module, presenter, instance,
          new PresenterBindingFactory(app.core().eventBus()));
      instance.presenter = presenter;
      // As on the info screen, the transfer component serves as the date formatter.
      instance.dateFormatter = app.transferComponent();
    }
  }

  /**
   * Ordering a card: the currencies that can be ordered, the chosen card's fee, the delivery address and the
   * confirmation, which orders the card from the issuer.
   */
  static final class OrderCardGraph extends AppComponent3.ActivityGraph<OrderCardFlowActivity> {
    private final AppComponent3 app;
    /**
     * Set by inject and read by the ordering presenter's supplier, the currency fragment and the
     * confirmation fragment. It is null until the activity has been injected.
     */
    private OrderCardFlowPresenterContract flowPresenter;

    OrderCardGraph(AppComponent3 app, OrderCardFlowActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(CardCurrencyFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardCurrencyFragment>) f -> this::injectCurrencies);
      map.put(CurrencyObservationFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CurrencyObservationFragment>) f -> this::injectObservation);
      map.put(CardDeliveryFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardDeliveryFragment>) f -> this::injectDelivery);
      map.put(ConfirmOrderFragment.class,
          (Provider) () -> (AndroidInjector.Factory<ConfirmOrderFragment>) f -> this::injectConfirm);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    /** The flow's router: the activity's screens, the card screens it hands on to and the verification check. */
    private OrderCardFlowRouter flowRouter() {
      // Uses the activity's lifecycle, so the flow navigates at activity level. Each call builds a
      // new OrderCardFlowRouter, so inject and each currency fragment get their own router over
      // the same activity.
      Router router = activityModule.provideRouter(lifecycleComponent());
      // router::finish is the flow's close action. The verification router decides with a status
      // reducer over the source-of-funds and proof-of-address warnings.
      return new OrderCardFlowRouter(router, new CurrencyObservationRouter(router), router::finish,
          new VerificationFlowRouter(router, new VerificationStatusReducer(app.getSourceOfFundsWarnings(),
              app.getProofOfAddressWarnings())));
    }

    @Override
    public void inject(OrderCardFlowActivity instance) {
      injectBaseActivity(instance);
      OrderCardModule module = new OrderCardModule();
      // One binder is shared by both presenters built in this method.
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      OrderCardFlowContract.Router router = module.provideRouter(flowRouter());
      // OrderCardPresenterImpl gets a supplier instead of the flow presenter because the flow
      // presenter is only built in the next statement, and it needs this ordering listener. The
      // lambda reads the field when it is called, which breaks the cycle; it yields null if called
      // before the field is assigned.
      CardCategorySelectionListener ordering = module.provideCategorySelectionListener(
          new OrderCardPresenterImpl(app.getOrderCardInteractor(), () -> flowPresenter), instance, binder);
      // The flow presenter gets its initial model from a provider over the order-card interactor,
      // the verification use case and the cards use case, plus the ordering listener, the router,
      // the flow args from the activity lifecycle and the verification tracker.
      flowPresenter = module.provideFlowPresenter(new OrderCardFlowPresenter(
          module.provideOrderCardContract(new InitModelProvider(app.getOrderCardInteractor(),
              app.getVerificationUseCase(), app.getCardsUseCase())),
          ordering, router, module.provideOrderCardFlowArgs(lifecycleComponent()), app.verificationTracker()),
          instance, binder);
      // The same bound flow presenter goes to the activity and stays in the field for the
      // fragments.
      instance.presenter = flowPresenter;
    }

    private void injectCurrencies(CardCurrencyFragment instance) {
      injectBaseFragment(instance, fragmentLifecycle(instance));
      // flowPresenter is passed directly here, not through a supplier, so the activity must
      // already have been injected or the card type presenter gets null.
      instance.presenter = new OrderCardViewModule().provideCardTypeActions(
          new CardTypePresenter(app.getOrderCardInteractor(), flowPresenter, flowRouter()), instance,
          new PresenterBindingFactory(app.core().eventBus()));
    }

    private void injectObservation(CurrencyObservationFragment instance) {
      // Hands off to the shared static helper so that this fragment is wired the same way in the
      // order and the not-received flows.
      CardsScreens.injectObservation(this, app, instance);
    }

    private void injectDelivery(CardDeliveryFragment instance) {
      CardsScreens.injectDelivery(this, app, instance);
    }

    private void injectConfirm(ConfirmOrderFragment instance) {
      // The flow presenter is passed as the OrderCardPresenter the confirmation reports to, so the
      // order flow's contract type must be assignable to OrderCardPresenter.
      CardsScreens.injectConfirm(this, app, instance, flowPresenter);
    }
  }

  /**
   * Activating a received card: its last four digits and expiry, typed or read from the card over NFC, which the
   * issuer checks before it activates the card.
   */
  static final class CardActivationGraph extends AppComponent3.ActivityGraph<CardActivationActivity> {
    private final AppComponent3 app;
    /**
     * Created in inject and later handed to the fragment's NFC presenter, so the activity and the
     * fragment share one controller. If the fragment were injected first, it would get null.
     */
    private NfcForegroundController nfcController;

    CardActivationGraph(AppComponent3 app, CardActivationActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(CardActivationFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardActivationFragment>) f -> this::injectFragment);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CardActivationActivity instance) {
      injectBaseActivity(instance);
      instance.screenshotProtection = new ScreenSecurityModule().provideScreenSecurity(
          new ScreenCaptureGuard(app.getFingerprintSettings()));
      // The NFC reader's foreground dispatch follows the screen's lifecycle.
      nfcController = NfcForegroundFactory.create(() -> instance).get();
      // Registering the same instance the NFC presenter later uses keeps the reader state and the
      // presenter's controller in step.
      lifecycleComponent().register(nfcController);
    }

    private void injectFragment(CardActivationFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      CardActivationModule module = new CardActivationModule();
      CardActivationArgsModule argsModule = new CardActivationArgsModule();
      // The args come from the activity's lifecycle component. They supply the card the presenter
      // activates and are also stored on the fragment as presenterArgs.
      CardActivationArgs args = argsModule.provideArgs(lifecycleComponent());
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      // A one-element array serves as a mutable holder. The NFC presenter needs the activation
      // presenter, which in turn needs the bound NFC presenter. The lambda captures the array,
      // which is effectively final, and reads slot 0 only when called, so it must not be called
      // before that slot is filled below.
      CardActivationPresenter[] presenter = new CardActivationPresenter[1];
      NfcModule nfcModule = new NfcModule();
      // The NFC presenter gets the countdown scheduler, a card stream that runs on the IO
      // scheduler, the shared foreground controller, the deferred activation presenter and an NFC
      // router over the fragment router.
      NfcPresenterImpl nfcPresenter = new NfcPresenterImpl(app.core().countdownScheduler(),
          NfcCardStreamFactory.create(() -> app.core().ioScheduler()).get(), nfcController,
          () -> module.provideNfcPresenter(presenter[0]), nfcModule.provideRouter(new NfcRouterImpl(router)));
      // The activation presenter gets the card activator, a router that can open help pages, NFC
      // and PIN onboarding, the card from the args, the validator factory, the NFC presenter bound
      // to the fragment's NFC view, and the card tracker.
      presenter[0] = module.bindPresenter(new CardActivationPresenterImpl(app.getCardActivator(),
          module.provideRouter(new CardActivationRouterImpl(router, new HelpPagesRouter(router),
              new NfcRouterImpl(router), new CardPinOnboardingInfoFactory())),
          argsModule.provideCard(args), app.getValidatorFactory(),
          nfcModule.providePresenter(nfcPresenter, module.provideNfcView(instance), binder), app.cardTracker()),
          instance, binder);
      instance.presenter = presenter[0];
      instance.presenterArgs = args;
      // The scanner dialog provider gets the activity, its fragment manager and a callback into
      // the activation presenter, which is already in slot 0 at this point.
      instance.dialogFactory = module.provideScanner(new NfcDialogProvider(activity,
          activity.getSupportFragmentManager(), module.provideCallback(presenter[0])));
      // Each call of the provider builds a new ExpirationDateWatcher over the validator factory,
      // so every expiry field gets its own watcher.
      instance.expiryValidatorProvider = () -> new ExpirationDateWatcher(app.getValidatorFactory());
      instance.inAppPush = inAppPush();
    }
  }

  /**
   * A card that hasn't arrived: the info screen offers to wait, else the options sheet reorders it (its fee, the
   * delivery address and the confirmation, which has the issuer reissue it), cancels the order or opens support.
   */
  static final class NotReceivedGraph extends AppComponent3.ActivityGraph<NotReceivedActivity> {
    private final AppComponent3 app;
    /**
     * Read from the activity lifecycle in inject; the options sheet passes it to its presenter.
     */
    private NotReceivedArgs args;
    /**
     * Set in inject and read by the options sheet and the confirmation fragment; both need the
     * activity to be injected first.
     */
    private NotReceivedFlowPresenterContract flowPresenter;

    NotReceivedGraph(AppComponent3 app, NotReceivedActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The info fragment is wired inline. Its presenter is a supplier that reads the InfoViewArgs
      // from the fragment lifecycle through getViewArgsOrThrow when called, and the activity
      // itself serves as its router.
      map.put(InfoFragment.class, (Provider) () -> (AndroidInjector.Factory<InfoFragment>) f -> instance -> {
        LifecycleComponent lifecycle = fragmentLifecycle(instance);
        injectBaseFragment(instance, lifecycle);
        InfoViewMembersInjector.injectPresenter(instance, () -> lifecycle.<InfoViewArgs>getViewArgsOrThrow());
        InfoViewMembersInjector.injectRouter(instance, activity);
      });
      map.put(NotReceivedOptionBottomSheet.class,
          (Provider) () -> (AndroidInjector.Factory<NotReceivedOptionBottomSheet>) f -> this::injectOptions);
      // The fee and delivery fragments reuse the shared helpers with this graph as host, so their
      // fragment lifecycles and base members come from this activity.
      map.put(CurrencyObservationFragment.class, (Provider) () -> (AndroidInjector.Factory<CurrencyObservationFragment>)
          f -> instance -> CardsScreens.injectObservation(this, app, instance));
      map.put(CardDeliveryFragment.class, (Provider) () -> (AndroidInjector.Factory<CardDeliveryFragment>)
          f -> instance -> CardsScreens.injectDelivery(this, app, instance));
      // The lambda reads flowPresenter each time a confirmation fragment is injected, so it gets
      // the not-received flow presenter set by inject as its OrderCardPresenter.
      map.put(ConfirmOrderFragment.class, (Provider) () -> (AndroidInjector.Factory<ConfirmOrderFragment>)
          f -> instance -> CardsScreens.injectConfirm(this, app, instance, flowPresenter));
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(NotReceivedActivity instance) {
      injectBaseActivity(instance);
      NotReceivedFlowModule module = new NotReceivedFlowModule();
      args = module.provideFlowArgs(lifecycleComponent());
      Router router = activityModule.provideRouter(lifecycleComponent());
      // The flow router can open the fee screen, support, close the activity through
      // router::finish, show in-app pushes, and also navigate through the plain router.
      NotReceivedFlowRouter flowRouter = new NotReceivedFlowRouter(new CurrencyObservationRouter(router),
          new SupportInteractionsRouterImpl(router, app.core().sessionPreferencesManager()), router::finish,
          inAppPush(), router);
      // The flow presenter checks the card's status through the card status use case, for the card
      // taken from the flow args, and reports to the card tracker.
      flowPresenter = module.bindFlowPresenter(new NotReceivedFlowPresenter(module.provideFlowRouter(flowRouter),
          app.getCardStatusUseCase(), module.provideCard(args), app.cardTracker()),
          instance, new PresenterBindingFactory(app.core().eventBus()));
      instance.presenter = flowPresenter;
    }

    /** The options sheet: its items follow the card's allowed actions and hand the choice to the flow. */
    private void injectOptions(NotReceivedOptionBottomSheet instance) {
      // The sheet's lifecycle component is built by hand instead of through fragmentLifecycle: the
      // BaseFragment slot is absent, the plain Fragment is present, and the factory is built from
      // the core event bus, jumper provider, activity result handler and a new registry factory.
      LifecycleComponent lifecycle = new FragmentModule().provideLifecycleComponent(
          Optional.<com.obdavex.BaseFragment>absent(),
          Optional.<androidx.fragment.app.Fragment>of(instance),
          new LifecycleComponentFactory(app.core().eventBus(), app.core().jumperProvider(),
              app.core().activityResultHandler(), new RegistryFactory()));
      // Because the sheet doesn't go through injectBaseFragment, its lifecycle, error handler,
      // progress director and progress actions are set one by one through these setters.
      instance.setLifecycleComponent(lifecycle);
      instance.setErrorHandler(errorHandler());
      // A new view state is made here, so the sheet's progress is tracked separately from other
      // fragments.
      instance.setProgressDirector(new FragmentModule().provideViewState());
      instance.setProgressActionsHandler(actionsHandler());
      // The options presenter gets the flow presenter adapted through the flow module, the flow
      // args and the accounts manager. It is null-dependent on inject having set both fields.
      instance.presenter = new NotReceivedFragmentModule().bindPresenter(
          new NotReceivedOptionPresenterImpl(new NotReceivedFlowModule().provideNotReceivedPresenter(flowPresenter),
              args, app.getAccountsManager()),
          instance, new PresenterBindingFactory(app.core().eventBus()));
    }
  }

  /**
   * The card's PIN: the CVV printed on the card, with which the issuer gives the PIN, shown until its countdown
   * ends.
   */
  static final class CardPinGraph extends AppComponent3.ActivityGraph<CardPinFlowActivity> {
    private final AppComponent3 app;
    /**
     * Read from the activity lifecycle in inject; the CVV presenter and the PIN info presenter
     * both use these activity-level args.
     */
    private CardPinArgs args;
    /**
     * Set in inject and shared by both fragments, so each of them reports to the same flow.
     */
    private CardPinFlowPresenter flowPresenter;

    CardPinGraph(AppComponent3 app, CardPinFlowActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(CheckCVV2Fragment.class,
          (Provider) () -> (AndroidInjector.Factory<CheckCVV2Fragment>) f -> this::injectCvv);
      map.put(CardPinInfoFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CardPinInfoFragment>) f -> this::injectPinInfo);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CardPinFlowActivity instance) {
      injectBaseActivity(instance);
      instance.screenshotProtection = new ScreenSecurityModule().provideScreenSecurity(
          new ScreenCaptureGuard(app.getFingerprintSettings()));
      CardPinFlowModule module = new CardPinFlowModule();
      args = module.provideArgs(lifecycleComponent());
      // The flow router is built over the activity's router, so the CVV and PIN screens are
      // switched at activity level.
      flowPresenter = module.bindPresenter(new CardPinFlowPresenterImpl(
          module.provideRouter(new CardPinFlowRouterImpl(activityModule.provideRouter(lifecycleComponent()))), args),
          instance, new PresenterBindingFactory(app.core().eventBus()));
      instance.flowPresenter = flowPresenter;
    }

    /** The CVV check, whose code the issuer answers with the card's PIN. */
    private void injectCvv(CheckCVV2Fragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      CheckCVV2Module module = new CheckCVV2Module();
      // The CVV fragment gets its own args from its fragment lifecycle, while the presenter below
      // uses the activity-level args field.
      CvvFragmentInjector.injectArgs(instance, module.getArgs(lifecycle));
      // The chat menu is built by UnlockScreens over this fragment's router.
      CvvFragmentInjector.injectChatMenu(instance,
          UnlockScreens.chatMenu(app, new FragmentModule().provideRouter(lifecycle)));
      // Two bindings are nested: CardPinCvvPresenter is bound through CardPinPresenterBinder, its
      // result is wrapped in CheckCVV2PresenterImpl, and that is bound again through the module.
      // Both bindings use the same binder.
      CvvFragmentInjector.injectPresenter(instance, module.bindPresenter(new CheckCVV2PresenterImpl(
          new CardPinPresenterBinder().bind(new CardPinCvvPresenter(app.getCardDataService(), args, flowPresenter),
              instance, binder)), instance, binder));
    }

    /** The PIN, shown for a limited time. */
    private void injectPinInfo(CardPinInfoFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      CardPinInfoModule module = new CardPinInfoModule();
      PinInfoMembersInjector.injectArgs(instance, module.provideArgs(lifecycle));
      // The PIN info presenter reports to the shared flow presenter and builds its countdown from
      // the app's countdown factory, using the activity-level args.
      PinInfoMembersInjector.injectPresenter(instance, module.bindPresenter(
          new CardPinInfoPresenter(flowPresenter, app.countdownFactory(), args, app.cardTracker()),
          instance, new PresenterBindingFactory(app.core().eventBus())));
    }
  }

  /**
   * Moving money between a card and its account, in the direction the card's screen chose: the amount (at most
   * the card's or the account's balance), the confirmation, and the move by the card issuer.
   */
  static final class WithdrawGraph extends AppComponent3.ActivityGraph<WithdrawActivity> {
    private final AppComponent3 app;
    /**
     * Read from the activity lifecycle in inject and shared by the amount and confirmation
     * fragments.
     */
    private WithdrawFlowArgs args;
    /**
     * The bound flow presenter as the flow's result. Both fragments derive their amount input or
     * amount view from it, so it must be set before they are injected.
     */
    private WithdrawResult result;

    WithdrawGraph(AppComponent3 app, WithdrawActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(WithdrawFragment.class,
          (Provider) () -> (AndroidInjector.Factory<WithdrawFragment>) f -> this::injectAmount);
      map.put(WithdrawConfirmationFragment.class,
          (Provider) () -> (AndroidInjector.Factory<WithdrawConfirmationFragment>) f -> this::injectConfirmation);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(WithdrawActivity instance) {
      injectBaseActivity(instance);
      WithdrawActivityModule module = new WithdrawActivityModule();
      args = module.getPresenter(lifecycleComponent());
      // The flow presenter moves the funds through the card funding service, with a router over
      // the activity's router.
      result = module.bindActivityPresenter(new WithdrawFlowPresenter(
          module.provideRouter(new WithdrawRouterDelegate(activityModule.provideRouter(lifecycleComponent()))), args,
          app.getCardFundingService()), instance, new PresenterBindingFactory(app.core().eventBus()));
      // The activity receives the same bound result kept in the field.
      WithdrawActivityMembersInjector.injectActivity(instance, result);
    }

    /** The amount, at most the balance it is taken from. */
    private void injectAmount(WithdrawFragment instance) {
      injectBaseFragment(instance, fragmentLifecycle(instance));
      instance.inputAmountFormatter = app.core().inputAmountFormatter();
      instance.commonAmountFormatter = app.core().commonAmountFormatter();
      WithdrawModule module = new WithdrawModule();
      // Both suppliers, for the maximum amount and for the maximum-amount behaviour, read the card
      // balance provider and defer their construction; providePresenter receives them together
      // with the args. The amount input comes from the flow result.
      DetailsFieldInjector.injectDetails(instance, module.bindPresenter(new WithdrawPresenter(args,
          app.getAccountViewModelUseCase(),
          module.providePresenter(args, () -> new WithdrawMaxAmountProvider(args, app.getCardBalanceProvider()),
              () -> new MaxAmountBehaviorImpl(args, app.getCardBalanceProvider())),
          new WithdrawActivityModule().provideAmountInput(result)),
          instance, new PresenterBindingFactory(app.core().eventBus())));
    }

    /** What is moved from where to where, whose button has the flow make the move. */
    private void injectConfirmation(WithdrawConfirmationFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      WithdrawFragmentModule module = new WithdrawFragmentModule();
      // The amount view comes from the same flow result as the amount fragment's input, which ties
      // the two screens to one amount.
      AmountView amountView = new WithdrawActivityModule().provideAmountView(result);
      // The confirmation presenter gets its flow presenter from the fragment lifecycle through the
      // module. Its card info provider is built lazily from either a resources-based or a
      // context-based supplier, and both are passed together with the args.
      WithdrawConfirmationPresenter presenter = new WithdrawConfirmationPresenter(app.core().commonAmountFormatter(),
          module.getFlowPresenter(lifecycle), args, app.core().context(),
          module.provideFromPresenter(args, () -> new ResourcesCardInfoProvider(app.core().resources()),
              () -> new ContextCardInfoProvider(app.core().context())),
          app.core().balanceAmountFormatter(), app.getAccountViewModelUseCase(), app.getCardViewModelUseCase(),
          amountView);
      // The binding result isn't kept; the fragment receives the presenter itself in the next
      // step.
      module.bindFlowPresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
      ServiceFieldInjector.injectService(instance, presenter);
    }
  }

  /** The fee of the card chosen to order, on the order and the reorder screens. */
  static void injectObservation(AppComponent3.ActivityGraph<?> graph, AppComponent3 app,
      CurrencyObservationFragment instance) {
    // The graph passed in supplies the fragment lifecycle and base members, so the same code
    // serves both the order and the reorder activity.
    LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
    graph.injectBaseFragment(instance, lifecycle);
    Router router = new FragmentModule().provideRouter(lifecycle);
    CurrencyObservationModule module = new CurrencyObservationModule();
    // The fee presenter reads exchange rates, formats amounts and uses resources. Its router can
    // open help pages and support, and its input comes from the fragment lifecycle.
    instance.presenter = module.bindPresenter(new CurrencyObservationPresenter(app.getExchangeRateSource(),
        module.provideRouter(new CurrencyObservationRouterImpl(router, new HelpPagesRouter(router),
            new SupportInteractionsRouterImpl(router, app.core().sessionPreferencesManager()))),
        module.providePresenter(lifecycle), app.core().commonAmountFormatter(), app.core().resources()),
        instance, new PresenterBindingFactory(app.core().eventBus()));
  }

  /** The delivery address of the card to order: the profile's residence address. */
  static void injectDelivery(AppComponent3.ActivityGraph<?> graph, AppComponent3 app, CardDeliveryFragment instance) {
    // Same hosting pattern as the fee helper: the given graph provides the lifecycle and base
    // members.
    LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
    graph.injectBaseFragment(instance, lifecycle);
    Router router = new FragmentModule().provideRouter(lifecycle);
    CardDeliveryModule module = new CardDeliveryModule();
    // The delivery presenter reads the address stream and reports to the order tracker. Its router
    // can open help pages and support.
    instance.presenter = module.bindPresenter(new CardDeliveryPresenter(app.getAddressStream(),
        module.provideRouter(new CardDeliveryRouterImpl(router, new HelpPagesRouter(router),
            new SupportInteractionsRouterImpl(router, app.core().sessionPreferencesManager()))),
        module.providePresenter(lifecycle), app.orderCardTracker()),
        instance, new PresenterBindingFactory(app.core().eventBus()));
  }

  /** The order's summary, whose confirmation hands the card and the address to the screen's presenter. */
  static void injectConfirm(AppComponent3.ActivityGraph<?> graph, AppComponent3 app, ConfirmOrderFragment instance,
      OrderCardPresenter orderResult) {
    // The given graph provides the lifecycle and base members; orderResult is the flow presenter
    // of whichever flow hosts the fragment.
    LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
    graph.injectBaseFragment(instance, lifecycle);
    ConfirmOrderModule module = new ConfirmOrderModule();
    // The confirmation presenter gets orderResult, input from the fragment lifecycle, the hosting
    // activity and the order tracker. The caller's flow presenter must already be set, or
    // orderResult is null.
    instance.presenter = module.providePresenter(new ConfirmOrderPresenterImpl(orderResult,
        module.getPresenter(lifecycle), graph.activity, app.orderCardTracker()),
        instance, new PresenterBindingFactory(app.core().eventBus()));
  }
}
