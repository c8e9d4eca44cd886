/*
 * A small card badge that shows a currency icon on a currency-coloured background, with a payment
 * system logo. Each constructor inflates the badge layout into this frame and binds its three
 * views before anything else. setCard stores the currency code and payment system, then redraws.
 * In the layout editor a USD VISA sample is shown so previews are not empty.
 */
package com.obdavex.utils.view.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.utils.DimensionUtils;
import com.obdavex.viewmodel.card.CardType;

public class SmallCardIconView extends FrameLayout {

    @BindView
    ImageView paymentSystemLogo;

    @BindView
    ImageView currencyIcon;

    @BindView
    RelativeLayout content;

    /**
     * Kept so updateViews can redraw from the stored values. Null means no currency has been set.
     */
    private String currencyCode;
    private CardType paymentSystem;

    public SmallCardIconView(Context context) {
        super(context);
        init();
    }

    public SmallCardIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmallCardIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflation must come before binding, because binding looks the child views up by id
        // inside this frame.
        inflate(getContext(), R.layout.small_card_icon_view, this);
        ButterKnife.bind(this);

        if (isInEditMode()) {
            setCard("USD", CardType.VISA);
        }
    }

    /**
     * Either argument may be null. A null currency leaves the currency views as they are, and a
     * null payment system clears the logo.
     */
    public void setCard(String currencyCode, CardType paymentSystem) {
        this.currencyCode = currencyCode;
        this.paymentSystem = paymentSystem;

        updateViews();
    }

    private void updateViews() {
        if (currencyCode != null) {
            // Only USD, EUR, BTC and GBP are matched. Any other code, such as "JPY", keeps the
            // previous icon and background, but the corner radius below is still applied.
            switch (currencyCode) {
                case "USD":
                    currencyIcon.setImageResource(R.drawable.vector_dollar);
                    content.setBackgroundResource(R.drawable.card_usd_bg);
                    break;
                case "EUR":
                    currencyIcon.setImageResource(R.drawable.vector_euro);
                    content.setBackgroundResource(R.drawable.card_eur_bg);
                    break;
                case "BTC":
                    currencyIcon.setImageResource(R.drawable.vector_bitcoin);
                    content.setBackgroundResource(R.drawable.card_btc_bg);
                    break;
                case "GBP":
                    currencyIcon.setImageResource(R.drawable.vector_pound);
                    content.setBackgroundResource(R.drawable.card_gbp_bg);
                    break;
            }

            Drawable background = content.getBackground();
            if (background instanceof GradientDrawable) {
                // make sure that we aren't sharing state anymore
                GradientDrawable bg = (GradientDrawable) background.mutate();
                // The radius is set to 4 dp, converted to pixels for the current display density.
                bg.setCornerRadius(DimensionUtils.dpToPx(4.0F, getContext()));
                content.setBackground(bg);
            }
        }

        if (paymentSystem != null) {
            paymentSystemLogo.setImageResource(paymentSystem.getLogoRes());
        } else {
            paymentSystemLogo.setImageDrawable(null);
        }
    }
}
