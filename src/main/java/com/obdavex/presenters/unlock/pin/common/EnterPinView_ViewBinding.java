/*
 * Binds EnterPinView's four view fields by looking up their ids in the given source view; the
 * lookup fails if any view is missing or has the wrong type. unbind nulls those fields and clears
 * target, so a second call throws IllegalStateException.
 */
package com.obdavex.presenters.unlock.pin.common;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;
import com.obdavex.utils.view.KeyboardView;

public class EnterPinView_ViewBinding implements Unbinder {
  private EnterPinView target;

  public EnterPinView_ViewBinding(EnterPinView target, View source) {
    this.target = target;

    // The quoted field name serves only to identify the field in the failure message.
    target.tvFooter = Utils.findRequiredViewAsType(source, R.id.tvFooter, "field 'tvFooter'", TextView.class);
    target.titleSwitcher = Utils.findRequiredViewAsType(source, R.id.title_switcher, "field 'titleSwitcher'", TextSwitcher.class);
    target.digits = Utils.findRequiredViewAsType(source, R.id.digits, "field 'digits'", PinDigitsView.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    EnterPinView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFooter = null;
    target.titleSwitcher = null;
    target.digits = null;
    target.keyboard = null;
  }
}
