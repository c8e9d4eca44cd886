/*
 * Drives the notification details screen. On attach it subscribes five observers: to the
 * notification (only when an id is known), the accounts map, verification info, exchange state and
 * exchange rates. Each value that arrives is stored in a field and triggers refreshView. That
 * method rebuilds every row through rowFactory and hands the list to the view, but only once a
 * notification is present. setupObservers must run before attachView, because the observers that
 * bindView subscribes are created in bindSources. The constructor's two loaders share one currency
 * marker, so the top-up presenter's accounts are reloaded only when the currency changes.
 */
package com.obdavex.presenters.notifications.details.presenter;

import com.obdavex.core.errors.ErrorMessage;
import com.obdavex.core.presentation.presenter.BasePresenterImpl;
import com.obdavex.core.presentation.presenter.ObserverFactory;
import com.obdavex.core.presentation.presenter.Observer;
import com.obdavex.domain.verification.VerificationUseCase;
import com.obdavex.model.exchange.ExchangeRate;
import com.obdavex.model.notifications.Notification;
import com.obdavex.model.verification.QrData;
import com.obdavex.model.verification.VerificationInfo;
import com.obdavex.presenters.exchange.data.ExchangeProvider;
import com.obdavex.presenters.notifications.details.contract.NotificationDetailsConfig;
import com.obdavex.presenters.notifications.details.contract.NotificationDetailsContract;
import com.obdavex.presenters.notifications.details.contract.NotificationDetailsContractView;
import com.obdavex.presenters.notifications.details.contract.NotificationDetailsNavigator;
import com.obdavex.presenters.notifications.details.presenter.rows.NotificationRowFactory;
import com.obdavex.presenters.notifications.details.presenter.rows.RowsParams;
import com.obdavex.presenters.notifications.model.AccountsMap;
import com.obdavex.presenters.topup.presenter.TopUpPresenter;
import com.obdavex.services.accounts.api.AccountsScope;
import com.obdavex.services.accounts.api.AccountsService;
import com.obdavex.utils.StringUtils;
import com.obdavex.utils.functions.Mapper;
import com.obdavex.utils.functions.ValueProvider;
import com.obdavex.viewmodel.AccountViewModel;

