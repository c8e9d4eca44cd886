/*
 * Copies the two @State fields of AwaitingPaymentView to and from a Bundle, so they survive the
 * fragment being recreated. save lets the parent injector write first and then stores cardFormat
 * as a Serializable and paymentData as a Parcelable. restore reads them back under the same keys
 * before delegating to the parent. H prefixes each key with this class's name.
 */
package com.obdavex.presenters.orderCard.view.awaitingPayment;

import android.os.Bundle;

import com.obdavex.core.components.btc.BtcQrKey;
import com.obdavex.model.accounts.CardType;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AwaitingPaymentView$$Icepick<T extends AwaitingPaymentView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.orderCard.view.awaitingPayment.AwaitingPaymentView$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no saved bundle, both fields keep their current values and the parent restore is
    // skipped as well.
    if (state == null) {
      return;
    }
    target.cardFormat = (CardType) H.getSerializable(state, "cardFormat");
    target.paymentData = (BtcQrKey) H.getParcelable(state, "paymentData");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "cardFormat", target.cardFormat);
    H.putParcelable(state, "paymentData", target.paymentData);
  }
}
