package com.obdavex.di2;

import app.common.util.optional.Optional;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.accounts.changes.InitialLoadingCallback;
import com.obdavex.presenters.accounts.changes.NotificationListInteractorImpl;
import com.obdavex.presenters.accounts.changes.NotificationListPresenter;
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer;
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModel;
import com.obdavex.presenters.notifications.list.common.items.NotificationItemViewModelFactory;
import com.obdavex.presenters.notifications.list.common.items.vertical.DefaultNotificationListItemFactory;
import com.obdavex.presenters.notifications.list.common.items.vertical.factories.VerticalItemFactory;
import com.obdavex.presenters.notifications.list.common.view.delegate.ChildViewFactory;
import com.obdavex.presenters.notifications.list.common.view.delegate.ListViewFactory;
import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListModule;
import com.obdavex.presenters.notifications.list.common.view.delegate.ViewProvidesFactory;
import com.obdavex.presenters.notifications.list.system.SystemNotificationsModule;
import com.obdavex.presenters.notifications.list.system.SystemNotificationsPresenterContract;
import com.obdavex.presenters.notifications.list.system.presenter.SystemNotificationsPresenter;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsActivity;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsFragment;
import com.obdavex.presenters.notifications.list.system.view.SystemNotificationsViewMembersInjector;
import com.obdavex.presenters.notifications.list.system.view.cell.SystemNotificationViewHolderFactory;
import com.obdavex.presenters.notifications.list.transaction.all.AllBonusesArgsProvider;
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsBaseModule;
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsContractPresenter;
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsModule;
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionsArgsProvider;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsPresenter;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllBonusesActivity;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionNotificationsViewMembersInjector;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;
import com.obdavex.presenters.notifications.list.transaction.all.view.holder.NotificationViewHolderFactory;
import com.obdavex.presenters.notifications.routing.NotificationRouter;

import dagger.android.AndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** The activity graphs of this part's screens, registered with AppComponent3's activity injector. */
final class NotificationScreens {

  private NotificationScreens() {
  }

  static void register(AppComponent3 app, Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    map.put(AllTransactionsActivity.class,
        () -> (AndroidInjector.Factory<AllTransactionsActivity>) a -> new AllTransactionsGraph(app, a));
    map.put(AllBonusesActivity.class,
        () -> (AndroidInjector.Factory<AllBonusesActivity>) a -> new AllBonusesGraph(app, a));
    map.put(SystemNotificationsActivity.class,
        () -> (AndroidInjector.Factory<SystemNotificationsActivity>) a -> new SystemNotificationsGraph(app, a));
  }

  /** A list's presenter over the notifications store: those the filter keeps, as the rows the factory makes. */
  static NotificationListPresenter listPresenter(AppComponent3 app, LifecycleComponent lifecycle,
      NotificationListModule listModule, NotificationSingleTransformer filter, InitialLoadingCallback callback,
      NotificationItemViewModelFactory<? extends NotificationItemViewModel> rows) {
    return new NotificationListPresenter(
        ViewProvidesFactory.provideView(listModule, new NotificationListInteractorImpl(app.getNotificationsStore(),
            app.getAccountsMapSource(), Optional.of(filter))),
        ChildViewFactory.provideChildView(listModule,
            new NotificationRouter(new FragmentModule().provideRouter(lifecycle))),
        Optional.of(callback),
        Optional.<Integer>absent(),
        rows);
  }

  static DefaultNotificationListItemFactory rows(AppComponent3 app) {
    return new DefaultNotificationListItemFactory(app.core().context(), app.core().commonAmountFormatter(),
        app.core().amountFormatter());
  }

  /**
   * What the transaction lists share: the list fragment's members, its list presenter over the
   * notifications store, and the list's own presenter; the kind of list gives the filter and the rows.
   */
  abstract static class TransactionListGraph<A extends com.obdavex.BaseActivity> extends AppComponent3.ActivityGraph<A> {
    final AppComponent3 app;

