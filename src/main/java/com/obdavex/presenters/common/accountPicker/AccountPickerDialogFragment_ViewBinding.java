/*
 * Binds the fragment's single RecyclerView from the sheet's root view and clears it on unbind. A
 * missing list id throws during binding.
 */
package com.obdavex.presenters.common.accountPicker;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class AccountPickerDialogFragment_ViewBinding implements Unbinder {
  private AccountPickerDialogFragment target;

  public AccountPickerDialogFragment_ViewBinding(AccountPickerDialogFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountPickerDialogFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
