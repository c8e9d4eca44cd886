/*
 * Builds the per-activity injection graphs for five money-movement activities and hands them to
 * the app's activity injector. register maps each activity class to a factory that creates a fresh
 * graph for that one activity instance. Each graph's fragmentFactories starts from
 * ProfileScreens.sharedFragments and adds its own screens, each tied to a method that wires that
 * fragment's presenter. In the transfer-in and bank-transfer-out graphs, inject(activity) stores a
 * presenter that later fragment injectors read, so the activity must be injected before those
 * fragments. Static helpers build the crypto validator and payment-URI maps and add the
 * exchange-to and copy-address sheets to another graph's fragment map.
 */
package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.core.components.crypto.CryptoPaymentView;
import com.obdavex.core.components.crypto.CryptoUri;
import com.obdavex.core.components.crypto.CryptoUriConfig;
import com.obdavex.core.components.crypto.CryptoUriProvider;
import com.obdavex.core.components.crypto.CryptoUriRegistry;
import com.obdavex.core.components.crypto.QrScannerFactory;
import com.obdavex.core.keys.ValidationRuleSource;
import com.obdavex.domain.validation.crypto.CryptoValidatorFactory;
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactoryImpl;
import com.obdavex.presenters.common.timer.CountDownTimerBinder;
import com.obdavex.presenters.common.timer.CountDownTimerPresenterImpl;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferActivity;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferActivity_MembersInjector;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferAddressModule;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferAmountModule;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferConfirmationModule;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferFlowPresenter;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferEmailConfirmationModule;
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.CryptoTransferEmailConfirmationPresenter;
import com.obdavex.presenters.cryptoTransfer.confirm.router.CryptoTransferRouterWithFaq;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragmentMembersInjector;
import com.obdavex.presenters.info.infoView.InfoViewArgs;
import com.obdavex.presenters.cryptoTransfer.PendingErrorHolder;
import com.obdavex.presenters.cryptoTransfer.address.presenter.CryptoTransferAddressPresenter;
import com.obdavex.presenters.cryptoTransfer.address.router.CryptoTransferAddressRouterImpl;
import com.obdavex.presenters.cryptoTransfer.address.ui.AddressFragment_MembersInjector;
import com.obdavex.presenters.cryptoTransfer.address.ui.CryptoTransferAddressFragment;
import com.obdavex.presenters.cryptoTransfer.amount.presenter.AmountEnterArgs;
import com.obdavex.presenters.cryptoTransfer.amount.presenter.CryptoTransferAmountEnterPresenter;
import com.obdavex.presenters.cryptoTransfer.amount.router.AmountRouter;
import com.obdavex.presenters.cryptoTransfer.amount.view.AmountEnterFragment;
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmTimerPresenter;
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.CryptoTransferConfirmationPresenter;
import com.obdavex.presenters.cryptoTransfer.confirm.presenter.TransferConfirmModel;
import com.obdavex.presenters.cryptoTransfer.confirm.router.CryptoTransferConfirmRouter;
import com.obdavex.presenters.cryptoTransfer.confirm.view.CryptoTransferConfirmationView;
import com.obdavex.presenters.webPages.faq.HelpPagesRouter;
import com.obdavex.presenters.common.confirmation.ReferenceAmountFormatter;
import com.obdavex.presenters.common.wxtTerms.TermsRouterWrapper;
import com.obdavex.presenters.common.wxtTerms.WxtTermsOnMoneyOperationConfirmationPresenterImpl;
import com.obdavex.presenters.exchange.ExchangeConfirmationModule;
import com.obdavex.presenters.exchange.ExchangePresenterModule;
import com.obdavex.presenters.comparators.AccountComparator;
import com.obdavex.presenters.comparators.BalanceComparator;
import com.obdavex.presenters.exchange.dialog.ExchangeToDialogFragment;
import com.obdavex.presenters.exchange.dialog.ExchangeToDialogModule;
import com.obdavex.presenters.exchange.dialog.ExchangeToDialogPresenter;
import com.obdavex.presenters.exchange.dialog.ExchangeToDialogPresenterFactory;
import com.obdavex.presenters.exchange.dialog.ExchangeToItemsFactory;
import com.obdavex.presenters.exchange.dialog.router.ExchangeDialogRouter;
import com.obdavex.presenters.exchange.factory.ConfirmRouter;
import com.obdavex.presenters.exchange.factory.ErrorHolder;
import com.obdavex.presenters.exchange.factory.ResultRouter;
import com.obdavex.presenters.exchange.presenter.ExchangeArgs;
import com.obdavex.presenters.exchange.presenter.ExchangeConfirmationArgs;
import com.obdavex.presenters.exchange.presenter.ExchangeConfirmationPresenter;
import com.obdavex.presenters.exchange.presenter.ExchangePresenter;
import com.obdavex.presenters.exchange.view.ExchangeActivity;
import com.obdavex.presenters.exchange.view.ExchangeConfirmationFragment;
import com.obdavex.presenters.exchange.view.ExchangeFragment;
import com.obdavex.presenters.qrCode.args.ViewQRCodeModule;
import com.obdavex.presenters.qrCode.display.view.ViewQRCodeActivity;
import com.obdavex.presenters.qrCode.display.view.ViewQRCodeActivityMembersInjector;
import com.obdavex.presenters.topupactions.TopUpActionFactory;
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsFragment;
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsModule;
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsPresenter;
import com.obdavex.presenters.info.infoView.InfoFragment;
import com.obdavex.presenters.info.infoView.InfoViewArgs;
import com.obdavex.presenters.info.infoView.InfoViewMembersInjector;
import com.obdavex.presenters.topupactions.SendActionFactory;
import com.obdavex.presenters.transfer.out.BankTransferOutActivity;
import com.obdavex.presenters.transfer.out.BankTransferOutArgs;
import com.obdavex.presenters.transfer.out.BankTransferOutFlowPresenter;
import com.obdavex.presenters.transfer.out.BankTransferOutModule;
import com.obdavex.presenters.transfer.out.BankTransferOutPresenter;
import com.obdavex.presenters.transfer.out.BankTransferOutRouterImpl;
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationArgs;
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationFragment;
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutConfirmationPresenter;
import com.obdavex.presenters.transfer.out.confirm.BankTransferOutRouter;
import com.obdavex.presenters.transfer.out.enterAmount.BankTransferOutEnterAmountArgs;
import com.obdavex.presenters.transfer.out.enterAmount.BankTransferOutEnterAmountFragment;
import com.obdavex.presenters.transfer.out.enterAmount.BankTransferOutEnterAmountModule;
import com.obdavex.presenters.transfer.out.enterAmount.BankTransferOutEnterAmountPresenter;
import com.obdavex.presenters.transfer.out.fasterPayment.BankTransferOutFasterPaymentFragment;
import com.obdavex.presenters.transfer.out.fasterPayment.BankTransferOutFasterPaymentModule;
import com.obdavex.presenters.transfer.out.fasterPayment.BankTransferOutFasterPaymentPresenterImpl;
import com.obdavex.presenters.transfer.out.selectDestination.BankTransferOutDestinationFragment;
import com.obdavex.presenters.transfer.out.selectDestination.BankTransferOutDestinationModule;
import com.obdavex.presenters.transfer.out.selectDestination.BankTransferOutDestinationPresenterImpl;
import com.obdavex.presenters.transfer.out.selectType.BankTransferOutTypeFragment;
import com.obdavex.presenters.transfer.out.selectType.BankTransferOutTypeModule;
import com.obdavex.presenters.transfer.out.selectType.BankTransferOutTypePresenterImpl;
import com.obdavex.presenters.transfer.out.sepa.BankTransferOutSepaFragment;
import com.obdavex.presenters.transfer.out.sepa.BankTransferOutSepaModule;
import com.obdavex.presenters.transfer.out.sepa.BankTransferOutSepaPresenterImpl;
import com.obdavex.presenters.transfer.out.swift.BankTransferOutSwiftFragment;
import com.obdavex.presenters.transfer.out.swift.BankTransferOutSwiftModule;
import com.obdavex.presenters.transfer.out.swift.BankTransferOutSwiftPresenterImpl;
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenterImpl;
import com.obdavex.presenters.transfer.in.TransferInActivity;
import com.obdavex.presenters.transfer.in.TransferInArgs;
import com.obdavex.presenters.transfer.in.TransferInModule;
import com.obdavex.presenters.transfer.in.TransferInPresentation;
import com.obdavex.presenters.transfer.in.TransferInPresenter;
import com.obdavex.presenters.transfer.in.TransferInRouterImpl;
import com.obdavex.presenters.transfer.in.details.TransferInDetailsModule;
import com.obdavex.presenters.transfer.in.details.presenter.BankDetailsFactory;
import com.obdavex.presenters.transfer.in.details.presenter.TransferInDetailsFormatter;
import com.obdavex.presenters.transfer.in.details.presenter.TransferInDetailsPresenter;
import com.obdavex.presenters.transfer.in.details.router.TransferInDetailsRouter;
import com.obdavex.presenters.transfer.in.details.view.TransferInDetailsFragment;
import com.obdavex.presenters.transfer.in.typePicker.TypePickerModule;
import com.obdavex.presenters.transfer.in.typePicker.presenter.TransferInTypePickerPresenter;
import com.obdavex.presenters.transfer.in.typePicker.presenter.TypePickerStateFactory;
import com.obdavex.presenters.transfer.in.typePicker.router.TypePickerRouter;
import com.obdavex.presenters.transfer.in.typePicker.view.TypePickerFragment;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class TransferScreens {

  /**
   * The private constructor keeps the class a holder for static helpers and nested graph classes;
   * nothing here creates an instance of it.
   */
  private TransferScreens() {
  }

  /**
   * Each key is an activity class, and each value is a Provider whose lambda returns a new
   * AndroidInjector.Factory. That factory's create takes the activity and builds a new graph for
   * it, so every activity instance gets its own graph and its own per-activity state, such as
   * presenter fields and error holders. The map is filled, not returned; Map.put replaces any
   * entry already under the same class.
   */
  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // The cast gives the inner lambda a concrete factory type for this one activity class; the
    // argument a is the activity, which the graph constructor receives.
    map.put(ExchangeActivity.class, () -> (AndroidInjector.Factory<ExchangeActivity>) a -> new ExchangeGraph(app, a));
    map.put(ViewQRCodeActivity.class, () -> (AndroidInjector.Factory<ViewQRCodeActivity>) a -> new ViewQrCodeGraph(app, a));
    map.put(CryptoTransferActivity.class,
        () -> (AndroidInjector.Factory<CryptoTransferActivity>) a -> new CryptoTransferGraph(app, a));
    map.put(TransferInActivity.class, () -> (AndroidInjector.Factory<TransferInActivity>) a -> new TransferInGraph(app, a));
    map.put(BankTransferOutActivity.class,
        () -> (AndroidInjector.Factory<BankTransferOutActivity>) a -> new BankTransferOutGraph(app, a));
  }

  /**
   * One TransferInActivity: the account's routing, then the transfer types it offers, the chosen type's details
   * (or the request for the account's bank details).
   */
  static final class TransferInGraph extends AppComponent3.ActivityGraph<TransferInActivity> {
    /**
     * Kept so that the fragment injectors can reach the app's use cases and core services after
     * construction.
     */
    private final AppComponent3 app;
    /**
     * Set by inject(TransferInActivity) and read by injectRequest, which turns it into the request
     * screen's contract. It stays null until the activity has been injected.
     */
    private TransferInPresentation presenter;

    TransferInGraph(AppComponent3 app, TransferInActivity a) {
      // ActivityGraph is an inner class of AppComponent3, so the qualified app.super(a) call ties
      // this graph to that app instance while passing it the activity.
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // The shared screens come first, then this activity's own. A put for a class already in the
      // shared map replaces the shared entry. Each factory ignores the fragment f passed to create
      // and returns a method reference, so the wiring runs when the returned injector's inject is
      // called with the fragment.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = ProfileScreens.sharedFragments(app, this);
      map.put(TypePickerFragment.class, () -> (AndroidInjector.Factory<TypePickerFragment>) f -> this::injectTypePicker);
      map.put(TransferInDetailsFragment.class,
          () -> (AndroidInjector.Factory<TransferInDetailsFragment>) f -> this::injectDetails);
      map.put(RequestBankAccountDetailsFragment.class,
          () -> (AndroidInjector.Factory<RequestBankAccountDetailsFragment>) f -> this::injectRequest);
      return map;
    }

    @Override
    public void inject(TransferInActivity instance) {
      // The shared activity wiring runs before this activity's own presenter is built, as in every
      // graph's inject in this class.
      injectBaseActivity(instance);
      TransferInModule module = new TransferInModule();
      // The args are read once from the activity's lifecycle component. The same object goes to
      // both the router and the presenter, so both work from one set of values.
      TransferInArgs args = module.provideArgs(lifecycleComponent());
      // The presenter is bound to the activity through a PresenterBindingFactory on the app event
      // bus. The bound result is stored in the field and in the activity, so the activity and the
      // request fragment's contract share one presenter.
      presenter = module.bindPresenter(new TransferInPresenter(
          module.provideRouter(new TransferInRouterImpl(activityModule.provideRouter(lifecycleComponent()), args)),
          app.getAccountsUseCase(), args), instance, new PresenterBindingFactory(app.core().eventBus()));
      instance.presenter = presenter;
    }

    private void injectTypePicker(TypePickerFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // The args come from the activity's lifecycle, not the fragment's, so the picker works on
      // the same TransferInArgs as the activity.
      TransferInArgs args = lifecycleComponent().getViewArgsOrThrow();
      TypePickerModule module = new TypePickerModule();
      // The bank-transfer requisites use case is passed twice: once to the presenter, and once to
      // the state factory that builds the picker's options with the top-up action factory and
      // resources.
      TransferInTypePickerPresenter picker = new TransferInTypePickerPresenter(args,
          module.provideNavigator(new TypePickerRouter(new FragmentModule().provideRouter(lifecycle), args)),
          app.getAccountsUseCase(), app.getBankTransferRequisitesUseCase(),
          new TypePickerStateFactory(app.getBankTransferRequisitesUseCase(), new TopUpActionFactory(),
              app.core().resources()));
      instance.presenter = module.bindPresenter(picker, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    private void injectDetails(TransferInDetailsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      TransferInDetailsModule module = new TransferInDetailsModule();
      // One fragment router feeds both the details router and the help-pages router, so details
      // navigation and help links act on the same fragment.
      Router router = new FragmentModule().provideRouter(lifecycle);
      // BankDetailsFactory gets the activity as well as the formatter. The CryptoUriProvider is
      // built on a new registry of the network services for this fragment alone.
      TransferInDetailsPresenter details = new TransferInDetailsPresenter(module.getPresenter(lifecycle),
          new BankDetailsFactory(new TransferInDetailsFormatter(app.core().context()), activity),
          module.provideRouter(new TransferInDetailsRouter(router, new HelpPagesRouter(router))),
          app.getAccountsUseCase(), app.getGlobalActionsUseCase(), app.core().bankAccountDetailsTracker(),
          new CryptoUriProvider(new CryptoUriRegistry(app.getNetworkServices())), app.core().resources());
      instance.presenter = module.bindPresenter(details, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    private void injectRequest(RequestBankAccountDetailsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      RequestBankAccountDetailsModule module = new RequestBankAccountDetailsModule();
      // provideContract adapts the activity presenter held in the field into the contract that the
      // request presenter reports to. The field is read at this moment, so if the activity has not
      // been injected yet, null is passed in.
      instance.presenter = module.bindPresenter(new RequestBankAccountDetailsPresenter(module.provideState(lifecycle),
          app.getBankTransferRequisitesUseCase(), app.getAccountsUseCase(), new TransferInModule().provideContract(presenter)),
          instance, new PresenterBindingFactory(app.core().eventBus()));
    }
  }

  /**
   * One BankTransferOutActivity: the flow presenter routes by the account's actions to the destinations, the
   * recipient type, the recipient's bank details (SEPA with the IBAN check, SWIFT or Faster Payments), the amount
   * with its fee and the confirmation; every step reports to the flow presenter.
   */
  static final class BankTransferOutGraph extends AppComponent3.ActivityGraph<BankTransferOutActivity> {
    private final AppComponent3 app;
    /**
     * One module instance serves the activity and every step fragment. Each
     * provideXPresenter(flow) call adapts the same flow presenter to the narrower interface that
     * one step needs.
     */
    private final BankTransferOutModule module = new BankTransferOutModule();
    /**
     * The bound flow presenter, set by inject(BankTransferOutActivity). Every step injector below
     * reads it, so the activity must be injected before any step fragment; otherwise the steps are
     * given adapters over null.
     */
    private BankTransferOutPresenter flow;

    BankTransferOutGraph(AppComponent3 app, BankTransferOutActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // As in the other graphs, the shared screens come first, and the destination, type, SEPA,
      // SWIFT, Faster Payments, amount, confirmation, request and info screens are added on top of
      // them.
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = ProfileScreens.sharedFragments(app, this);
      map.put(BankTransferOutDestinationFragment.class,
          () -> (AndroidInjector.Factory<BankTransferOutDestinationFragment>) f -> this::injectDestination);
      map.put(BankTransferOutTypeFragment.class,
          () -> (AndroidInjector.Factory<BankTransferOutTypeFragment>) f -> this::injectType);
      map.put(BankTransferOutSepaFragment.class,
          () -> (AndroidInjector.Factory<BankTransferOutSepaFragment>) f -> this::injectSepa);
      map.put(BankTransferOutSwiftFragment.class,
          () -> (AndroidInjector.Factory<BankTransferOutSwiftFragment>) f -> this::injectSwift);
      map.put(BankTransferOutFasterPaymentFragment.class,
          () -> (AndroidInjector.Factory<BankTransferOutFasterPaymentFragment>) f -> this::injectFasterPayment);
      map.put(BankTransferOutEnterAmountFragment.class,
          () -> (AndroidInjector.Factory<BankTransferOutEnterAmountFragment>) f -> this::injectAmount);
      map.put(BankTransferOutConfirmationFragment.class,
          () -> (AndroidInjector.Factory<BankTransferOutConfirmationFragment>) f -> this::injectConfirmation);
      map.put(RequestBankAccountDetailsFragment.class,
          () -> (AndroidInjector.Factory<RequestBankAccountDetailsFragment>) f -> this::injectRequest);
      // InfoFragment is wired inline, and the raw Provider cast lets the lambda fit the map's
      // value type. The presenter slot receives a supplier that reads InfoViewArgs from the
      // fragment's lifecycle each time it is called, not once here. The router slot receives this
      // graph's activity.
      map.put(InfoFragment.class, (Provider) () -> (AndroidInjector.Factory<InfoFragment>) f -> instance -> {
        LifecycleComponent lifecycle = fragmentLifecycle(instance);
        injectBaseFragment(instance, lifecycle);
        InfoViewMembersInjector.injectPresenter(instance, () -> lifecycle.<InfoViewArgs>getViewArgsOrThrow());
        InfoViewMembersInjector.injectRouter(instance, activity);
      });
      return map;
    }

    @Override
    public void inject(BankTransferOutActivity instance) {
      injectBaseActivity(instance);
      // The args are read from the activity lifecycle through the graph-wide module. The router
      // wraps the activity router together with the app resources.
      BankTransferOutArgs args = module.getArgs(lifecycleComponent());
      BankTransferOutFlowPresenter presenter = new BankTransferOutFlowPresenter(args,
          module.provideRouter(new BankTransferOutRouterImpl(activityModule.provideRouter(lifecycleComponent()),
              app.core().resources())),
          app.getProfileUseCase(), app.getAccountsUseCase(), app.core().bankTransferTracker());
      // Binding happens before the field is set, so flow only ever holds the bound presenter,
      // which the activity and every step share.
      flow = module.bindPresenter(presenter, instance, binder());
      instance.presenter = flow;
    }

    /**
     * Each call creates a new PresenterBindingFactory on the app event bus. Nothing is cached, so
     * every bind below uses its own factory object.
     */
    private PresenterBindingFactory binder() {
      return new PresenterBindingFactory(app.core().eventBus());
    }

    private void injectDestination(BankTransferOutDestinationFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // The step's own module m supplies its args from the fragment lifecycle. The graph-wide
      // module supplies the flow adapter, so the destination chosen here reaches the flow
      // presenter.
      BankTransferOutDestinationModule m = new BankTransferOutDestinationModule();
      instance.presenter = m.bindPresenter(new BankTransferOutDestinationPresenterImpl(
          module.provideSelectDestinationPresenter(flow), m.provideArgs(lifecycle), app.getFiatAccountsUseCase(),
          new SendActionFactory()), instance, binder());
    }

    private void injectType(BankTransferOutTypeFragment instance) {
      // The type step reads no args; its presenter only wraps the flow's select-type adapter and
      // is bound through the type module.
      injectBaseFragment(instance, fragmentLifecycle(instance));
      instance.presenter = new BankTransferOutTypeModule().providePresenter(
          new BankTransferOutTypePresenterImpl(module.provideSelectTypePresenter(flow)), instance, binder());
    }

    private void injectSepa(BankTransferOutSepaFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      BankTransferOutSepaModule m = new BankTransferOutSepaModule();
      // The args are set on the fragment first, and that same object is then passed to the
      // presenter, so the view and the presenter share one args instance.
      instance.args = m.asSepaComponent(lifecycle);
      instance.phoneNumberUtil = app.core().phoneNumberUtil();
      instance.presenter = m.bindPresenter(new BankTransferOutSepaPresenterImpl(app.getValidatorFactory(),
          module.provideSepaPresenter(flow), app.getProfileUseCase(), instance.args, app.getStateLookup(),
          app.getCountryRepository()), instance, binder());
      // A second presenter is bound to the same fragment. It checks the IBAN with the app's IBAN
      // checker and is given the UI scheduler.
      instance.ibanPresenter = m.bindValidatePresenter(
          new ValidateIbanPresenterImpl(app.getIbanChecker(), app.core().uiScheduler()), instance, binder());
    }

    private void injectSwift(BankTransferOutSwiftFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      BankTransferOutSwiftModule m = new BankTransferOutSwiftModule();
      // As in the SEPA step, the value returned by m.getPresenter(lifecycle) becomes the
      // fragment's args and is then passed to the presenter. After that, the IBAN validator is
      // bound to the same fragment.
      instance.args = m.getPresenter(lifecycle);
      instance.phoneNumberUtil = app.core().phoneNumberUtil();
      instance.presenter = m.bindPresenter(new BankTransferOutSwiftPresenterImpl(app.getValidatorFactory(),
          module.provideSwiftPresenter(flow), app.getProfileUseCase(), instance.args, app.getStateLookup(),
          app.getCountryRepository()), instance, binder());
      instance.ibanPresenter = m.bindValidationPresenter(
          new ValidateIbanPresenterImpl(app.getIbanChecker(), app.core().uiScheduler()), instance, binder());
    }

    private void injectFasterPayment(BankTransferOutFasterPaymentFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      BankTransferOutFasterPaymentModule m = new BankTransferOutFasterPaymentModule();
      // Faster Payments passes no state lookup or country repository and binds no IBAN validator,
      // unlike SEPA and SWIFT; only one presenter is bound to this fragment.
      instance.args = m.provideArgs(lifecycle);
      instance.phoneNumberUtil = app.core().phoneNumberUtil();
      instance.presenter = m.bindPresenter(new BankTransferOutFasterPaymentPresenterImpl(app.getValidatorFactory(),
          module.provideFasterPaymentPresenter(flow), app.getProfileUseCase(), instance.args), instance, binder());
    }

    private void injectAmount(BankTransferOutEnterAmountFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // Both formatters are set on the fragment before the presenter is created and bound.
      instance.inputAmountFormatter = app.core().inputAmountFormatter();
      instance.commonAmountFormatter = app.core().commonAmountFormatter();
      BankTransferOutEnterAmountModule m = new BankTransferOutEnterAmountModule();
      BankTransferOutEnterAmountArgs args = m.provideArgs(lifecycle);
      // The flow is adapted twice, as the enter-amount callback and as the confirm callback, so
      // this step reports to the same flow presenter in both roles.
      instance.presenter = m.providePresenter(new BankTransferOutEnterAmountPresenter(app.getValidatorFactory(), args,
          module.provideEnterAmountPresenter(flow), app.errorParser(), app.getTransferAmountCalculator(),
          app.getMaxAmountUseCase(), module.provideConfirmPresenter(flow)), instance, binder());
    }

    private void injectConfirmation(BankTransferOutConfirmationFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // The confirmation args come straight from the fragment's lifecycle; the declared type
      // BankTransferOutConfirmationArgs sets what the generic getter returns.
      BankTransferOutConfirmationArgs args = lifecycle.getViewArgsOrThrow();
      // The row factory builds the confirmation's money rows from the core formatters and a
      // reference-amount formatter on the exchange-with-rate use case.
      BankTransferOutConfirmationPresenter presenter = new BankTransferOutConfirmationPresenter(args,
          app.getValidatorFactory(), module.provideConfirmPresenter(flow),
          new BankTransferOutRouter(new FragmentModule().provideRouter(lifecycle)), app.getAccountsUseCase(),
          app.getTransferProcessor(), app.core().commonAmountFormatter(),
          new MoneyOperationRowFactoryImpl(new ReferenceAmountFormatter(app.getExchangeWithRateUseCase()),
              app.core().formatterSettings(), app.core().rateAmountFormatter(), app.core().balanceAmountFormatter(),
              app.core().resources()),
          app.core().resources());
      // The presenter is bound directly through the binding factory instead of a module method,
      // and the fragment field gets the same object that was bound.
      binder().bindPresenter(instance, presenter);
      instance.presenter = presenter;
    }

    private void injectRequest(RequestBankAccountDetailsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      RequestBankAccountDetailsModule m = new RequestBankAccountDetailsModule();
      // This is the same request screen as in the transfer-in graph, but here its contract is the
      // flow's transfer-common adapter, so its outcome goes back to the bank-transfer-out flow.
      instance.presenter = m.bindPresenter(new RequestBankAccountDetailsPresenter(m.provideState(lifecycle),
          app.getBankTransferRequisitesUseCase(), app.getAccountsUseCase(), module.provideTransferCommonPresenter(flow)),
          instance, binder());
    }
  }

  /** Each currency's address rules, by currency code (the validator factory's crypto address validators). */
  static Map<String, CryptoPaymentView> cryptoAddressValidators(ValidationRuleSource rules) {
    // One factory creates all ten validators from the same rule source.
    CryptoValidatorFactory f = new CryptoValidatorFactory();
    Map<String, CryptoPaymentView> map = new HashMap<>();
    for (CryptoPaymentView v : new CryptoPaymentView[] {f.createBtcValidator(rules), f.createDaiValidator(rules),
        f.createEthValidator(rules), f.createLtcValidator(rules), f.createNanoValidator(rules),
        f.createWavesValidator(rules), f.createStellarValidator(rules), f.createXrpValidator(rules),
        f.createWolloValidator(rules), f.createWxtValidator(rules)}) {
      // Each validator is keyed by its own currency's code, not by its place in the array. If two
      // validators reported the same code, only the later one would stay, so the map holds at most
      // ten entries.
      map.put(v.getCurrency().getCode(), v);
    }
    // A new mutable HashMap is returned on each call; callers do not share one map.
    return map;
  }

  /** Each currency's payment URI reader and writer, by currency code, on that currency's address rules. */
  static Map<String, CryptoUri> cryptoUris(Map<String, CryptoPaymentView> v) {
    // The keys here are fixed strings, and each URI is built from v.get of the same string.
    // Map.get returns null for an absent key, so v needs entries under these ten codes.
    CryptoValidatorFactory f = new CryptoValidatorFactory();
    Map<String, CryptoUri> map = new HashMap<>();
    // c is reused but reassigned before each currency, and the same config object goes both to
    // that currency's URI and to its params parser.
    CryptoUriConfig c;
    c = f.createBtcDefaultConfig();
    // For example, BTC gets a new default config, its params parser on that config, and the
    // validator stored under "BTC", all combined into one URI stored under "BTC".
    map.put("BTC", f.createBtcUri(v.get("BTC"), c, f.createBtcParamsParser(c)));
    c = f.createDaiDefaultConfig();
    map.put("DAI", f.createDaiUri(v.get("DAI"), c, f.createDaiParamsParser(c)));
    c = f.createEthDefaultConfig();
    map.put("ETH", f.createEthUri(v.get("ETH"), c, f.createEthParamsParser(c)));
    c = f.createLtcDefaultConfig();
    map.put("LTC", f.createLtcUri(v.get("LTC"), c, f.createLtcParamsParser(c)));
    c = f.createNanoDefaultConfig();
    map.put("NANO", f.createNanoUri(v.get("NANO"), c, f.createNanoParamsParser(c)));
    c = f.createWavesDefaultConfig();
    map.put("WAVES", f.createWavesUri(v.get("WAVES"), c, f.createWavesParamsParser(c)));
    c = f.createStellarDefaultConfig();
    map.put("XLM", f.createStellarUri(v.get("XLM"), c, f.createStellarParamsParser(c)));
    c = f.createXrpDefaultConfig();
    map.put("XRP", f.createXrpUri(v.get("XRP"), c, f.createXrpParamsParser(c)));
    c = f.createWolloDefaultConfig();
    // WLO and WXT use the generic createParamsParser, while the other eight currencies use a
    // parser named for their own currency.
    map.put("WLO", f.createWolloUri(v.get("WLO"), c, f.createParamsParser(c)));
    c = f.createWxtDefaultConfig();
    map.put("WXT", f.createWxtUri(v.get("WXT"), c, f.createParamsParser(c)));
    return map;
  }

  /** One CryptoTransferActivity: the address, then the amount, then the confirmation of a send. */
  static final class CryptoTransferGraph extends AppComponent3.ActivityGraph<CryptoTransferActivity> {
    private final AppComponent3 app;
    /** The confirmation's error, handed back to the amount screen (activity-wide). */
    private final PendingErrorHolder errorHolder = new PendingErrorHolder();

    CryptoTransferGraph(AppComponent3 app, CryptoTransferActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = ProfileScreens.sharedFragments(app, this);
      map.put(CryptoTransferAddressFragment.class,
          () -> (AndroidInjector.Factory<CryptoTransferAddressFragment>) f -> this::injectAddress);
      map.put(AmountEnterFragment.class, () -> (AndroidInjector.Factory<AmountEnterFragment>) f -> this::injectAmount);
      map.put(CryptoTransferConfirmationView.class,
          () -> (AndroidInjector.Factory<CryptoTransferConfirmationView>) f -> this::injectConfirmation);
      map.put(EmailConfirmationFragment.class,
          () -> (AndroidInjector.Factory<EmailConfirmationFragment>) f -> this::injectEmailConfirmation);
      return map;
    }

    @Override
    public void inject(CryptoTransferActivity instance) {
      injectBaseActivity(instance);
      // The activity's args are read from its lifecycle, and the flow presenter gets only these
      // args and the send tracker.
      CryptoTransferArgs args = lifecycleComponent().getViewArgsOrThrow();
      CryptoTransferFlowPresenter flow = new CryptoTransferFlowPresenter(args, app.core().sendTracker());
      // The flow is bound to the activity first and then handed to it through the members
      // injector. This graph keeps no field for the flow, unlike the bank-transfer-out graph.
      new PresenterBindingFactory(app.core().eventBus()).bindPresenter(instance, flow);
      CryptoTransferActivity_MembersInjector.injectCryptobackInfo(instance, flow);
    }

    private void injectAddress(CryptoTransferAddressFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      // The address screen reads the activity's CryptoTransferArgs rather than args of its own.
      CryptoTransferArgs args = lifecycleComponent().getViewArgsOrThrow();
      Router router = new FragmentModule().provideRouter(lifecycle);
      CryptoTransferAddressModule module = new CryptoTransferAddressModule();
      // One registry serves both the QR scanner factory and the URI provider, so scanning and
      // address data use the same set of network URIs.
      CryptoUriRegistry uris = new CryptoUriRegistry(app.getNetworkServices());
      CryptoTransferAddressPresenter presenter = new CryptoTransferAddressPresenter(
          module.provideAddressRouter(new CryptoTransferAddressRouterImpl(router, new HelpPagesRouter(router),
              app.core().resources())),
          args, module.provideDestinationAddressScanner(new QrScannerFactory(uris, lifecycle, inAppPush(), activity), args),
          module.provideCryptoAddressData(new CryptoUriProvider(uris), args), app.core().clipboard(),
          app.core().sendTracker(), app.getWalletAddressValidator(), app.getCryptoAddressResolver(),
          app.getGlobalActionsUseCase(), app.core().resources(), app.core().uiScheduler());
      // The presenter is bound through the address module and stored by the members injector; the
      // next call passes the app clipboard to the fragment.
      AddressFragment_MembersInjector.injectPresenter(instance,
          module.bindAddressPresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus())));
      AddressFragment_MembersInjector.injectResourceProvider(instance, app.core().clipboard());
    }

    private void injectAmount(AmountEnterFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      instance.inputAmountFormatter = app.core().inputAmountFormatter();
      instance.commonAmountFormatter = app.core().commonAmountFormatter();
      CryptoTransferAmountModule module = new CryptoTransferAmountModule();
      // Unlike the other screens, the amount args come from the fragment itself rather than from
      // its lifecycle.
      AmountEnterArgs args = module.provideAmountPresenterFromFragment(instance);
      // errorHolder is this graph's single instance, and the confirm router in injectConfirmation
      // receives it too. Both fragments of one activity share this graph, so what the confirmation
      // stores there the amount presenter can read.
      CryptoTransferAmountEnterPresenter presenter = new CryptoTransferAmountEnterPresenter(args,
          new AmountRouter(new FragmentModule().provideRouter(lifecycle)), app.errorParser(),
          app.getAmountWithFeeCalculator(), app.getReferenceRatesUseCase(), app.getAccountsUseCase(),
          app.getAmountSource(), errorHolder, app.getExchangeWithRateUseCase());
      instance.presenter = module.bindAmountPresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    private void injectConfirmation(CryptoTransferConfirmationView instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      CryptoTransferConfirmationModule module = new CryptoTransferConfirmationModule();
      TransferConfirmModel args = module.provideConfirmationPresenterFromLifecycle(lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      // The one-slot array breaks a cycle. The timer must exist before the presenter, which takes
      // the bound timer, yet the timer's callbacks need the bound presenter. The supplier reads
      // bound[0] only when it is invoked, so a call before the slot is filled below would build
      // callbacks on null.
      CryptoTransferConfirmTimerPresenter[] bound = new CryptoTransferConfirmTimerPresenter[1];
      // The timer's ticks come from the refresh-interval source, and its countdowns come from the
      // app's countdown factory.
      CountDownTimerPresenterImpl timer = new CountDownTimerPresenterImpl(
          module.provideTimerTicks(app.getRefreshIntervalSource()), app.countdownFactory(),
          () -> module.provideTimerCallbacks(bound[0]));
      // The presenter receives the timer already bound to the confirmation view by
      // CountDownTimerBinder, together with the router that carries errorHolder back to the amount
      // screen.
      CryptoTransferConfirmationPresenter presenter = new CryptoTransferConfirmationPresenter(args,
          module.provideConfirmationRouter(new CryptoTransferConfirmRouter(router, new HelpPagesRouter(router), errorHolder)),
          app.core().resources(), app.core().commonAmountFormatter(), app.core().context(),
          new CountDownTimerBinder().bind(timer, module.provideConfirmationBaseView(instance), binder),
          app.core().accountSettings(), inAppPush(), app.getTransferExecutor(),
          new MoneyOperationRowFactoryImpl(new ReferenceAmountFormatter(app.getExchangeWithRateUseCase()),
              app.core().formatterSettings(), app.core().rateAmountFormatter(), app.core().balanceAmountFormatter(),
              app.core().resources()),
          app.getBalanceSource(), app.getProfileUseCase(), app.getReferenceRatesUseCase(),
          app.getAmountWithFeeCalculator(), app.getExchangeWithRateUseCase());
      // Filling the slot closes the cycle: the fragment field and the timer's callback supplier
      // then refer to the same bound presenter.
      bound[0] = module.bindConfirmationPresenter(presenter, instance, binder);
      instance.presenter = bound[0];
    }

    /** The send the backend holds until the user confirms it from the mail: the confirmation moves on to this screen. */
    private void injectEmailConfirmation(EmailConfirmationFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      CryptoTransferEmailConfirmationModule module = new CryptoTransferEmailConfirmationModule();
      // The args are read once at injection, and the fragment's args supplier returns that
      // captured object on every call.
      InfoViewArgs args = module.provideInfoState(lifecycle);
      instance.args = () -> args;
      instance.activity = activity;
      Router router = new FragmentModule().provideRouter(lifecycle);
      // The presenter needs only the account settings and a router wrapped with the FAQ router on
      // this fragment's navigation.
      CryptoTransferEmailConfirmationPresenter presenter = new CryptoTransferEmailConfirmationPresenter(
          app.core().accountSettings(), module.provideEmailConfirmationRouter(new CryptoTransferRouterWithFaq(router)));
      // The bound presenter passes through provideEmailConfirmationPresenter before the members
      // injector stores it; the in-app push comes from this graph.
      EmailConfirmationFragmentMembersInjector.injectPresenter(instance, module.provideEmailConfirmationPresenter(
          module.bindEmailConfirmationPresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus()))));
      EmailConfirmationFragmentMembersInjector.injectInAppPush(instance, inAppPush());
    }
  }

  /**
   * The "Exchange to" sheet that an account's Exchange action opens (AccountPickerRouter): the accounts this one
   * can go into; a tap opens the exchange between the two.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void exchangeToSheet(AppComponent3 app, AppComponent3.ActivityGraph<?> graph,
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // The sheet is added to a map that belongs to another graph, so it is wired with that graph's
    // lifecycle, error handler and actions handler. Instead of calling injectBaseFragment, the
    // base fields are set one by one on the graph passed in.
    map.put(ExchangeToDialogFragment.class, (Provider) () -> (AndroidInjector.Factory<ExchangeToDialogFragment>) f -> instance -> {
      LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
      instance.setLifecycleComponent(lifecycle);
      instance.setErrorHandler(graph.errorHandler());
      instance.progressDirector = new FragmentModule().provideViewState();
      instance.setProgressActionsHandler(graph.actionsHandler());
      ExchangeToDialogModule module = new ExchangeToDialogModule();
      // The factory receives a supplier or method reference for each dependency, and get() is
      // called at once, so the presenter exists before the fragment field is set.
      ExchangeToDialogPresenter presenter = ExchangeToDialogPresenterFactory.create(() -> module.provideArguments(instance),
          () -> new ExchangeToItemsFactory(app.core().context(), app.balanceAmountFormatter()),
          () -> module.provideRouter(new ExchangeDialogRouter(new FragmentModule().provideRouter(lifecycle))),
          app::getExchangeAvailabilityChecker, app::getAccountViewModelUseCase, app::getExchangeBalanceSource,
          () -> new BalanceComparator(new AccountComparator()), app::getActionsSync, app::exchangeTracker).get();
      // The presenter is bound through the dialog module on the app event bus, and the result is
      // stored on the fragment.
      instance.presenter = module.providePresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    });
  }

  /** An account header's copy-address presenter (CopyCryptoAddressModule), bound to the header that shows the action. */
  static com.obdavex.presenters.common.copyCryptoAddress.presenter.CopyCryptoAddressPresenter copyAddress(AppComponent3 app,
      AppComponent3.ActivityGraph<?> graph, com.obdavex.core.presentation.presenter.BaseView view, Router router) {
    // The presenter is built on the caller's router and the graph's in-app push, then bound to the
    // caller's view.
    com.obdavex.presenters.common.copyCryptoAddress.presenter.CopyCryptoAddressPresenter presenter =
        new com.obdavex.presenters.common.copyCryptoAddress.presenter.CopyCryptoAddressPresenter(
            new com.obdavex.presenters.copycryptoaddress.router.CopyCryptoAddressRouterImpl(router), app.clipboard(),
            graph.inAppPush(), app.resources(), app.getGlobalActionsUseCase());
    // providePresenter is called only for its binding. Its return value is not used, and the
    // method returns the presenter it built above.
    new com.obdavex.presenters.copycryptoaddress.CopyCryptoAddressModule().providePresenter(presenter, view,
        new PresenterBindingFactory(app.core().eventBus()));
    return presenter;
  }

  /**
   * The copy-address sheet that the header's copy presenter opens (in the header's child fragments) for an account
   * with an old address or a destination tag: its args from the lifecycle, its callback that presenter.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static void copyAddressSheet(AppComponent3.ActivityGraph<?> graph, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog.class, (Provider) () ->
        (AndroidInjector.Factory<com.obdavex.presenters.copycryptoaddress.dialog.CopyCryptoAddressDialog>) f -> instance -> {
      // The base fields are set one by one from the graph passed in, as in exchangeToSheet, and
      // the args are read from the dialog's own lifecycle.
      LifecycleComponent lifecycle = graph.fragmentLifecycle(instance);
      instance.setLifecycleComponent(lifecycle);
      instance.setErrorHandler(graph.errorHandler());
      instance.progressDirector = new FragmentModule().provideViewState();
      instance.setProgressActionsHandler(graph.actionsHandler());
      instance.setArgs(new com.obdavex.presenters.copycryptoaddress.CopyCryptoAddressDialogModule().provideArgs(lifecycle));
      // The callback is taken from the parent fragment, cast to AccountDetailsHeaderFragment. The
      // dialog must be a child of that header, or the cast throws ClassCastException; a missing
      // parent fails on the field read. The header's copyCryptoAddressPresenter must already be
      // set when this runs.
      instance.setCallback(new com.obdavex.presenters.copycryptoaddress.CopyCryptoAddressModule().provideView(
          ((com.obdavex.presenters.accountDetails.view.AccountDetailsHeaderFragment) instance.getParentFragment())
              .copyCryptoAddressPresenter));
    });
  }

  /** One ExchangeActivity: the amounts screen and the confirmation it moves on to. */
  static final class ExchangeGraph extends AppComponent3.ActivityGraph<ExchangeActivity> {
    private final AppComponent3 app;
    /** The confirmation's error, handed back to the amounts screen (activity-wide). */
    private final ErrorHolder errorHolder = new ErrorHolder();

    ExchangeGraph(AppComponent3 app, ExchangeActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = ProfileScreens.sharedFragments(app, this);
      map.put(ExchangeFragment.class,
          () -> (AndroidInjector.Factory<ExchangeFragment>) f -> this::injectExchange);
      map.put(ExchangeConfirmationFragment.class,
          () -> (AndroidInjector.Factory<ExchangeConfirmationFragment>) f -> this::injectConfirmation);
      return map;
    }

    @Override
    public void inject(ExchangeActivity instance) {
      // The activity gets only the base wiring; the exchange state lives in the two fragment
      // presenters and the shared errorHolder.
      injectBaseActivity(instance);
    }

    private void injectExchange(ExchangeFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      instance.inputAmountFormatter = app.core().inputAmountFormatter();
      instance.commonAmountFormatter = app.core().commonAmountFormatter();
      instance.rateAmountFormatter = app.core().rateAmountFormatter();
      // The amounts screen reads the activity's ExchangeArgs, and the same args go to
      // ConfirmRouter and to the presenter.
      ExchangeArgs args = lifecycleComponent().getViewArgsOrThrow();
      Router router = new FragmentModule().provideRouter(lifecycle);
      ExchangePresenterModule module = new ExchangePresenterModule();
      // errorHolder is the graph's single instance, and ResultRouter in injectConfirmation
      // receives it too, so an error stored by the confirmation can be read by this presenter.
      ExchangePresenter presenter = new ExchangePresenter(module.provideRouter(new ConfirmRouter(router, args)),
          app.getValidatorFactory(), app.getAccountsFilter(), app.getExchangeAvailabilityChecker(),
          app.getReferenceRatesUseCase(), app.getExchangeAmountsUseCase(), app.getAccountsUseCase(),
          app.getExchangeConfirmUseCase(), app.getCurrencyRepository(), app.core().countdownScheduler(),
          app.errorParser(), args, app.core().resources(), errorHolder, app.getExchangeWithRateUseCase(),
          app.core().exchangeTracker());
      instance.presenter = module.providePresenter(presenter, instance, new PresenterBindingFactory(app.core().eventBus()));
    }

    private void injectConfirmation(ExchangeConfirmationFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      ExchangeConfirmationModule module = new ExchangeConfirmationModule();
      ExchangeConfirmationArgs args = module.provideConfirmationPresenterArgs(lifecycle);
      Router router = new FragmentModule().provideRouter(lifecycle);
      // Besides the exchange use cases, the presenter gets a terms presenter built on the fragment
      // lifecycle, a terms router wrapper, the profile use case and the token terms agreement.
      ExchangeConfirmationPresenter presenter = new ExchangeConfirmationPresenter(args, app.getExchangeUseCase(),
          app.getReferenceRatesUseCase(), app.getExchangeConfirmUseCase(), app.getCurrencyRepository(),
          module.provideErrorRouter(new ResultRouter(router, errorHolder)), app.core().commonAmountFormatter(),
          app.core().resources(),
          new MoneyOperationRowFactoryImpl(new ReferenceAmountFormatter(app.getExchangeWithRateUseCase()),
              app.core().formatterSettings(), app.core().rateAmountFormatter(), app.core().balanceAmountFormatter(),
              app.core().resources()),
          app.getExchangeWithRateUseCase(), app.core().addFundsTracker(), app.core().exchangeTracker(),
          new WxtTermsOnMoneyOperationConfirmationPresenterImpl(lifecycle, new TermsRouterWrapper(router),
              app.getProfileUseCase(), app.getTokenTermsAgreement()));
      // The presenter is bound to the fragment through the module's money-confirmation view
      // adapter rather than to the fragment directly.
      instance.presenter = module.bindConfirmationPresenter(presenter, module.provideMoneyConfirmationView(instance),
          new PresenterBindingFactory(app.core().eventBus()));
    }
  }

  /** One ViewQRCodeActivity: the code of the text its args carry. */
  static final class ViewQrCodeGraph extends AppComponent3.ActivityGraph<ViewQRCodeActivity> {
    private final AppComponent3 app;

    ViewQrCodeGraph(AppComponent3 app, ViewQRCodeActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      // No screens of its own: this activity gets only the shared fragments.
      return ProfileScreens.sharedFragments(app, this);
    }

    @Override
    public void inject(ViewQRCodeActivity instance) {
      injectBaseActivity(instance);
      // The members injector receives what provideArgs reads from the activity lifecycle; no
      // presenter object is built in this graph.
      ViewQRCodeActivityMembersInjector.injectPresenter(instance, new ViewQRCodeModule().provideArgs(lifecycleComponent()));
    }
  }
}
