/*
 * Shows a fiat bank account as a card: the account's currency and name, and, when a card is
 * attached, that card's icon, status text and name. The base card view drives binding and calls
 * back into onBound, onStatusBound and the layout and style getters. The presenter and account
 * model come in through the constructor and are kept for the life of the view. On every refresh
 * the two labels get transition names built from the current account id.
 */
package com.obdavex.utils.view.cards;

import android.support.v4.app.b_2;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.R;
import com.obdavex.model.accounts.AccountStatus;
import com.obdavex.model.accounts.Card;
import com.obdavex.utils.view.ViewUtils;

import java.util.Arrays;
import java.util.Collection;

/**
 * Card view of a fiat account.
 *
 * @see FiatCardView
 */
public class FiatAccountView extends BaseFiatCardView implements AccountCard {

    @BindView
    ImageView bankAccountIcon;

    @BindView
    TextView currencyLabel;

    @BindView
    TextView bankAccountLabel;

    @BindView
    LinearLayout statusBlock;

    @BindView
    LinearLayout warningBlock;

    @BindView
    ImageView warningIconView;

    @BindView
    TextView warningTextView;

    @BindView
    ViewGroup cardBlock;

    @BindView
    ImageView cardIcon;

    @BindView
    TextView cardStatusLabel;

    @BindView
    TextView cardName;

    /**
     * Supplies the card status text shown in cardStatusLabel, worked out from the card and the
     * view's context.
     */
    private AccountModel accountModel;
    /**
     * Returned unchanged as the status provider, so every status lookup uses the one instance
     * passed in at construction.
     */
    private CardPresenter presenter;

    public FiatAccountView(View view, AccountCardFactory cardFactory, CardPresenter presenter, AccountModel accountModel) {
        super(view, cardFactory);
        this.presenter = presenter;
        this.accountModel = accountModel;
    }

    @Override
    CardPresenter getStatusProvider() {
        return presenter;
    }

    @Override
    protected LinearLayout getStatusLayout() {
        return statusBlock;
    }

    @Override
    protected void onStatusBound(StatusGravity statusGravity, boolean isCardVisible, boolean isBankAccountOpened) {
        // When neither the bank account is opened nor the card visible, both blocks are hidden,
        // whatever the account status.
        if (isBankAccountOpened || isCardVisible) {
            // For an account that is not ACTIVE the warning block replaces the status block and takes
            // the card status icon's current drawable and text. An ACTIVE account keeps the regular
            // status block.
            if (!getViewModel().hasStatus(AccountStatus.ACTIVE)) {
                warningBlock.setVisibility(View.VISIBLE);
                statusBlock.setVisibility(View.GONE);
                warningIconView.setImageDrawable(cardStatusIcon.getDrawable());
                warningTextView.setText(tvCardStatus.getText());
            } else {
                warningBlock.setVisibility(View.GONE);
                statusBlock.setVisibility(View.VISIBLE);
            }
        } else {
            warningBlock.setVisibility(View.GONE);
            statusBlock.setVisibility(View.GONE);
        }
    }

    @Override
    protected Collection<View> getDimmableViews() {
        // Arrays.asList returns a fixed-size list, so adding or removing elements throws
        // UnsupportedOperationException. All six views are required bindings, so none is null once
        // binding succeeds.
        return Arrays.asList(bankAccountIcon, currencyLabel, bankAccountLabel, cardIcon, cardStatusLabel, cardName);
    }

    @Override
    protected CardStyles.CardStyle getCardStyle() {
        return CardStyles.CardStyle.ON_WHITE_BG;
    }

    @Override
    protected void onBound() {
        currencyLabel.setText(getViewModel().getCurrency());

        bankAccountLabel.setText(getViewModel().getBankAccountName(getView().getContext()));

        // A null card hides the whole card block, and in that case bankAccountIcon is not loaded
        // here either.
        Card card = getViewModel().getCard();
        if (card != null) {
            ViewUtils.show(cardBlock);

            // Load currency image as icon for bank account
            CardImageLoader.load(getViewModel().getCurrency())
                    .into(bankAccountIcon);

            cardIcon.setImageResource(card.isVirtual() ? R.drawable.vector_virtual_card_icon : R.drawable.vector_plastic_card_icon);
            // The status text comes from the injected account model, not the view model, so it
            // follows whatever rules that model applies to the card.
            cardStatusLabel.setText(accountModel.getCardStatusText(card, getView().getContext()));

            cardName.setText(getViewModel().getCardName(getView().getContext()));
        } else {
            ViewUtils.hide(cardBlock);
        }
    }

    private void updateCardElevationAndAlpha() {
        // With no view model the id is null and the names become, for example,
        // "currencyLabelnull". An account id of "42" gives "currencyLabel42" and
        // "bankAccountLabel42". Shared-element transitions match views by transition name, so the
        // id keeps names apart between cards.
        String accountId = getViewModel() != null ? getViewModel().getAccountId() : null;

        ViewCompat.setTransitionName(currencyLabel, "currencyLabel" + accountId);
        ViewCompat.setTransitionName(bankAccountLabel, "bankAccountLabel" + accountId);
    }

    @Override
    public b_2 getActivityOptions() {
        return super.getActivityOptions();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Runs after the base refresh on every call, so the transition names follow the account
        // currently bound.
        updateCardElevationAndAlpha();
    }
}
