/*
 * Fills five WaitingListInnerView fields, one ImageView and four TextViews including the two named
 * as buttons, with views found by id in the given root. The lookups run in field order and each
 * throws when its view is missing or has the wrong type, so the first missing id stops the
 * binding. unbind sets all five back to null and drops the target, so the fields no longer hold
 * the views. A second call throws IllegalStateException.
 */
package com.obdavex.presenters.waitingList.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class WaitingListInnerView_ViewBinding implements Unbinder {
  private WaitingListInnerView target;

  public WaitingListInnerView_ViewBinding(WaitingListInnerView target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.btnSecondary = Utils.findRequiredViewAsType(source, R.id.btnSecondary, "field 'btnSecondary'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitingListInnerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.button = null;
    target.btnSecondary = null;
  }
}
