/*
 * Fills PinSetupView's enterPinView and btnSkip fields with the views whose ids are enter_pin_view
 * and btnSkip in the given root. It throws if either is missing or has the wrong type. unbind
 * nulls both fields and drops the target, so it works once; a second call throws
 * IllegalStateException.
 */
package com.obdavex.presenters.unlock.pin.setup.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;
import com.obdavex.presenters.unlock.pin.common.EnterPinView;

public class PinSetupView_ViewBinding implements Unbinder {
  private PinSetupView target;

  public PinSetupView_ViewBinding(PinSetupView target, View source) {
    this.target = target;

    target.enterPinView = Utils.findRequiredViewAsType(source, R.id.enter_pin_view, "field 'enterPinView'", EnterPinView.class);
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btnSkip, "field 'btnSkip'", Button.class);
  }

  @Override
  public void unbind() {
    PinSetupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterPinView = null;
    target.btnSkip = null;
  }
}
