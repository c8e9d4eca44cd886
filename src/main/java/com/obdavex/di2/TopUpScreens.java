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
import com.obdavex.presenters.verification.flow.VerificationFlowRouter;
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
}
