/*
 * Builds the view holder for a Bitcoin account card. setViewModel and setMode both store their
 * input and rerun bind. bind loads the QR image, draws the background, sets transition names and
 * the currency, and hides the whole item when there is no address. In PAGER and DETAILS modes the
 * QR image is loaded with Glide from the address resolver. A black-tinted placeholder is used on
 * load failure, in other modes, or when there is no view model. Clicks go to the listener, and
 * long clicks are consumed only when both a view model and a listener are present.
 */
package com.obdavex.utils.view.cards;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obdavex.R;
import com.obdavex.core.components.btc.BtcAddressResolver;
import com.obdavex.core.components.btc.BtcQrKey;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.image.ImageTransforms;
import com.obdavex.utils.view.cards.CardAppearance.CardStyle;
import com.obdavex.viewmodel.AccountViewModel;

public class CryptoAccountCardView extends RecyclerView.ViewHolder implements AccountCard {

    @BindView(R.id.card_bg) ImageView cardBg;
    @BindView(R.id.qr_icon) ImageView qrIcon;
    @BindView(R.id.account_currency_label) TextView currencyView;
    @BindView(R.id.crypto_address_label) TextView addressViewLabel;
    @BindView(R.id.crypto_address) TextView addressView;
    private CardListener listener;

    private AccountViewModel viewModel;

    /**
     * Starts as PAGER. It decides whether the QR image is loaded and which background variant is
     * drawn.
     */
    private AccountCardMode displayMode = AccountCardMode.PAGER;
    private final AccountCardFactory accountCardFactory;
    private final BtcAddressResolver btcAddressResolver;

    public CryptoAccountCardView(View v, AccountCardFactory accountCardFactory, BtcAddressResolver resolver) {
        super(v);
        this.accountCardFactory = accountCardFactory;
        btcAddressResolver = resolver;

        ButterKnife.bind(this, v);

        // Returns true only after reporting the long click. Otherwise false leaves the event
        // unconsumed.
        itemView.setOnLongClickListener(view -> {
            if (getViewModel() != null && listener != null) {
                listener.onCardLongClicked(CryptoAccountCardView.this);
                return true;
            }
            return false;
        });

        itemView.setOnClickListener(v1 -> {
            if (listener != null) {
                listener.onCardClicked(CryptoAccountCardView.this);
            }
        });
    }

    private void bindCardBackground() {
        // Always uses the fixed "BTC" code and ON_WHITE_BG style whatever the view model holds.
        // Only the display mode varies.
        accountCardFactory.applyBackground(cardBg, "BTC", CardStyle.ON_WHITE_BG, displayMode);
    }

    @Override
    public View getView() {
        return itemView;
    }

    @Override
    public ActivityOptionsCompat getActivityOptions() {
        return ActivityOptionsCompat.a(getView(), 0, 0, getView().getWidth(), getView().getHeight());
    }

    @Override
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Runs fully even with a null view model: the currency becomes "" and getAddress gives null,
     * so the item is set to GONE.
     */
    @SuppressLint("SetTextI18n")
    public void bind() {
        loadQrCode();
        bindCardBackground();
        bindAddressLabels();
        if (currencyView != null) {
            currencyView.setText(viewModel != null ? viewModel.getCurrencyCode() : "");
        }
        String address = getAddress();
        if (address != null) {
            itemView.setVisibility(View.VISIBLE);
            addressView.setText(address);
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Transition names join a fixed prefix with the view model's key. With no view model the key
     * is null and string concatenation gives names such as "qrIconnull".
     */
    private void bindAddressLabels() {
        String transitionKey = null;
        if (getViewModel() != null) {
            transitionKey = getViewModel().getTransitionKey();
        }
        ViewCompat.a(qrIcon, "qrIcon" + transitionKey);
        ViewCompat.a(addressViewLabel, "addressViewLabel" + transitionKey);
        ViewCompat.a(addressView, "addressView" + transitionKey);
    }

    /**
     * Null when there is no view model, or when the details return no address. Either case hides
     * the item in bind.
     */
    private String getAddress() {
        return viewModel != null ? viewModel.getDetails().getAddress() : null;
    }

    private void loadQrCode() {
        if (viewModel == null) {
            showPlaceholderQr();
        } else {
            // Only PAGER and DETAILS load the resolved QR image, and any other mode gets the
            // placeholder.
            switch (displayMode) {
                case PAGER:
                case DETAILS:
                    String address = getAddress();
                    // The request uses the model that btcAddressResolver returns for a BtcQrKey
                    // built from the address, with an ImageTransform and the fade_in resource, and
                    // loads into qrIcon.
                    Glide
                            .b(qrIcon.getContext())
                            .a(new ImageTransforms.ImageTransform())
                            .a(btcAddressResolver.resolve(new BtcQrKey(address)))
                            .a(android.R.anim.fade_in)
                            .a(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    showPlaceholderQr();
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .a(qrIcon);
                    break;
                default:
                    showPlaceholderQr();
                    break;
            }
        }
    }

    private void showPlaceholderQr() {
        // The placeholder is the qr_code drawable tinted black, and any background on qrIcon is
        // cleared.
        qrIcon.setImageDrawable(DrawableUtils.getTintedDrawable(qrIcon.getContext(), R.drawable.qr_code, Color.BLACK));
        qrIcon.setBackground(null);
    }

    @Override
    public void setListener(CardListener listener) {
        this.listener = listener;
    }

    @Override
    public void setViewModel(final AccountViewModel card) {
        this.viewModel = card;
        bind();
    }

    @Override
    public void setMode(AccountCardMode mode) {
        this.displayMode = mode;
        bind();
    }

}
