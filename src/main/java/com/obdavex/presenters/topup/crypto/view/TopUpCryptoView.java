/*
 * Shows the crypto top-up screen: a header for the selected coin, a rate line, min/max values and
 * a QR code of the deposit address, which can be copied or shared. The presenter sets the coin
 * through setSelectedCoin and loaded details through setCoinInfo. A new coin clears the old
 * details, redraws and asks the presenter to load details for it; the result returns through
 * setCoinInfo. Both fields survive recreation, and setupViews replays the selection once the views
 * exist.
 */
package com.obdavex.presenters.topup.crypto.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dd.processbutton.FlatButton;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.analytics.events.AnalyticsEvent;
import com.obdavex.app.App;
import com.obdavex.core.components.clipboard.Clipboard;
import com.obdavex.core.components.messages.MessageDisplayer;
import com.obdavex.presenters.topup.crypto.TopUpCryptoContract;
import com.obdavex.presenters.topup.crypto.model.CoinInfo;
import com.obdavex.presenters.topup.crypto.model.CryptoCoin;
import com.obdavex.presenters.topup.crypto.presenter.CoinArgs;
import com.obdavex.utils.StringUtils;
import com.obdavex.utils.image.ImageTransforms;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;

import icepick.State;

public class TopUpCryptoView extends BaseFragment implements TopUpCryptoContract.View2 {

    @State
    CryptoCoin selectedCoin;

    @State
    CoinInfo selectedCoinInfo;

    /**
     * Gets the min/max views at setup and the current coin info on each rate refresh, and is
     * cleared when the view is destroyed.
     */
    ValueBinder valueBinder;

    TopUpCryptoContract.Presenter presenter;

    Clipboard clipboard;

    Analytics eventTracker;

    MessageDisplayer toaster;

    @BindView(R.id.icon)
    ImageView iconCoin;

    @BindView(R.id.text1)
    TextView textCoin;

    @BindView(R.id.tvLabelAddFrom)
    TextView tvLabelAddFrom;

    @BindView(R.id.min_value)
    TextView minValue;

    @BindView(R.id.max_value)
    TextView maxValue;

    @BindView(R.id.rate)
    TextView rate;

    @BindView(R.id.vCoinContainer)
    RelativeLayout vCoinContainer;

    @BindView(R.id.qr_image)
    ImageView qrImage;

    @BindView(R.id.qr_address)
    TextView qrAddress;

    @BindView(R.id.qr_address_container)
    LinearLayout qrAddressContainer;

    @BindView(R.id.share_button)
    FlatButton shareButton;

