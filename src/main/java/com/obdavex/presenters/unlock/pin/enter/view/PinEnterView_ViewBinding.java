/*
 * Fills PinEnterView's enterPinView field with the view whose id is enter_pin_view inside the
 * given root, and clears it again on unbind. findRequiredViewAsType throws if that id is missing
 * or the view is not an EnterPinView.
 */
package com.obdavex.presenters.unlock.pin.enter.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;
import com.obdavex.presenters.unlock.pin.common.EnterPinView;

public class PinEnterView_ViewBinding implements Unbinder {
  private PinEnterView target;

  public PinEnterView_ViewBinding(PinEnterView target, View source) {
    this.target = target;

    target.enterPinView = Utils.findRequiredViewAsType(source, R.id.enter_pin_view, "field 'enterPinView'", EnterPinView.class);
  }

  @Override
  public void unbind() {
    PinEnterView target = this.target;
    // unbind works once, because the target is dropped here; a second call throws instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterPinView = null;
  }
}
