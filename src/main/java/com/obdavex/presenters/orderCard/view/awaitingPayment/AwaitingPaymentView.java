/*
 * Shows an order that is waiting for a BTC payment: the requested amount, the receiving address
 * and a QR image of it. The Next button, the address block and the cancel label each forward their
 * clicks to the presenter. cardFormat and paymentData are written to and read from the saved-state
 * Bundle by AwaitingPaymentView$$Icepick. presenter and amountFormatter are never assigned in this
 * class, so they must be set before onViewCreated fills in the payment details.
 */
package com.obdavex.presenters.orderCard.view.awaitingPayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dd.processbutton.FlatButton;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.core.components.btc.BtcQrKey;
import com.obdavex.model.accounts.CardType;
import com.obdavex.presenters.orderCard.OrderCardPaymentContract;
import com.obdavex.utils.image.ImageLoaders;
import com.obdavex.utils.text.AmountFormatter;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.view.ViewMapping;

import icepick.State;

@Deprecated
public class AwaitingPaymentView extends BaseFragment implements OrderCardPaymentContract.View {

  @BindView(R.id.amount_view)
  TextView amountView;
  @BindView(R.id.qr_image)
  ImageView qrImage;
  @BindView(R.id.qr_address)
  TextView qrAddress;
  @BindView(R.id.qr_address_container)
  LinearLayout qrAddressContainer;
  @BindView(R.id.btnNext)
  FlatButton nextButton;
  @BindView(R.id.cancel_order)
  TextView cancelOrderLabel;

  /**
   * Read when each click happens and while the QR image is being built, so it must be set before
   * those run.
   */
  OrderCardPaymentContract.Presenter presenter;

  AmountFormatter amountFormatter;

  @State
  CardType cardFormat;
  @State
  BtcQrKey paymentData;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.order_card_external_payment_fragment, container, false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The cancel label is made clickable through SpannableUtils, not through a plain click
    // listener.
    SpannableUtils.setClickListener(cancelOrderLabel, v -> presenter.onCancelOrderClicked());
    nextButton.setOnClickListener(v -> presenter.onNextClicked());
    qrAddressContainer.setOnClickListener(v -> presenter.onQrAddressClicked());

    // Fills the bound views from whatever paymentData holds at this point, including a value
    // restored from saved state.
    updatePaymentInfo();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    getBaseActivity().setTitle(R.string.awaiting_payment_activity_title);
  }


  /**
   * An empty mapping: this screen registers no views.
   */
  @Override
  public ViewMapping getViewMapping() {
    return ViewMapping.builder()
        .build();
  }

  /**
   * Fills in only what is present: a null paymentData leaves the layout unchanged, the amount is
   * set only when hasAmount() is true (formatted with the "BTC" unit), and the address and QR
   * image are set only when the address is non-empty.
   */
  private void updatePaymentInfo() {
    if (paymentData != null) {
      if (paymentData.hasAmount()) {
        amountView.setText(amountFormatter.format(paymentData.getAmount(), "BTC"));
      }
      if (!TextUtils.isEmpty(paymentData.getAddress())) {
        qrAddress.setText(paymentData.getAddress());
        // Glide loads the presenter's QR model through ImageLoaders.ImageTransform. It shows
        // logo_gray both while loading and on failure, then fades the result in.
        Glide.with(qrImage.getContext())
            .using(new ImageLoaders.ImageTransform())
            .load(presenter.getQrImageModel(paymentData))
            .placeholder(R.drawable.logo_gray)
            .error(R.drawable.logo_gray)
            .animate(android.R.anim.fade_in)
            .into(qrImage);
      }
    }
  }
}
