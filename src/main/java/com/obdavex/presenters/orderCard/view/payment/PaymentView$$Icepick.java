/*
 * Saves and restores PaymentView's four @State fields to and from a Bundle under fixed keys, so
 * the invoice, payment methods, reference currency and selection survive the fragment being
 * recreated. save writes the parent's state first, and restore reads it back last.
 */
package com.obdavex.presenters.orderCard.view.payment;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PaymentView$$Icepick<T extends PaymentView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.orderCard.view.payment.PaymentView$$Icepick.", BUNDLERS);

  /**
   * A null bundle means nothing was saved, so the target keeps its current field values.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.invoice = H.getParcelable(state, "invoice");
    target.paymentMethods = H.getParcelable(state, "paymentMethods");
    target.referenceCurrency = H.getString(state, "referenceCurrency");
    target.selection = H.getParcelable(state, "selection");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "invoice", target.invoice);
    H.putParcelable(state, "paymentMethods", target.paymentMethods);
    H.putString(state, "referenceCurrency", target.referenceCurrency);
    H.putParcelable(state, "selection", target.selection);
  }
}
