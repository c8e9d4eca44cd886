/*
 * Saves and restores the eight @State fields of ExchangeView to and from an Android Bundle for
 * Icepick, so account lists, confirm state, rate inversion, limit errors and the confirm timer
 * survive recreation. save writes each field under a fixed key and restore reads the same keys
 * back, so a renamed or retyped field must change both methods together. Parcelable and
 * Serializable values are cast back to their field types on restore.
 */
package com.obdavex.presenters.exchange.view;

import android.os.Bundle;

import com.obdavex.core.components.timer.ConfirmTimer;
import com.obdavex.model.limits.errors.LimitError;
import com.obdavex.presenters.exchange.model.ExchangeAccounts;
import com.obdavex.presenters.exchange.model.ExchangeConfirmModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ExchangeView$$Icepick<T extends ExchangeView> extends Injector.Object<T> {
  /**
   * No bundler is registered in this class, so every field goes through the helper's built-in
   * Bundle accessors.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper is built with the class-name prefix and the bundler map used by each get and put
   * below.
   */
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.exchange.view.ExchangeView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the fields keep their defaults, such as the empty account lists set in
    // ExchangeView.
    if (state == null) return;
    target.accounts = (ExchangeAccounts) H.getParcelable(state, "accounts");
    target.showingConfirm = H.getBoolean(state, "showingConfirm");
    target.confirmModel = (ExchangeConfirmModel) H.getParcelable(state, "confirmModel");
    target.isRateInverted = H.getBoolean(state, "isRateInverted");
    target.targetAmountException = H.getBoolean(state, "targetAmountException");
    target.limitException = (LimitError) H.getSerializable(state, "limitException");
    target.sameTypeExchangeAllowed = H.getBoolean(state, "sameTypeExchangeAllowed");
    target.confirmTimer = (ConfirmTimer) H.getParcelable(state, "confirmTimer");
    // Superclass state is restored after this class's fields, mirroring save, which writes
    // superclass state first.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "accounts", target.accounts);
    H.putBoolean(state, "showingConfirm", target.showingConfirm);
    H.putParcelable(state, "confirmModel", target.confirmModel);
    H.putBoolean(state, "isRateInverted", target.isRateInverted);
    H.putBoolean(state, "targetAmountException", target.targetAmountException);
    H.putSerializable(state, "limitException", target.limitException);
    H.putBoolean(state, "sameTypeExchangeAllowed", target.sameTypeExchangeAllowed);
    H.putParcelable(state, "confirmTimer", target.confirmTimer);
  }
}
