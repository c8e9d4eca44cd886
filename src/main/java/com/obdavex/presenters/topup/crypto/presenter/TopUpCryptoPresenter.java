/*
 * Drives the crypto top-up screen. On attach it builds an observer that pushes each loaded
 * CoinInfo to the view. On restoreView it reads CoinArgs from the screen arguments; when restore
 * is true it also sets currency, may preselect a coin and opens coin selection. It then listens
 * for the router's coin result. selectCoin reloads coin info through the interactor for the stored
 * currency and the chosen coin, reusing the observer built on attach.
 */
package com.obdavex.presenters.topup.crypto.presenter;

import com.obdavex.app.App;
import com.obdavex.core.components.tracking.AnalyticsTracker;
import com.obdavex.core.presentation.presenter.BasePresenterImpl;
import com.obdavex.core.presentation.presenter.ObserverFactory;
import com.obdavex.core.presentation.presenter.Observer;
import com.obdavex.core.presentation.presenter.PresenterView;
import com.obdavex.presenters.topup.crypto.TopUpCryptoContract;
import com.obdavex.presenters.topup.crypto.model.CoinInfo;
import com.obdavex.presenters.topup.crypto.model.CryptoCoin;

import icepick.State;

public class TopUpCryptoPresenter extends BasePresenterImpl implements TopUpCryptoContract.Presenter {

    private final TopUpCryptoContract.Interactor interactor;
    private final AnalyticsTracker analytics;
    private final TopUpCryptoContract.Router router;

    /**
     * Built once per attach, then detached and re-attached by updateCoin for each new load.
     */
    private Observer<CoinInfo> subscription;

    /**
     * Kept across recreation by the state saver, and passed as the first argument to loadCoinInfo.
     */
    @State
    String currency;
    private CoinArgs coinArgs;

    @Override
    protected void attachView(PresenterView view, ObserverFactory observerFactory) {
        subscribeCoins((TopUpCryptoContract.View2) view, observerFactory);
    }

    @Override
    protected void restoreView(PresenterView view, boolean restore) {
        initView((TopUpCryptoContract.View2) view, restore);
    }

    TopUpCryptoPresenter(TopUpCryptoContract.Interactor interactor,
                         AnalyticsTracker analytics,
                         TopUpCryptoContract.Router router) {
        this.interactor = interactor;
        this.analytics = analytics;
        this.router = router;
    }

    protected void subscribeCoins(TopUpCryptoContract.View2 v, ObserverFactory observerFactory) {
        // super is named explicitly because this class's attachView override calls this method, so
        // an unqualified attachView call would loop back here.
        super.attachView(v, observerFactory);

        subscription = observerFactory.<CoinInfo>newObserver()
                .onNext(this::showCoinInfo)
                .build();
    }

    protected void initView(TopUpCryptoContract.View2 v, boolean restore) {
        super.restoreView(v, restore);

        // The screen args must hold a CoinArgs, or this cast throws ClassCastException.
        this.coinArgs = (CoinArgs) v.getScreenArgs().get();

        // When restore is false, currency keeps whatever the state saver restored, and no
        // selection screen is opened.
        if (restore) {
            analytics.track("add_btc_shortcut");

            currency = coinArgs.getCurrency();

            CryptoCoin coin = coinArgs.getCoin();
            if (coin != null) {
                ((TopUpCryptoContract.View2) getView()).setSelectedCoin(coin);
            }

            router.openCoinSelection(coinArgs);
        }

        // Registered on every restoreView. A null result closes the screen only while the view has
        // no coin, so cancelling after a coin was chosen leaves the screen open.
        router.onCoinSelected(coin -> {
            if (coin != null) {
                ((TopUpCryptoContract.View2) getView()).setSelectedCoin(coin);
            } else if (v.getSelectedCoin() == null) {
                router.close();
            }
        });
    }

    @Override
    public void selectCoin(CryptoCoin coin) {
        updateCoin(coin);
        // The event is tracked even for a null coin, but only a non-null coin records its symbol.
        App.getInstance().getComponent().analytics().track(event -> {
            if (coin != null) {
                event.coinSelected(coin.getSymbol());
            }
        });
    }

    private void updateCoin(CryptoCoin coin) {
        unsubscribe(subscription);
        // The observer is detached from any earlier load before being attached to the load for
        // this coin under the current currency.
        subscribe(subscription, interactor.loadCoinInfo(currency, coin));
    }

    @Override
    public void openDeposit() {
        // Unlike initView, which forwards the original args, this passes only the current currency
        // and no coin.
        CoinArgs coinArgs = new CoinArgs(currency, (CryptoCoin) null);
        router.openCoinSelection(coinArgs);
    }

    private void showCoinInfo(CoinInfo coinInfo) {
        ((TopUpCryptoContract.View2) getView()).setCoinInfo(coinInfo);
    }

}
