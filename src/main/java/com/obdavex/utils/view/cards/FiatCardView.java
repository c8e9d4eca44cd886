/*
 * Draws a payment card: logo, chip, virtual label, last digits, holder name and expiry date. Most
 * of these depend on the card's state. A card in state REQUESTED gets the OUTLINE style, which
 * hides the logo, switches the chip drawable and shows the expiry date. The base card view calls
 * onBound and onStatusBound. An UNFINISHED card also offers a delete action that reports back to
 * the listener.
 */
package com.obdavex.utils.view.cards;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.obdavex.R;
import com.obdavex.core.components.format.DateFormatter;
import com.obdavex.core.presentation.ComponentProvider;
import com.obdavex.model.accounts.Card;
import com.obdavex.model.accounts.CardState;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.view.ViewUtils;
import com.obdavex.viewmodel.card.CardType;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class FiatCardView extends BaseFiatCardView implements AccountCard {

    /**
     * Injected in the constructor after super returns, so it is usable from onBound onward but not
     * during the base constructor.
     */
    @Inject
    DateFormatter expiryFormatter;

    @BindView
    ImageView cardLogo;

    @BindView
    ImageView chip;

    @BindView
    TextView virtualLabel;

    @BindView
    LinearLayout cardPanBlock;

    /**
     * Bound with a plain findViewById, so it is null when the layout has no such view.
     */
    @BindView
    View maskedDigits;

    @BindView
    TextView lastDigits;

    @BindView
    TextView cardHolderName;

    @BindView
    TextView expires;

    @BindView
    TextView expiresLabel;

    @BindView
    TextView holderLabel;

    @BindViews
    List<View> graphicParts;


    /**
     * Instance initializers run after the superclass constructor returns, so getView() already
     * holds the view passed to super when this drawable is loaded.
     */
    private final ActionButton deleteCardAction = new ActionButton(DrawableUtils.getDrawable(getView().getContext(), R.drawable.ic_delete_card)) {
        @Override
        public void run() {
            // Without a listener the action does nothing.
            if (getListener() != null) {
                getListener().onDeleteCard(FiatCardView.this);
            }
        }
    };

    public FiatCardView(View view, AccountCardFactory cardFactory) {
        super(view, cardFactory);

        ComponentProvider.getComponent().getCardComponent().inject(this);
    }

    @Override
    CardPresenter getStatusProvider() {
        // A new presenter is built on every call, using the view's current context.
        return new FiatCardPresenter(getView().getContext());
    }

    @Override
    protected LinearLayout getStatusLayout() {
        return cardPanBlock;
    }

    @Override
    protected Collection<View> getDimmableViews() {
        return graphicParts;
    }

    @Override
    protected void onStatusBound(StatusGravity statusGravity, boolean isCardVisible, boolean isBankAccountOpened) {

        if (isCardVisible) {
            ViewUtils.hide(maskedDigits);
            // When the card is visible the masked digits are hidden, and the last digits show only
            // for CENTER gravity. In every other case both are shown.
            ViewUtils.setVisible(statusGravity.gravity == Gravity.CENTER, lastDigits);
        } else {
            ViewUtils.show(maskedDigits, lastDigits);
        }

    }

    @Override
    protected ActionButton getActionButtonInfo() {
        // Only UNFINISHED cards get the delete button. Any other state returns null.
        return getViewModel().hasState(CardState.UNFINISHED) ? deleteCardAction : null;
    }

    @Override
    protected void onBound() {
        updateCardElevationAndAlpha();

        // The card is dereferenced below without a check, so the view model must hold a non-null
        // card here.
        Card card = getViewModel().getCard();

        ViewUtils.setVisible(card.isPlastic(), chip);
        if (chip.getVisibility() == View.VISIBLE) {
            // The chip drawable is chosen only when the chip is visible, that is, for plastic
            // cards.
            chip.setImageResource(bindActionButton() ? R.drawable.vector_chip : R.drawable.chip);
        }

        ViewUtils.setVisible(card.isVirtual(), virtualLabel);

        if (lastDigits != null) {
            lastDigits.setText(card.getLastDigits());
        }

        ViewUtils.setTextOrHide(cardHolderName, getViewModel().getHolderName(cardHolderName.getContext()), true);
        if (holderLabel != null) {
            // The label copies the holder name's visibility after setTextOrHide, so the label
            // hides whenever the name does.
            holderLabel.setVisibility(cardHolderName.getVisibility());
        }

        if (expires != null) {
            // Expiry fields appear only for OUTLINE cards, so a REQUESTED card shows, say, month 3
            // of year 2027 as formatted by expiryFormatter, while an active card hides them.
            ViewUtils.setVisible(bindActionButton(), expires, expiresLabel);
            if (expires.getVisibility() == View.VISIBLE) {
                expires.setText(expiryFormatter.format(card.getExpiryMonth(), card.getExpiryYear()));
            }
        }
    }

    private void updateCardElevationAndAlpha() {
        // INVISIBLE keeps the logo's space in the layout. The logo is reset on every bind, so a
        // view reused for another card never keeps the previous logo.
        cardLogo.setVisibility(View.INVISIBLE);
        if (!bindActionButton()) {
            CardType cardType = getViewModel().getCardType();
            if (cardType.hasLogo()) {
                // Example: an active card whose type has a logo shows it. A REQUESTED card uses
                // OUTLINE and leaves it invisible.
                cardLogo.setImageResource(cardType.getLogoRes());
                cardLogo.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean bindActionButton() {
        // True exactly when getCardStyle returns OUTLINE, which for this view happens only for
        // REQUESTED cards.
        return getCardStyle() == CardStyles.CardStyle.OUTLINE;
    }

    @Override
    protected CardStyles.CardStyle getCardStyle() {
        // With no view model yet, the base style is used rather than reading the card.
        return getViewModel() != null && getViewModel().getCard().getCardState() == CardState.REQUESTED ? CardStyles.CardStyle.OUTLINE : super.getCardStyle();
    }
}
