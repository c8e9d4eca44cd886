/*
 * Builds the dependency graphs for the top-up and card-linking screens: the linked card list, the
 * card confirmation flow, linking a new card, and topping up with a card. register maps each
 * activity class to a factory for its AppComponent3.ActivityGraph. Each graph's inject builds the
 * activity's router and flow presenter and keeps them, with the args, in fields. The fragment
 * injectors in fragmentFactories read those fields later, so they depend on inject having run
 * first. Where two objects need each other, a one-element array or a DoubleCheck.lazy defers the
 * lookup until after both exist. topUpSheet and verificationRouter are helpers that other graphs
 * also call.
 */
package com.obdavex.di2;


import com.obdavex.analytics.tracking.LinkCardTracker;
import com.obdavex.presenters.addressedit.BillingAddressFragment;
import com.obdavex.presenters.addressedit.BillingAddressInjector;
import com.obdavex.presenters.cards.common.CardNumberFormatWatcher;
import com.obdavex.presenters.cards.common.ExpirationDateWatcher;
import com.obdavex.presenters.cards.nfc.NfcModule;
import com.obdavex.presenters.cards.nfc.presenter.NfcPresenterImpl;
import com.obdavex.presenters.cards.nfc.router.NfcRouterImpl;
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowModule;
import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowPresenterContract;
import com.obdavex.presenters.checkout.add.presenter.CheckoutLinkCardFlowPresenter;
import com.obdavex.presenters.checkout.add.router.LinkCardFlowRouterImpl;
import com.obdavex.presenters.checkout.add.view.CheckoutLinkCardFlowActivity;
import com.obdavex.presenters.checkout.add.view.CheckoutLinkCardFlowActivityMembersInjector;
import com.obdavex.presenters.checkout.billingAddress.presenter.BillingAddressPresenter;
import com.obdavex.presenters.checkout.cardDetails.CardDetailsCoordinator;
import com.obdavex.presenters.checkout.cardDetails.CardDetailsCoreModule;
import com.obdavex.presenters.checkout.cardDetails.CardDetailsModule;
import com.obdavex.presenters.checkout.cardDetails.dependencies.CheckoutCardDetailsRouter;
import com.obdavex.presenters.checkout.cardDetails.factories.CardDetailsNavigator;
import com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragment;
import com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragmentMembersInjector;
import com.obdavex.presenters.checkout.common.cardScanner.CardScannerRouterImpl;
import com.obdavex.presenters.nfc.NfcDialogProvider;
import com.obdavex.presenters.nfc.model.NfcCardStreamFactory;
import com.obdavex.presenters.nfc.model.NfcForegroundController;
import com.obdavex.presenters.nfc.model.NfcForegroundFactory;
import com.obdavex.presenters.verification.address.router.AddressFlowRouter;
import com.obdavex.services.checkout.ValidatingCardDetailsSource;
import com.obdavex.utils.security.ScreenCaptureGuard;
import com.obdavex.utils.security.ScreenSecurityModule;
import com.obdavex.core.observers.ReloginObserver;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.checkout.cards.LinkedCardListActivityModule;
import com.obdavex.presenters.checkout.cards.LinkedCardListModule;
import com.obdavex.presenters.checkout.cards.LinkedCardListRouter;
import com.obdavex.presenters.checkout.cards.interactors.VerifyingLinkedCardListRouter;
import com.obdavex.presenters.checkout.cards.presenter.LinkedCardListPresenter;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListFragment;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListFragmentMembersInjector;
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountListItemFactory;
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerArgs;
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerDialog;
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerDialogPresenter;
import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerRouter;
import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationModule;
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodeModule;
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodeRouter;
import com.obdavex.presenters.checkout.confirmation.codeEnter.presenter.EnterConfirmationCodePresenterImpl;
import com.obdavex.presenters.checkout.confirmation.codeEnter.router.EnterConfirmationCodeRouterImpl;
import com.obdavex.presenters.checkout.confirmation.codeEnter.view.CodeEnterMembersInjector;
import com.obdavex.presenters.checkout.confirmation.codeEnter.view.EnterConfirmationCodeFragment;
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationArgs;
import com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationFlowPresenter;
import com.obdavex.presenters.checkout.confirmation.router.CommonInfoScreenFactory;
import com.obdavex.presenters.checkout.confirmation.router.LinkedCardConfirmationRouterImpl;
import com.obdavex.presenters.checkout.confirmation.view.LinkedCardConfirmationFlowActivity;
import com.obdavex.presenters.checkout.confirmation.view.LinkedCardConfirmationFlowActivityMembersInjector;
import com.obdavex.presenters.info.infoView.InfoFragment;
import com.obdavex.presenters.info.infoView.InfoViewArgs;
import com.obdavex.presenters.info.infoView.InfoViewMembersInjector;
import com.obdavex.presenters.verification.flow.VerificationFlowRouter;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;
import com.obdavex.presenters.verification.flow.VerificationStatusReducer;

