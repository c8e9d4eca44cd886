package com.obdavex.di2;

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

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class TopUpScreens {

  private TopUpScreens() {
  }

  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(LinkedCardListActivity.class,
        () -> (AndroidInjector.Factory<LinkedCardListActivity>) a -> new LinkedCardListGraph(app, a));
    map.put(LinkedCardConfirmationFlowActivity.class, () ->
        (AndroidInjector.Factory<LinkedCardConfirmationFlowActivity>) a -> new LinkedCardConfirmationGraph(app, a));
  }

  /** The verification router the card screens hand their verified actions to. */
  static VerificationFlowRouter verificationRouter(AppComponent3 app, Router router) {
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
      LinkedCardListRouter listRouter = module.provideRouter(
          new VerifyingLinkedCardListRouter(router, verificationRouter(app, router)));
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
   * (InfoFragment) and the code entry (EnterConfirmationCodeFragment), whose presenter hands the confirmed code on.
   */
  static final class LinkedCardConfirmationGraph extends AppComponent3.ActivityGraph<LinkedCardConfirmationFlowActivity> {
    private final AppComponent3 app;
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
      map.put(InfoFragment.class, (Provider) () -> (AndroidInjector.Factory<InfoFragment>) f -> instance -> {
        LifecycleComponent lifecycle = fragmentLifecycle(instance);
        injectBaseFragment(instance, lifecycle);
        InfoViewMembersInjector.injectPresenter(instance, () -> lifecycle.<InfoViewArgs>getViewArgsOrThrow());
        InfoViewMembersInjector.injectRouter(instance, activity);
      });
      map.put(EnterConfirmationCodeFragment.class,
          (Provider) () -> (AndroidInjector.Factory<EnterConfirmationCodeFragment>) f -> this::injectCodeEnter);
      map.put(ReloginObserver.class, (Provider) () -> (AndroidInjector.Factory<ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(LinkedCardConfirmationFlowActivity instance) {
      injectBaseActivity(instance);
      LinkedCardConfirmationModule module = new LinkedCardConfirmationModule();
      args = module.providePresenter(lifecycleComponent());
      Router router = activityModule.provideRouter(lifecycleComponent());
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
      CodeEnterMembersInjector.injectCodeEnterPresenter(instance, module.bindPresenter(
          new EnterConfirmationCodePresenterImpl(presenter, codeRouter, app.getCardCodeConfirmer(), args,
              app.linkCardTracker()),
          instance, new PresenterBindingFactory(app.core().eventBus())));
      instance.uiHandler = app.core().countdownScheduler();
    }
  }
}
