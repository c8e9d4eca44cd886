/*
 * Saves and restores the amount presenter's top-up currency, fee, mode and rate in an Android
 * Bundle, under fixed string keys that Icepick's helper prefixes with this class name. The parent
 * class handles the base presenter's fields. On save the parent writes first, and on restore it
 * reads last. Save and restore must use the same key strings, because each value is read back
 * under the key it was written with.
 */
package com.obdavex.presenters.checkout.amount.presenter;

import android.os.Bundle;

import com.obdavex.core.presentation.presenter.BasePresenterImpl$$Icepick;
import com.obdavex.presenters.checkout.amount.contract.AmountView;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ConstantConditions")
public class AmountPresenter$$Icepick<T extends AmountPresenter> extends BasePresenterImpl$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.checkout.amount.presenter.AmountPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so no field is touched, including the base
    // class fields.
    if (state == null) {
      return;
    }
    target.topUpCurrency = H.getString(state, "topUpCurrency");
    target.fee = H.getParcelable(state, "fee");
    // The mode is stored as a Serializable, so it must be cast back to the enum here.
    target.mode = (AmountView.AmountMode) H.getSerializable(state, "mode");
    target.rate = H.getParcelable(state, "rate");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "topUpCurrency", target.topUpCurrency);
    H.putParcelable(state, "fee", target.fee);
    H.putSerializable(state, "mode", target.mode);
    H.putParcelable(state, "rate", target.rate);
  }
}