    TransactionListGraph(AppComponent3 app, A a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(AllTransactionsFragment.class,
          () -> (AndroidInjector.Factory<AllTransactionsFragment>) f -> this::injectList);
      map.put(com.obdavex.core.observers.ReloginObserver.class,
          () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(A instance) {
      injectBaseActivity(instance);
    }

    /** The list's own presenter, bound to the fragment, and the list's filter. */
    abstract AllTransactionNotificationsContractPresenter listPresenter(AllTransactionsFragment fragment,
        AllTransactionNotificationsPresenter presenter, PresenterBindingFactory binder);

    abstract NotificationSingleTransformer filter(AllTransactionNotificationsArgs args);

    abstract NotificationItemViewModelFactory<? extends NotificationItemViewModel> rows(
        DefaultNotificationListItemFactory items);

    abstract AllTransactionNotificationsArgs args();

    private void injectList(AllTransactionsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      AllTransactionNotificationsContractPresenter presenter = listPresenter(instance,
          new AllTransactionNotificationsPresenter(app.core().performanceTracker()), binder);
      AllTransactionNotificationsViewMembersInjector.injectViewPresenter(instance, presenter);

      NotificationListModule listModule = new NotificationListModule();
      NotificationListPresenter listPresenter = NotificationScreens.listPresenter(app, lifecycle, listModule,
          filter(args()), presenter, rows(NotificationScreens.rows(app)));
      instance.notificationsListItemViewFactory = new NotificationViewHolderFactory();
      instance.dateFormatter = app.core().transferComponent();
      instance.listPresenter = ListViewFactory.provideListView(listModule, listPresenter, instance, binder);
    }
  }

  /** One AllTransactionsActivity: an account's (or a card's) transactions, or all of them. */
  static final class AllTransactionsGraph extends TransactionListGraph<AllTransactionsActivity> {
    private final AllTransactionNotificationsModule module = new AllTransactionNotificationsModule();

    AllTransactionsGraph(AppComponent3 app, AllTransactionsActivity a) {
      super(app, a);
    }

    @Override
    AllTransactionNotificationsArgs args() {
      return new AllTransactionsArgsProvider().provideArgs(activity);
    }

    @Override
    AllTransactionNotificationsContractPresenter listPresenter(AllTransactionsFragment fragment,
        AllTransactionNotificationsPresenter presenter, PresenterBindingFactory binder) {
      return module.providePresenter(presenter, fragment, binder);
    }

    @Override
    NotificationSingleTransformer filter(AllTransactionNotificationsArgs args) {
      return module.provideDataSource(args, app.getAccountsUseCase());
    }

    @Override
    NotificationItemViewModelFactory<? extends NotificationItemViewModel> rows(DefaultNotificationListItemFactory items) {
      return items;
    }
  }

  /** One AllBonusesActivity: the bonus account's transactions, with their bonus amounts. */
  static final class AllBonusesGraph extends TransactionListGraph<AllBonusesActivity> {
    private final AllTransactionNotificationsBaseModule module = new AllTransactionNotificationsBaseModule();

    AllBonusesGraph(AppComponent3 app, AllBonusesActivity a) {
      super(app, a);
    }

    @Override
    AllTransactionNotificationsArgs args() {
      return new AllBonusesArgsProvider().provideArgs(activity);
    }

    @Override
    AllTransactionNotificationsContractPresenter listPresenter(AllTransactionsFragment fragment,
        AllTransactionNotificationsPresenter presenter, PresenterBindingFactory binder) {
      return module.providePresenter(presenter, fragment, binder);
    }

    @Override
    NotificationSingleTransformer filter(AllTransactionNotificationsArgs args) {
      return module.provideDataSource(args);
    }

    @Override
    NotificationItemViewModelFactory<? extends NotificationItemViewModel> rows(DefaultNotificationListItemFactory items) {
      return VerticalItemFactory.create(() -> items, () -> app.core().amountFormatter()).get();
    }
  }

  /** The system notifications (verification, cards, accounts, texts), which the home header's news button opens. */
  static final class SystemNotificationsGraph extends AppComponent3.ActivityGraph<SystemNotificationsActivity> {
    private final AppComponent3 app;

    SystemNotificationsGraph(AppComponent3 app, SystemNotificationsActivity a) {
      app.super(a);
      this.app = app;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
      map.put(SystemNotificationsFragment.class,
          () -> (AndroidInjector.Factory<SystemNotificationsFragment>) f -> this::injectList);
      map.put(com.obdavex.core.observers.ReloginObserver.class,
          () -> (AndroidInjector.Factory<com.obdavex.core.observers.ReloginObserver>) f -> this::injectReloginObserver);
      return map;
    }

    @Override
    public void inject(SystemNotificationsActivity instance) {
      injectBaseActivity(instance);
    }

    private void injectList(SystemNotificationsFragment instance) {
      LifecycleComponent lifecycle = fragmentLifecycle(instance);
      injectBaseFragment(instance, lifecycle);
      PresenterBindingFactory binder = new PresenterBindingFactory(app.core().eventBus());
      SystemNotificationsModule module = new SystemNotificationsModule();
      SystemNotificationsPresenterContract presenter = module.providePresenter(
          new SystemNotificationsPresenter(app.core().performanceTracker()), instance, binder);
      SystemNotificationsViewMembersInjector.injectPresenter(instance, presenter);
      NotificationListModule listModule = new NotificationListModule();
      NotificationListPresenter listPresenter = NotificationScreens.listPresenter(app, lifecycle, listModule,
          module.provideNotificationFilter(), module.provideInitialLoadingCallback(presenter), NotificationScreens.rows(app));
      instance.notificationsListItemViewFactory = module.provideItemFactory(new SystemNotificationViewHolderFactory());
      instance.dateFormatter = app.core().transferComponent();
      instance.listPresenter = ListViewFactory.provideListView(listModule, listPresenter, instance, binder);
    }
  }
}