import com.obdavex.presenters.cards.withdraw.router.CardSelectionRouter;
import com.obdavex.presenters.checkout.add.router.TopUpRouterImpl;
import com.obdavex.presenters.checkout.add.router.TopUpWithNewExternalCardFlowRouterImpl;
import com.obdavex.presenters.checkout.amount.CheckoutAmountEnterModule;
import com.obdavex.presenters.checkout.amount.CheckoutAmountEnterPresenter;
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountConfirmationModule;
import com.obdavex.presenters.checkout.amount.TopUpWithExternalCardAmountModule;
import com.obdavex.presenters.checkout.amount.confirmation.AmountRouter;
import com.obdavex.presenters.checkout.amount.confirmation.ConfirmRouter;
import com.obdavex.presenters.checkout.amount.confirmation.ErrorHolder;
import com.obdavex.presenters.checkout.amount.confirmation.ErrorRouter;
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountConfirmationPresenter;
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputArgs;
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountInputPresenter;
import com.obdavex.presenters.checkout.amount.presenter.TopUpWithExternalCardAmountPresenter;
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountConfirmFragment;
import com.obdavex.presenters.checkout.amount.view.CheckoutAmountEnterActivity;
import com.obdavex.presenters.checkout.amount.view.TopUpWithExternalCardAmountFragment;
import com.obdavex.presenters.checkout.cards.interactors.CardListNavigationRouter;
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactoryImpl;
import com.obdavex.presenters.common.confirmation.ReferenceAmountFormatter;
import com.obdavex.presenters.common.wxtTerms.TermsRouterWrapper;
import com.obdavex.presenters.common.wxtTerms.WxtTermsOnMoneyOperationConfirmationPresenterImpl;
import com.obdavex.presenters.comparators.AccountComparator;
import com.obdavex.presenters.comparators.BalanceComparator;
import com.obdavex.presenters.factories.ThreeDsRouter;
import com.obdavex.presenters.factories.ThreeDsWebClient;
import com.obdavex.presenters.nfc.TopUpFailureRouter;
import com.obdavex.presenters.topup.dialog.TopUpFromDialog;
import com.obdavex.presenters.topup.dialog.TopUpFromDialogModule;
import com.obdavex.presenters.topup.dialog.TopUpFromDialogPresenter;
import com.obdavex.presenters.topup.dialog.TopUpFromItemsBuilder;
import com.obdavex.presenters.topup.dialog.factory.TopUpFromRouterImpl;
import com.obdavex.presenters.topupactions.TopUpActionFactory;
import com.obdavex.presenters.webPages.WebPageFragment;
import dagger.internal.DoubleCheck;
import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class TopUpScreens {

  private TopUpScreens() {
  }

  /**
   * The four entries are built the same way: a new factory on each provider call, and a new graph
   * for each activity instance.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(LinkedCardListActivity.class,
        () -> (AndroidInjector.Factory<LinkedCardListActivity>) a -> new LinkedCardListGraph(app, a));
    map.put(LinkedCardConfirmationFlowActivity.class, () ->
        (AndroidInjector.Factory<LinkedCardConfirmationFlowActivity>) a -> new LinkedCardConfirmationGraph(app, a));
    map.put(CheckoutLinkCardFlowActivity.class,
        () -> (AndroidInjector.Factory<CheckoutLinkCardFlowActivity>) a -> new LinkCardGraph(app, a));
    map.put(CheckoutAmountEnterActivity.class,
        () -> (AndroidInjector.Factory<CheckoutAmountEnterActivity>) a -> new CheckoutAmountGraph(app, a));
  }

  /**
   * The "top up from" sheet (TopUpFromDialog) that an account's top-up action opens over its screen: the account's
   * linked cards, a new card, transfers in and exchange from the other accounts. Added to the fragment map of the
   * screens whose top-up action opens it.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void topUpSheet(AppComponent3 app, AppComponent3.ActivityGraph<?> graph,
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // The dialog is wired by hand rather than through injectBaseFragment. It gets the hosting
    // graph's lifecycle for this fragment, its error handler and actions handler, and a fresh
    // progress view state. This means any graph that passes itself in can host the sheet.
    map.put(TopUpFromDialog.class, (Provider) () -> (AndroidInjector.Factory<TopUpFromDialog>) f -> instance -> {
      LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
      instance.setLifecycleComponent(lifecycle);
      instance.setErrorHandler(graph.errorHandler());
      instance.progressDirector = new FragmentModule().provideViewState();
      instance.setProgressActionsHandler(graph.actionsHandler());
      TopUpFromDialogModule module = new TopUpFromDialogModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The one-element array breaks a cycle. TopUpRouterImpl's supplier returns a router over
      // sheetRouter[0], which cannot exist until TopUpRouterImpl has been built. The lambda reads
      // the slot only when it is called, so a call made after the assignment sees the finished
      // router, and a call made during construction would see null.
      TopUpFromRouterImpl[] sheetRouter = new TopUpFromRouterImpl[1];
      sheetRouter[0] = new TopUpFromRouterImpl(router,
          module.provideCardListNavigator(new CardListNavigationRouter(router)), new CardSelectionRouter(router),
          verificationRouter(app, router), module.provideNewCardFlowRouter(new TopUpWithNewExternalCardFlowRouterImpl(
              router, lifecycle.getObjectRegistry(), module.provideCheckoutRouter(
                  new TopUpRouterImpl(router, () -> module.provideTopUpPresenterRouter(sheetRouter[0]))))));
      TopUpFromDialogPresenter[] presenter = new TopUpFromDialogPresenter[1];
      // The same trick is used for the presenter. TopUpFromItemsBuilder needs the presenter, so it
      // is wrapped in DoubleCheck.lazy: it is built on the first get(), after presenter[0] has
      // been assigned, and then cached for later calls.
      presenter[0] = new TopUpFromDialogPresenter(module.provideArguments(instance),
          DoubleCheck.lazy(() -> new TopUpFromItemsBuilder(presenter[0], app.balanceAmountFormatter(),
              app.transferComponent(), new TopUpActionFactory())),
          module.provideTopUpRouter(sheetRouter[0]), app.getVerificationUseCase(), app.getExchangeAvailabilityChecker(),
          app.getExternalCardsUseCase(), app.getAccountViewModelUseCase(), app.getActionsSync(),
          app.getExchangeBalanceSource(), app.addFundsTracker(), new BalanceComparator(new AccountComparator()),
          app.verificationTracker(), app.bankAccountDetailsTracker());
      // The presenter goes to the dialog only after the module has bound it to the dialog through
      // the event bus's binding factory.
      instance.setPresenter(module.bindPresenter(presenter[0], instance, new PresenterBindingFactory(app.core().eventBus())));
    });
  }

  /**
   * Topping an account up by a linked card: the activity's flow presenter puts the amount screen
   * (TopUpWithExternalCardAmountFragment) in, which moves on to the confirmation with the fee
   * (CheckoutAmountConfirmFragment), whose payment the card processor's secure page (WebPageFragment) verifies; the
   * page's answer comes back to the flow presenter.
   */
  static final class CheckoutAmountGraph extends AppComponent3.ActivityGraph<CheckoutAmountEnterActivity> {
    private final AppComponent3 app;
    /** The confirmation's error, handed back to the amount screen (activity-wide). */
    private final ErrorHolder errorHolder = new ErrorHolder();
    /**
     * args and presenter are null until inject(CheckoutAmountEnterActivity) has run. The amount
     * and confirmation injectors below read both, and the 3-D Secure web client reads presenter.
     */
    private TopUpWithExternalCardAmountInputArgs args;
    private CheckoutAmountEnterPresenter presenter;

    CheckoutAmountGraph(AppComponent3 app, CheckoutAmountEnterActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // The map starts from the shared profile fragments; any put below with the same key replaces
      // the shared entry.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = ProfileScreens.sharedFragments(app, this);
      map.put(TopUpWithExternalCardAmountFragment.class,
          (Provider) () -> (AndroidInjector.Factory<TopUpWithExternalCardAmountFragment>) f -> this::injectAmount);
      map.put(CheckoutAmountConfirmFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CheckoutAmountConfirmFragment>) f -> this::injectConfirmation);
      map.put(WebPageFragment.class, (Provider) () -> (AndroidInjector.Factory<WebPageFragment>) f ->
          instance -> injectBaseFragment(instance, fragmentLifecycle(instance)));
      return map;
    }

    @Override
    public void inject(CheckoutAmountEnterActivity instance) {
      injectBaseActivity(instance);
      CheckoutAmountEnterModule module = new CheckoutAmountEnterModule();
      // args come from the activity's lifecycle component. Only after this line may injectAmount
      // read them.
      args = module.provideArgs(lifecycleComponent());
      Router router = activityModule.provideRouter(lifecycleComponent());
      // The web client is lazy because it needs presenter, which is assigned only at the end of
      // this method. It is built on its first use and cached, so it receives the bound presenter
      // as long as that first use comes after inject returns.
      ThreeDsRouter threeDsRouter = new ThreeDsRouter(router, module.provideErrorRouter(new TopUpFailureRouter(router)),
          instance.getResources(), DoubleCheck.lazy(() -> new ThreeDsWebClient(module.provideResultListener(presenter))),
          app.core().countdownScheduler());
      AmountRouter amountRouter = new AmountRouter(router, instance.getResources(),
          module.provideErrorPresenterRouter(threeDsRouter), inAppPush());
      // presenter is assigned to the field before being put on the activity. This is what the lazy
      // web client above and the confirmation injector read.
      presenter = module.providePresenter(new TopUpWithExternalCardAmountInputPresenter(module.provideRouter(amountRouter),
          args, app.getExternalCardsUseCase()), instance, new PresenterBindingFactory(app.core().eventBus()));
      instance.presenter = presenter;
    }

    private void injectAmount(TopUpWithExternalCardAmountFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      instance.inputAmountFormatter = app.core().inputAmountFormatter();
      instance.commonAmountFormatter = app.core().commonAmountFormatter();
      TopUpWithExternalCardAmountModule module = new TopUpWithExternalCardAmountModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The amount screen shares args and errorHolder with the rest of the flow. Its ConfirmRouter
      // is built on this fragment's own router, which moves on to the confirmation.
      TopUpWithExternalCardAmountPresenter amountPresenter = new TopUpWithExternalCardAmountPresenter(
          app.getValidatorFactory(), app.getTopUpPaymentUseCase(), app.getCardLimitsSource(),
          new CheckoutAmountEnterModule().provideAccount(args), app.getTopUpRateProvider(), app.errorParser(), args,
          module.providRouter(new ConfirmRouter(router)), errorHolder, app.getExchangeWithRateUseCase(),
          app.addFundsTracker());
      instance.presenter = module.providePresenter(amountPresenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    private void injectConfirmation(CheckoutAmountConfirmFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      TopUpWithExternalCardAmountConfirmationModule module = new TopUpWithExternalCardAmountConfirmationModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The confirmation's ErrorRouter writes into the same errorHolder the amount presenter
      // reads. The activity-level presenter is passed in so that the confirmation can report back
      // to the flow.
      TopUpWithExternalCardAmountConfirmationPresenter confirmation = new TopUpWithExternalCardAmountConfirmationPresenter(
          module.provideArgs(lifecycle), module.provideRouter(new ErrorRouter(router, errorHolder)),
          app.commonAmountFormatter(), app.getTopUpPaymentUseCase(), app.getTopUpRateProvider(),
          new MoneyOperationRowFactoryImpl(new ReferenceAmountFormatter(app.getExchangeWithRateUseCase()),
              app.core().formatterSettings(), app.core().rateAmountFormatter(), app.core().balanceAmountFormatter(),
              app.core().resources()),
          presenter, app.core().resources(), app.getExchangeWithRateUseCase(), app.addFundsTracker(),
          new WxtTermsOnMoneyOperationConfirmationPresenterImpl(lifecycle, new TermsRouterWrapper(router),
              app.getProfileUseCase(), app.getTokenTermsAgreement()));
      instance.presenter = module.providePresenter(confirmation, instance, new PresenterBindingFactory(app.core().eventBus()));
    }
  }

  /** The verification router the card screens hand their verified actions to. */
  static VerificationFlowRouter verificationRouter(AppComponent3 app, Router router) {
    // A new router and reducer are made on each call, over the router the caller passes. The
    // reducer combines the source-of-funds and proof-of-address warnings.
    return new VerificationFlowRouter(router,
        new VerificationStatusReducer(app.getSourceOfFundsWarnings(), app.getProofOfAddressWarnings()));
  }

  /** The linked card list: the activity hosts one LinkedCardListFragment, which reads the activity's args. */
  static final class LinkedCardListGraph extends AppComponent3.ActivityGraph<LinkedCardListActivity> {
    private final AppComponent3 app;

    LinkedCardListGraph(AppComponent3 app, LinkedCardListActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(LinkedCardListFragment.class,
          (Provider) () -> (AndroidInjector.Factory<LinkedCardListFragment>) f -> this::injectFragment);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(LinkedCardListActivity instance) {
      injectBaseActivity(instance);
    }

    private void injectFragment(LinkedCardListFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      LinkedCardListModule module = new LinkedCardListModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The same listRouter instance goes to both the presenter and the fragment, so both navigate
      // through the verifying wrapper.
      LinkedCardListRouter listRouter = module.provideRouter(
          new VerifyingLinkedCardListRouter(router, verificationRouter(app, router)));
      // The lifecycle presenter comes from the activity's lifecycleComponent(), not from the
      // fragment's, so it follows the activity.
      LinkedCardListPresenter presenter = new LinkedCardListPresenter(app.getExternalCardsUseCase(),
          app.getGlobalActionsUseCase(), app.getVerificationUseCase(),
          new LinkedCardListActivityModule().provideLifecyclePresenter(lifecycleComponent()), listRouter);
      LinkedCardListFragmentMembersInjector.injectRouter(instance, listRouter);
      LinkedCardListFragmentMembersInjector.injectPresenter(instance,
          module.providePresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
      LinkedCardListFragmentMembersInjector.injectDateFormatter(instance, app.transferComponent());
    }
  }

  /**
   * The linked card's confirmation: the activity's flow presenter routes by the card's state to the info screens
   * (InfoFragment) and the code entry (EnterConfirmationCodeFragment), whose presenter hands the confirmed code on; a
   * card that needs a top-up first has the account to top up picked (TopUpAccountPickerDialog).
   */
  static final class LinkedCardConfirmationGraph extends AppComponent3.ActivityGraph<LinkedCardConfirmationFlowActivity> {
    private final AppComponent3 app;
    /**
     * Both fields are set in inject(LinkedCardConfirmationFlowActivity). The code entry and
     * account picker injectors pass them on, and they are null if those injectors run first.
     */
    private LinkedCardConfirmationArgs args;
    private LinkedCardConfirmationFlowPresenter presenter;

    LinkedCardConfirmationGraph(AppComponent3 app, LinkedCardConfirmationFlowActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      // The info screen's presenter is a supplier that reads the InfoViewArgs from the fragment's
      // lifecycle each time it is called, and throws if they are missing. The activity itself
      // serves as the router.
      map.put(InfoFragment.class, (Provider) () -> (AndroidInjector.Factory<InfoFragment>) f -> instance -> {
        LifecycleComponent lifecycle = fragmentLifecycle(instance);
        injectBaseFragment(instance, lifecycle);
        InfoViewMembersInjector.injectPresenter(instance, () -> lifecycle.<InfoViewArgs>getViewArgsOrThrow());
        InfoViewMembersInjector.injectRouter(instance, activity);
      });
      map.put(EnterConfirmationCodeFragment.class,
          (Provider) () -> (AndroidInjector.Factory<EnterConfirmationCodeFragment>) f -> this::injectCodeEnter);
      map.put(TopUpAccountPickerDialog.class,
          (Provider) () -> (AndroidInjector.Factory<TopUpAccountPickerDialog>) f -> this::injectAccountPicker);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(LinkedCardConfirmationFlowActivity instance) {
      injectBaseActivity(instance);
      LinkedCardConfirmationModule module = new LinkedCardConfirmationModule();
      // The value here is the args, taken from the activity's lifecycle component in spite of the
      // method's name.
      args = module.providePresenter(lifecycleComponent());
      Router router = activityModule.provideRouter(lifecycleComponent());
      // The confirmation router gets the args and an info screen factory built on this activity,
      // so it can route on the card's state.
      presenter = new LinkedCardConfirmationFlowPresenter(args, app.getExternalCardsUseCase(), app.getLimitsSource(),
          module.provideRouter(new LinkedCardConfirmationRouterImpl(router,
              new CommonInfoScreenFactory(instance, app.commonAmountFormatter()), args)));
      LinkedCardConfirmationFlowActivityMembersInjector.injectPresenter(instance,
          module.bindPresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
    }

    private void injectCodeEnter(EnterConfirmationCodeFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      EnterConfirmationCodeModule module = new EnterConfirmationCodeModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      EnterConfirmationCodeRouter codeRouter = module.provideRouter(
          new EnterConfirmationCodeRouterImpl(router, new HelpPagesRouter(router)));
      // The code entry presenter receives the flow presenter and args saved by inject. The code
      // confirmer's result is therefore handed to the flow presenter of this activity.
      CodeEnterMembersInjector.injectCodeEnterPresenter(instance, module.bindPresenter(
          new EnterConfirmationCodePresenterImpl(presenter, codeRouter, app.getCardCodeConfirmer(), args,
              app.linkCardTracker()),
          instance, new PresenterBindingFactory(app.core().eventBus())));
      // The countdown scheduler is set as the UI handler after the presenter has been bound.
      instance.uiHandler = app.core().countdownScheduler();
    }

    /** The "top up required" step's account picker: the picked account goes back to the flow presenter. */
    private void injectAccountPicker(TopUpAccountPickerDialog instance) {
      // Like the top-up sheet, this dialog is wired by hand: the lifecycle, error handler and
      // actions handler come from this graph, and a new progress view state is added.
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      instance.setLifecycleComponent(lifecycle);
      instance.setErrorHandler(errorHandler());
      instance.progressDirector = new FragmentModule().provideViewState();
      instance.setProgressActionsHandler(actionsHandler());
      Router router = new FragmentModule().provideRouter(lifecycle);
      TopUpAccountPickerDialogPresenter picker = new TopUpAccountPickerDialogPresenter(
          lifecycle.<TopUpAccountPickerArgs>getViewArgsOrThrow(),
          new TopUpAccountListItemFactory(activity, app.balanceAmountFormatter()), presenter,
          new TopUpAccountPickerRouter(router, verificationRouter(app, router)), app.getVerificationUseCase(),
          app.getExternalCardsUseCase(), app.getGlobalActionsUseCase(), app.getAccountsUseCase(), new AccountComparator(),
          app.verificationTracker());
      // The picker is bound straight through the binding factory, and then the picker itself, not
      // a value that the factory returns, is set on the dialog.
      new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, picker);
      instance.setPresenter(picker);
    }
  }

  /**
   * Linking a new card: the activity's flow presenter opens the onboarding info screen (InfoFragment), then the card
   * details (CheckoutCardDetailsFragment), whose validated card it takes, then the billing address
   * (BillingAddressFragment), whose address starts the linking; the linked card is the activity's result.
   */
  static final class LinkCardGraph extends AppComponent3.ActivityGraph<CheckoutLinkCardFlowActivity> {
    private final AppComponent3 app;
    /**
     * presenter, addressFlowRouter and nfcController are set in
     * inject(CheckoutLinkCardFlowActivity). The card details and billing address injectors reuse
     * these same instances.
     */
    private CheckoutLinkCardFlowPresenterContract presenter;
    private AddressFlowRouter addressFlowRouter;
    private NfcForegroundController nfcController;

    LinkCardGraph(AppComponent3 app, CheckoutLinkCardFlowActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(InfoFragment.class, (Provider) () -> (AndroidInjector.Factory<InfoFragment>) f -> instance -> {
        LifecycleComponent lifecycle = fragmentLifecycle(instance);
        injectBaseFragment(instance, lifecycle);
        InfoViewMembersInjector.injectPresenter(instance, () -> lifecycle.<InfoViewArgs>getViewArgsOrThrow());
        InfoViewMembersInjector.injectRouter(instance, activity);
      });
      map.put(CheckoutCardDetailsFragment.class,
          (Provider) () -> (AndroidInjector.Factory<CheckoutCardDetailsFragment>) f -> this::injectCardDetails);
      map.put(BillingAddressFragment.class,
          (Provider) () -> (AndroidInjector.Factory<BillingAddressFragment>) f -> this::injectBillingAddress);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(CheckoutLinkCardFlowActivity instance) {
      injectBaseActivity(instance);
      CheckoutLinkCardFlowModule module = new CheckoutLinkCardFlowModule();
      Router router = activityModule.provideRouter(lifecycleComponent());
      // The address flow router is kept because the billing address presenter needs this same
      // instance that the flow router is built with.
      addressFlowRouter = new AddressFlowRouter(router);
      LinkCardFlowRouterImpl flowRouter = new LinkCardFlowRouterImpl(router, new HelpPagesRouter(router),
          lifecycleComponent().getObjectRegistry(), instance.getResources(),
          module.provideCardScannerRouter(new CardScannerRouterImpl(router, app.linkCardTracker())), addressFlowRouter);
      presenter = module.bindPresenter(new CheckoutLinkCardFlowPresenter(app.getCardSecureLinker(),
          module.provideRouter(flowRouter), app.linkCardTracker()), instance, new PresenterBindingFactory(app.core().eventBus()));
      CheckoutLinkCardFlowActivityMembersInjector.injectHelper(instance, presenter);
      CheckoutLinkCardFlowActivityMembersInjector.injectScreenSecurity(instance,
          new ScreenSecurityModule().provideScreenSecurity(new ScreenCaptureGuard(app.getFingerprintSettings())));
      // A single NFC foreground controller is created per activity and registered with the
      // activity's lifecycle component. The card details NFC presenter then uses this controller
      // instead of creating its own.
      nfcController = NfcForegroundFactory.create(() -> instance).get();
      lifecycleComponent().register(nfcController);
    }

    private void injectCardDetails(CheckoutCardDetailsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      CardDetailsModule module = new CardDetailsModule();
      Router router = new FragmentModule().provideRouter(lifecycle);
      LinkCardTracker tracker = app.linkCardTracker();
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      // The NFC presenter needs the coordinator, but the coordinator is built from a navigator
      // that needs the NFC presenter. The array slot is filled at the bind step, and the supplier
      // passed to NfcPresenterImpl reads it only when called.
      CardDetailsCoordinator[] coordinator = new CardDetailsCoordinator[1];
      NfcModule nfcModule = new NfcModule();
      // The card stream gets the IO scheduler through a lambda, and results are delivered on the
      // countdown scheduler.
      NfcPresenterImpl nfcPresenter = new NfcPresenterImpl(app.core().countdownScheduler(),
          NfcCardStreamFactory.create(() -> app.core().ioScheduler()).get(), nfcController,
          () -> module.provideNfcPresenter(coordinator[0]), nfcModule.provideRouter(new NfcRouterImpl(router)));
      CardDetailsNavigator navigator = new CardDetailsNavigator(
          module.provideRouter(new CheckoutCardDetailsRouter(router, new HelpPagesRouter(router), new NfcRouterImpl(router),
              new CardScannerRouterImpl(router, tracker))),
          presenter, new ValidatingCardDetailsSource(app.getValidatorFactory(), instance.requireContext()),
          module.provideArgs(instance), tracker,
          nfcModule.providePresenter(nfcPresenter, module.provideNfcView(instance), binder));
      // One binder instance binds both the NFC presenter and the navigator to the event bus. Once
      // this line runs, the supplier above returns the bound coordinator.
      coordinator[0] = module.bindPresenter(navigator, instance, binder);
      CheckoutCardDetailsFragmentMembersInjector.injectPresenter(instance, coordinator[0]);
      // The NFC dialog provider uses the activity's fragment manager, not the fragment's, and its
      // callback goes to the bound coordinator.
      CheckoutCardDetailsFragmentMembersInjector.injectCardsNavigator(instance, module.provideFactory(
          new NfcDialogProvider(instance.requireContext(), activity.getSupportFragmentManager(),
              module.provideNfcDialogCallback(coordinator[0]))));
      CheckoutCardDetailsFragmentMembersInjector.injectInAppPush(instance, inAppPush());
      CheckoutCardDetailsFragmentMembersInjector.injectCardsFacade(instance, new ExpirationDateWatcher(app.getValidatorFactory()));
      CheckoutCardDetailsFragmentMembersInjector.injectCardsManager(instance, new CardNumberFormatWatcher(app.getValidatorFactory()));
    }

    private void injectBillingAddress(BillingAddressFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // The billing address presenter gets the flow's addressFlowRouter and flow presenter, so the
      // address it produces goes back to the flow that links the card.
      BillingAddressInjector.injectPresenter(instance, new CardDetailsCoreModule().bindPresenter(
          new BillingAddressPresenter(app.getProfileUseCase(), addressFlowRouter, presenter),
          instance, new PresenterBindingFactory(app.core().eventBus())));
    }
  }
}
