/*
 * Looks up ItemDetailsAction's left icon, right image, title and details text in the source view,
 * and drops those references on unbind.
 */
package com.obdavex.presenters.common.accounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class ItemDetailsAction_ViewBinding implements Unbinder {
  private ItemDetailsAction target;

  public ItemDetailsAction_ViewBinding(ItemDetailsAction target, View source) {
    this.target = target;

    // Field and id names differ here: iconView comes from R.id.icon, titleView from R.id.title and
    // detailsView from R.id.tvDetails, so changing an id means changing its lookup line too.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.detailsView = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'detailsView'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemDetailsAction target = this.target;
    // unbind works only once, and the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.ivRight = null;
    target.titleView = null;
    target.detailsView = null;
  }
}