import icepick.State;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class NotificationDetailsPresenter extends BasePresenterImpl<NotificationDetailsContractView, NotificationDetailsState>
        implements NotificationDetailsContract {

    private final NotificationDetailsConfig config;
    private final NotificationDetailsNavigator navigator;
    private final NotificationRowFactory rowFactory;
    private final VerificationUseCase dataProvider;
    private final ExchangeProvider exchangeProvider;
    private final Mapper<String, TopUpPresenter> accountsLoader;
    private final ValueProvider<TopUpPresenter> btcLoader;

    @State
    Notification notification;
    @State
    String notificationId;
    @State
    AccountsMap accountsMap = new AccountsMap(Collections.emptyList());

    /**
     * Starts empty so refreshView can copy it into a HashSet before rowsSource first emits.
     */
    private List<ExchangeRate> items = Collections.emptyList();
    private Observer<Notification> notificationSource;
    private Observer<AccountsMap> accountsMapSource;
    private Observer<VerificationInfo> dataSource;
    private Observer<ExchangeProvider.ExchangeState> exchangeRateSource;
    private Observer<List<ExchangeRate>> rowsSource;
    /**
     * qrData is null until dataSource emits, and exchangeState reads NOT_AVAILABLE until
     * exchangeRateSource emits; rows built earlier see these values.
     */
    private QrData qrData;
    private ExchangeProvider.ExchangeState exchangeState = ExchangeProvider.ExchangeState.NOT_AVAILABLE;

    @Override
    protected void setupObservers(NotificationDetailsContractView view, ObserverFactory observerFactory) {
        bindSources(view, observerFactory);
    }

    @Override
    protected void attachView(NotificationDetailsContractView view, boolean restored) {
        bindView(view, restored);
    }

    NotificationDetailsPresenter(NotificationDetailsConfig config,
                                 NotificationDetailsNavigator navigator,
                                 TopUpPresenter topUpPresenter,
                                 NotificationRowFactory rowFactory,
                                 VerificationUseCase dataProvider,
                                 AccountsService accountsService,
                                 ExchangeProvider exchangeProvider) {
        this.config = config;
        this.navigator = navigator;
        this.rowFactory = rowFactory;
        this.dataProvider = dataProvider;
        this.exchangeProvider = exchangeProvider;
        // Remembers the currency the top-up accounts were last loaded for
        AtomicReference<String> current = new AtomicReference<>();
        // Returns the shared topUpPresenter, first swapping its accounts stream when the requested
        // code differs from the remembered one. Example: calls with EUR, EUR, then USD swap the
        // stream on the first and third calls only.
        accountsLoader = currencyCode -> {
            if(!StringUtils.areEqual(currencyCode, current.get())) {
                current.set(currencyCode);
                topUpPresenter.setAccounts(accountsService.observeAccounts(currencyCode, AccountsScope.ALL).toObservable().map(AccountViewModel::new));
            }
            return topUpPresenter;
        };
        // The same check with the fixed code "BTC", loading BTC accounts instead. Both loaders
        // write one marker, so accountsLoader("EUR"), btcLoader(), accountsLoader("EUR") swaps the
        // stream on all three calls.
        btcLoader = () -> {
            if(!StringUtils.areEqual("BTC", current.get())) {
                current.set("BTC");
                topUpPresenter.setAccounts(accountsService.observeBtcAccounts().toObservable().map(AccountViewModel::new));
            }
            return topUpPresenter;
        };
    }

    protected void bindSources(NotificationDetailsContractView view, ObserverFactory observerFactory) {
        // The base observers are set up first. Every source field below is created here, and
        // bindView subscribes them.
        super.setupObservers(view, observerFactory);
        // Only the notification stream has an error handler; a failure there shows the message and
        // closes the screen.
        notificationSource = observerFactory.<Notification>create()
                .onNext(this::setNotification)
                .onError((Throwable e) -> onError(e))
                .build();
        accountsMapSource = observerFactory.<AccountsMap>create()
                .onNext(this::setAccountsMap)
                .build();
        dataSource = observerFactory.<VerificationInfo>create()
                .onNext(this::setQrData)
                .build();
        exchangeRateSource = observerFactory.<ExchangeProvider.ExchangeState>create()
                .onNext(this::setExchangeState)
                .build();
        rowsSource = observerFactory.<List<ExchangeRate>>create()
                .onNext(this::setItems)
                .build();
    }

    protected void bindView(NotificationDetailsContractView view, boolean restored) {
        // The base attach runs before any refreshView call below, and refreshView uses getView.
        super.attachView(view, restored);
        // On a restored attach the screen args set the id and, when present, the notification and
        // the accounts map. Otherwise a notification already held by this instance is rendered
        // again.
        if (restored) {
            applyState((NotificationDetailsState) view.getScreenArgs().getValue());
        } else if (notification != null) {
            setNotification(notification);
        }

        // The notification is loaded by id only when one is known; with an empty id the screen
        // uses the notification it already holds.
        if (!StringUtils.isEmpty(notificationId)) {
            subscribe(notificationSource, config.loadNotification(notificationId));
        }
        // Each subscription feeds one setter, and every setter calls refreshView, so the rows are
        // rebuilt on each emission.
        subscribe(accountsMapSource, config.loadAccountsMap());
        subscribe(dataSource, dataProvider.observeVerificationInfo());
        subscribe(exchangeRateSource, exchangeProvider.observeState());
        subscribe(rowsSource, config.loadExchangeRates());

        // Renders once with the values already held, so rows appear even before any stream emits.
        refreshView();
    }

    private void applyState(NotificationDetailsState state) {
        // The id is overwritten even when the args carry none. A null notification or accounts map
        // leaves the current value in place.
        this.notificationId = state.getNotificationId();
        if (state.getNotification() != null) {
            setNotification(state.getNotification());
        }
        if (state.getAccountsMap() != null) {
            setAccountsMap(state.getAccountsMap());
        }
    }

    private void setNotification(Notification notification) {
        this.notification = notification;
        refreshView();
    }

    /**
     * Shows the exception message with code 1, closes the screen through the navigator, and
     * returns true to the error callback.
     */
    private boolean onError(Throwable e) {
        getView().showError(new ErrorMessage(e.getMessage(), 1));
        navigator.close();
        return true;
    }

    private void setAccountsMap(AccountsMap accountsMap) {
        this.accountsMap = accountsMap;
        refreshView();
    }

    private void setQrData(QrData qrData) {
        this.qrData = qrData;
        refreshView();
    }

    private void setExchangeState(ExchangeProvider.ExchangeState exchangeState) {
        this.exchangeState = exchangeState;
        refreshView();
    }

    private void setItems(List<ExchangeRate> items) {
        this.items = items;
        refreshView();
    }

    /**
     * Does nothing until a notification exists. Otherwise each call builds a fresh RowsParams from
     * the current fields and replaces all rows. items is copied into a HashSet, so duplicate rates
     * collapse and their order is not kept.
     */
    private void refreshView() {
        if (notification != null) {
            final RowsParams rowsParams = new RowsParams(navigator,
                    accountsLoader,
                    btcLoader,
                    accountsMap,
                    qrData,
                    exchangeState,
                    new HashSet<>(items));
            getView().showRows(rowFactory.createRows(rowsParams, notification));
        }
    }
}
