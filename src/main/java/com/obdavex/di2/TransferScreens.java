package com.obdavex.di2;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.common.confirmation.MoneyOperationRowFactoryImpl;
import com.obdavex.presenters.common.confirmation.ReferenceAmountFormatter;
import com.obdavex.presenters.common.wxtTerms.TermsRouterWrapper;
import com.obdavex.presenters.common.wxtTerms.WxtTermsOnMoneyOperationConfirmationPresenterImpl;
import com.obdavex.presenters.exchange.ExchangeConfirmationModule;
import com.obdavex.presenters.exchange.ExchangePresenterModule;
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

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class TransferScreens {

  private TransferScreens() {
  }

  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(ExchangeActivity.class, () -> (AndroidInjector.Factory<ExchangeActivity>) a -> new ExchangeGraph(app, a));
    map.put(ViewQRCodeActivity.class, () -> (AndroidInjector.Factory<ViewQRCodeActivity>) a -> new ViewQrCodeGraph(app, a));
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
      injectBaseActivity(instance);
    }

    private void injectExchange(ExchangeFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      instance.inputAmountFormatter = app.core().inputAmountFormatter();
      instance.commonAmountFormatter = app.core().commonAmountFormatter();
      instance.rateAmountFormatter = app.core().rateAmountFormatter();
      ExchangeArgs args = lifecycleComponent().getViewArgsOrThrow();
      Router router = new FragmentModule().provideRouter(lifecycle);
      ExchangePresenterModule module = new ExchangePresenterModule();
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
      return ProfileScreens.sharedFragments(app, this);
    }

    @Override
    public void inject(ViewQRCodeActivity instance) {
      injectBaseActivity(instance);
      ViewQRCodeActivityMembersInjector.injectPresenter(instance, new ViewQRCodeModule().provideArgs(lifecycleComponent()));
    }
  }
}
