/*
 * Drives card activation. On attach it builds one observer whose success callback reports
 * analytics and routes to the "activated" screen. On a restored bind it takes the card from the
 * screen args and shows it. On activate it checks the last four PAN digits and the expiry date,
 * then sends the request through CardApi. The @State card is needed both to build the request and
 * to report the card type on success. onAttach and onBind forward to typed versions that cast the
 * view to CardActivationContract.View.
 */
package com.obdavex.presenters.cardActivation.presenter;

import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.app.App;
import com.obdavex.data.cards.CardApi;
import com.obdavex.core.errors.ErrorMessage;
import com.obdavex.core.presentation.presenter.BasePresenterImpl;
import com.obdavex.core.presentation.presenter.ObserverFactory;
import com.obdavex.core.presentation.presenter.Observer;
import com.obdavex.core.presentation.presenter.PresenterView;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CardActivationRequest;
import com.obdavex.presenters.cardActivation.CardActivationContract;

import icepick.State;

public class CardActivationPresenter extends BasePresenterImpl implements CardActivationContract.Presenter {

    private final CardApi api;
    private final CardActivationContract.Router router;
    private final Analytics analytics;
    @State Card card;
    /**
     * Created in onAttachView and reused for every activation request from that attach.
     */
    private Observer<Card> cardSubscription;

    @Override
    protected void onAttach(PresenterView view, ObserverFactory observerFactory) {
        onAttachView((CardActivationContract.View) view, observerFactory);
    }

    @Override
    protected void onBind(PresenterView view, boolean restored) {
        onBindView((CardActivationContract.View) view, restored);
    }

    CardActivationPresenter(CardApi api, CardActivationContract.Router router, Analytics analytics) {
        this.api = api;
        this.router = router;
        this.analytics = analytics;
    }

    protected void onAttachView(CardActivationContract.View view, ObserverFactory observerFactory) {
        super.onAttach(view, observerFactory);
        cardSubscription = observerFactory.create()
                .onSuccess(this::onCardActivated)
                .build();
    }

    protected void onBindView(CardActivationContract.View view, boolean restored) {
        super.onBind(view, restored);
        // The card is read from the screen args only when the base reports a restore; otherwise
        // card keeps its current value.
        if (restored) {
            showCard((CardActivationArgs) view.getScreen().getArgs());
        }
    }

    private void showCard(CardActivationArgs args) {
        card = args.getCard();
        ((CardActivationContract.View) getView()).showCard(card);
    }

    @Override
    public void onActivateClicked() {
        // Taps are ignored while a request is in flight, so no duplicate activation is sent.
        if (isInProgress()) return;

        CardActivationRequest request = validateCardInput();
        if (request == null) return;
        // Drops any earlier subscription on the shared observer before starting the new request.
        cancel(cardSubscription);
        subscribe(cardSubscription, api.activateCard(request));
    }

    private CardActivationRequest validateCardInput() {
        CardActivationRequest request;

        String pan = ((CardActivationContract.View) getView()).getPanLastDigits();
        // Only the trimmed length is checked: the value must be exactly four characters, and its
        // content is not checked here.
        if (pan == null || pan.trim().length() != 4) {
            showError(new ErrorMessage(App.getInstance().getText(R.string.card_activation_error_pan)));
            return null;
        }
        int expYear = ((CardActivationContract.View) getView()).getExpirationYear();
        int expMonth = ((CardActivationContract.View) getView()).getExpirationMonth();
        // The year must be 2000 or later and the month 1 to 12, so 2027 with month 13 is rejected.
        // The missing-card check comes after this, so input errors are reported first.
        if (expYear < 2000 || expMonth < 1 || expMonth > 12) {
            showError(new ErrorMessage(App.getInstance().getText(R.string.card_activation_error_expiration_date)));
            return null;
        } else if (card == null) {
            showError(ErrorMessage.generic());
            return null;
        }

        // The request takes a two-digit expiration year
        request = new CardActivationRequest(card.getId(), pan, expMonth, expYear % 100);
        return request;
    }

    private void onCardActivated() {
        // Reads the card type at success time, so card must still be set when the response
        // arrives.
        analytics.track(event -> event.cardActivated(card.getType()));
        router.showCardActivated();
    }
}