    @Override
    protected Analytics.AnalyticsListener getAnalyticsScreen() {
        return AnalyticsEvent::beginAddBTCWithShapeShift;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shapeshift_add_funds_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    /**
     * Needs the bound views, presenter, valueBinder and CoinArgs screen args to be in place; it
     * runs from onViewCreated after the base class.
     */
    public void setupViews() {

        qrAddressContainer.setOnClickListener(v -> copyAddress());
        shareButton.setOnClickListener(v -> shareAddress());

        vCoinContainer.setOnClickListener(v -> presenter.openDeposit());

        valueBinder.bindMaxValue(maxValue);
        valueBinder.bindMinValue(minValue);

        CoinArgs coinArgs = (CoinArgs) getScreenArgs().get();

        // getString fills the add_btc_from format with the currency from the args.
        tvLabelAddFrom.setText(getString(R.string.add_btc_from, coinArgs.getCurrency()));

        // refreshSelection nulls selectedCoinInfo, so info saved across recreation is dropped here
        // and loaded again for the restored selectedCoin.
        refreshSelection();
    }

    private void refreshSelection() {
        showCoinHeader();

        // clear coin info on selection change
        selectedCoinInfo = null;
        refreshCoinInfo();

        showQrCode();

        // With no coin, nothing is requested and the QR shows only the placeholder logo.
        if (selectedCoin != null) {
            presenter.selectCoin(selectedCoin);
        }
    }

    private void showCoinHeader() {
        // With no coin, the header keeps what it showed before, while the QR and rate are reset.
        if (selectedCoin != null) {
            textCoin.setText(selectedCoin.getName());
            Glide.with(getContext())
                .a(selectedCoin.getIconUrl())
                .c()
                .a(iconCoin);
        }
    }

    private void refreshCoinInfo() {
        showQrCode();
        showRate();
    }

    private void showRate() {
        String rateString = null;

        if (selectedCoin != null && selectedCoinInfo != null && selectedCoinInfo.getRate() != null) {
            // Example: symbol ETH and rate 0.05 give the text 1 ETH = 0.05 BTC.
            rateString = "1 " + StringUtils.upperCase(selectedCoin.getSymbol()) + " = " + selectedCoinInfo.getRate().toPlainString() + " BTC";
        }

        // A null text empties the rate whenever the coin, the info or the rate is missing.
        rate.setText(rateString);
        ViewUtils.setGone(isBtc(selectedCoin), new View[]{rate});
        valueBinder.setCoinInfo(selectedCoinInfo);
    }

    private boolean isBtc(CryptoCoin coin) {
        // True only for a non-null coin whose symbol matches BTC in any case, e.g. btc gives true
        // and a null coin gives false.
        return (coin != null) && ("BTC".equalsIgnoreCase(coin.getSymbol()));
    }

    @Override
    public void setCoinInfo(CoinInfo coinInfo) {
        // Redraws only the QR and rate; the header is left as it is.
        this.selectedCoinInfo = coinInfo;
        refreshCoinInfo();
    }

    @Override
    public void setSelectedCoin(CryptoCoin coin) {
        // Any coin, even the same one again, clears the stored info and triggers a fresh load
        // through the presenter.
        this.selectedCoin = coin;
        refreshSelection();
    }

    @Override
    public CryptoCoin getSelectedCoin() {
        // The presenter reads this to decide whether a null selection result closes the screen.
        return selectedCoin;
    }

    private void showQrCode() {
        // With info, the address is shown as text and also handed to Glide as the source for
        // qrImage.
        if (selectedCoinInfo != null) {
            qrAddress.setText(selectedCoinInfo.getAddress());
            Glide.with(qrImage.getContext())
                .a(new ImageTransforms.ImageTransform())
                .a(selectedCoinInfo.getAddress())
                .c(R.drawable.logo_gray)
                .b(R.drawable.logo_gray)
                .a(android.R.anim.fade_in)
                .a(qrImage);

        } else {
            qrAddress.setText(null);
            // Glide.clear drops any earlier request on qrImage before the logo is set, so a late
            // QR load cannot overwrite it.
            Glide.clear(qrImage);
            qrImage.setImageResource(R.drawable.logo_gray);
        }
    }

    private void shareAddress() {
        if (selectedCoinInfo != null) {
            String qr = selectedCoinInfo.getAddress();
            // Nothing is shared or tracked when the address is empty.
            if (!StringUtils.isEmpty(qr)) {
                // track share
                App.getInstance().getComponent().analytics().track(event -> event.addressShared(selectedCoinInfo.getSymbol()));

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, qr);
                // createChooser shows an app picker titled with share_address each time.
                startActivity(Intent.createChooser(sendIntent, getText(R.string.share_address)));
            }
        }
    }

    private void copyAddress() {
        if (selectedCoinInfo != null) {
            String qr = selectedCoinInfo.getAddress();

            // Copying tracks through the injected eventTracker, while shareAddress uses the
            // app-wide analytics component.
            clipboard.copy(qr);
            eventTracker.track(event -> event.addressCopied(selectedCoinInfo.getSymbol()));
            toaster.show(getActivity(), getString(R.string.address_copied));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after the base teardown; setupViews binds the min/max views again when a new view
        // is created.
        valueBinder.clear();
    }

    @Override
    public ViewMapping createToolbarConfig() {
        return ViewMapping.builder().build();
    }
}
