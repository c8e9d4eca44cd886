/*
 * Wires the views of an ExchangeView layout into that view's fields and clears them again. The
 * constructor looks up each id under source and assigns the cast view to the matching field.
 * unbind nulls the same fields and drops the stored target, so it can run only once per binding.
 */
package com.obdavex.presenters.exchange.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;
import com.obdavex.utils.view.KeyboardView;

public class ExchangeView_ViewBinding implements Unbinder {
  private ExchangeView target;

  public ExchangeView_ViewBinding(ExchangeView target, View source) {
    this.target = target;

    // Every lookup here is required. ButterKnife throws if an id is missing under source or its
    // view is not of the given class, and the message names the field.
    target.amountsContainer = Utils.findRequiredViewAsType(source, R.id.amountsContainer, "field 'amountsContainer'", LinearLayout.class);
    target.firstAmountInput = Utils.findRequiredViewAsType(source, R.id.firstAmountInput, "field 'firstAmountInput'", ExchangeAmountInputView.class);
    target.secondAmountInput = Utils.findRequiredViewAsType(source, R.id.secondAmountInput, "field 'secondAmountInput'", ExchangeAmountInputView.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", KeyboardView.class);
    target.exchangeErrorView = Utils.findRequiredViewAsType(source, R.id.exchange_error_view, "field 'exchangeErrorView'", TextView.class);
    target.exchangeButton = Utils.findRequiredViewAsType(source, R.id.exchange_button, "field 'exchangeButton'", FlatButton.class);
    target.confirmBlock = Utils.findRequiredViewAsType(source, R.id.confirm_block, "field 'confirmBlock'", ViewGroup.class);
    target.timerLabel = Utils.findRequiredViewAsType(source, R.id.timer_label, "field 'timerLabel'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", FlatButton.class);
  }

  @Override
  public void unbind() {
    ExchangeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the check above and throw, so
    // the fields are never cleared twice.
    this.target = null;

    target.amountsContainer = null;
    target.firstAmountInput = null;
    target.secondAmountInput = null;
    target.keyboard = null;
    target.exchangeErrorView = null;
    target.exchangeButton = null;
    target.confirmBlock = null;
    target.timerLabel = null;
    target.confirmButton = null;
  }
}
