/*
 * When constructed, fills the holder's icon and text fields from its item view, and unbind clears
 * both fields again.
 */
package com.obdavex.presenters.topup.shapeshift.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class Holder_ViewBinding implements Unbinder {
  private Holder target;

  public Holder_ViewBinding(Holder target, View source) {
    this.target = target;

    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.ivCoin, "field 'ivCoin'", ImageView.class);
    // The text field is looked up under the id text1, not under an id matching the field's name.
    target.text = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    Holder target = this.target;
    // Each binding instance can be unbound only once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoin = null;
    target.text = null;
  }
}
