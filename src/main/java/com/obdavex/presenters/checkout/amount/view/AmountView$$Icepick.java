/*
 * Saves and restores the AmountView fields marked @State to and from an Android Bundle, so the
 * mode, charge details, limit error and two-amount input survive when the fragment is recreated.
 * save writes each field under a fixed key after the parent injector has saved its own state.
 * restore reads the same keys back and casts them to the field types, then hands off to the
 * parent. Each key and its get/put kind must stay paired between the two methods, or restore would
 * cast the wrong value.
 */
package com.obdavex.presenters.checkout.amount.view;

import android.os.Bundle;

import com.obdavex.model.limits.errors.LimitError;
import com.obdavex.presenters.btcTransfer.view.amount.TwoAmountsInput;

import icepick.Bundler;
import icepick.Injector;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class AmountView$$Icepick<T extends AmountView> extends Injector.Object<T> {
    /**
     * No custom bundlers are added to this map, so every field goes through the helper's standard
     * Bundle calls.
     */
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * The class-name prefix given to the helper namespaces these keys within the shared Bundle.
     */
    private static final Injector.Helper helper = new Injector.Helper("com.obdavex.presenters.checkout.amount.view.AmountView$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
      // With no saved state there is nothing to read, so the fields keep their initial values.
      if (state == null) return;
      target.limitException = (LimitError) helper.getSerializable(state, "limitException");
      target.mode = (com.obdavex.presenters.checkout.amount.contract.AmountView.Mode) helper.getSerializable(state, "mode");
      target.chargeAmount = (BigDecimal) helper.getSerializable(state, "chargeAmount");
      target.fee = (BigDecimal) helper.getSerializable(state, "fee");
      target.chargeAccountCurrency = helper.getString(state, "chargeAccountCurrency");
      // twoAmountsInput is stored as a Parcelable, unlike the Serializable fields above.
      target.twoAmountsInput = (TwoAmountsInput) helper.getParcelable(state, "twoAmountsInput");
      super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
      super.save(target, state);
      helper.putSerializable(state, "limitException", target.limitException);
      helper.putSerializable(state, "mode", target.mode);
      helper.putSerializable(state, "chargeAmount", target.chargeAmount);
      helper.putSerializable(state, "fee", target.fee);
      helper.putString(state, "chargeAccountCurrency", target.chargeAccountCurrency);
      helper.putParcelable(state, "twoAmountsInput", target.twoAmountsInput);
  }
}
