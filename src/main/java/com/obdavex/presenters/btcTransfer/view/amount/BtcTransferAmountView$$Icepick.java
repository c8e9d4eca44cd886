/*
 * Saves and restores two fields of a BtcTransferAmountView in a Bundle, each under its field name:
 * limitException as a Serializable and twoAmountsInput as a Parcelable. On restore these fields
 * are set before the superclass runs, while on save the superclass writes first; a null Bundle
 * restores nothing.
 */
package com.obdavex.presenters.btcTransfer.view.amount;

import android.os.Bundle;

import com.obdavex.model.limits.errors.LimitError;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BtcTransferAmountView$$Icepick<T extends BtcTransferAmountView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.btcTransfer.view.amount.BtcTransferAmountView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.limitException = (LimitError) H.getSerializable(state, "limitException");
    target.twoAmountsInput = (TwoAmountsInput) H.getParcelable(state, "twoAmountsInput");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "limitException", target.limitException);
    H.putParcelable(state, "twoAmountsInput", target.twoAmountsInput);
  }
}
