/*
 * Butter Knife binding that looks up btnUpdate and tvClose in the given view, assigns them to the
 * ForceUpdateView fields, and clears both on unbind.
 */
package com.obdavex.presenters.serviceState.forceUpdate.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;

public class ForceUpdateView_ViewBinding implements Unbinder {
  private ForceUpdateView target;

  public ForceUpdateView_ViewBinding(ForceUpdateView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", FlatButton.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    ForceUpdateView target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.tvClose = null;
  }
}
