/*
 * Wires the currency spinner, the amount input and the two account-status labels of an
 * ExchangeAmountInputView to views found in source by their layout ids. unbind clears those fields
 * and the held target, so a binding can be released only once.
 */
package com.obdavex.presenters.exchange.view;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.obdavex.R;

public final class ExchangeAmountInputView_ViewBinding implements Unbinder {
  private ExchangeAmountInputView target;

  public ExchangeAmountInputView_ViewBinding(ExchangeAmountInputView target, View source) {
    this.target = target;

    target.currencySpinner = b_2.b(source, R.id.currency_spinner, "field 'currencySpinner'", Spinner.class);
    target.amountInputView = b_2.b(source, R.id.amount_input, "field 'amountInputView'", TextView.class);
    target.accountStatusBeforeLabel = b_2.b(source, R.id.account_status_before_label, "field 'accountStatusBeforeLabel'", TextView.class);
    target.accountStatusAfterLabel = b_2.b(source, R.id.account_status_after_label, "field 'accountStatusAfterLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeAmountInputView target = this.target;
    // A second unbind sees the target already cleared and throws rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencySpinner = null;
    target.amountInputView = null;
    target.accountStatusBeforeLabel = null;
    target.accountStatusAfterLabel = null;
  }
}
