/*
 * Binds the promo holder's title and subtitle TextViews by id, and fails if either is missing.
 * unbind nulls both fields and throws if it is called a second time.
 */
package com.obdavex.presenters.notifications.list.view.adapter.promo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class PromoHolder_ViewBinding implements Unbinder {
  private PromoHolder target;

  public PromoHolder_ViewBinding(PromoHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PromoHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
  }
}
