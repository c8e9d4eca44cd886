/*
 * Binds CryptoAccountCardView's five view fields by id inside the source view. unbind nulls them
 * again and throws if called a second time.
 */
package com.obdavex.utils.view.cards;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class CryptoAccountCardView_ViewBinding implements Unbinder {
  private CryptoAccountCardView target;

  @UiThread
  public CryptoAccountCardView_ViewBinding(CryptoAccountCardView target, View source) {
    this.target = target;

    target.cardBg = Utils.b(source, R.id.card_bg, "field 'cardBg'", ImageView.class);
    target.qrIcon = Utils.b(source, R.id.qr_icon, "field 'qrIcon'", ImageView.class);
    // currencyView is the only field bound with Utils.a, and it is also the only one
    // CryptoAccountCardView checks for null before use.
    target.currencyView = Utils.a(source, R.id.account_currency_label, "field 'currencyView'", TextView.class);
    target.addressViewLabel = Utils.b(source, R.id.crypto_address_label, "field 'addressViewLabel'", TextView.class);
    target.addressView = Utils.b(source, R.id.crypto_address, "field 'addressView'", TextView.class);
  }

  @Override
  public void unbind() {
    CryptoAccountCardView target = this.target;
    // The first unbind sets target to null, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBg = null;
    target.qrIcon = null;
    target.currencyView = null;
    target.addressViewLabel = null;
    target.addressView = null;
  }
}
