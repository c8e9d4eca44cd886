/*
 * Saves and restores the bitcoin transfer confirm screen's amounts, fiat currency and countdown
 * timer in an Android Bundle, through an Icepick helper that prefixes each field-name key with
 * this class's name. save writes the superclass state first and then the six fields. restore reads
 * the six fields back before calling super.restore. A null bundle makes restore return at once, so
 * the target keeps the values it already has.
 */
package com.obdavex.presenters.btcTransfer.view.confrim;

import android.os.Bundle;

import com.obdavex.core.components.timer.ConfirmTimer;

import icepick.Bundler;
import icepick.Injector;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class BtcTransferConfirmView$$Icepick<T extends BtcTransferConfirmView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.btcTransfer.view.confrim.BtcTransferConfirmView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    // The BigDecimal amounts travel as Serializable values and are cast back here, while the timer
    // goes through the Parcelable path below.
    target.btcAmount = (BigDecimal) H.getSerializable(state, "btcAmount");
    target.fee = (BigDecimal) H.getSerializable(state, "fee");
    target.fiatAmount = (BigDecimal) H.getSerializable(state, "fiatAmount");
    target.fiatFee = (BigDecimal) H.getSerializable(state, "fiatFee");
    target.fiatCurrency = H.getString(state, "fiatCurrency");
    target.timer = (ConfirmTimer) H.getParcelable(state, "timer");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "btcAmount", target.btcAmount);
    H.putSerializable(state, "fee", target.fee);
    H.putSerializable(state, "fiatAmount", target.fiatAmount);
    H.putSerializable(state, "fiatFee", target.fiatFee);
    H.putString(state, "fiatCurrency", target.fiatCurrency);
    H.putParcelable(state, "timer", target.timer);
  }
}
