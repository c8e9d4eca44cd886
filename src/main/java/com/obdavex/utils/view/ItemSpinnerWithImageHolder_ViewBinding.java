/*
 * Fills a holder's icon and text1 fields from a row view by the ids R.id.icon and R.id.text1, and
 * nulls them again on unbind.
 */
package com.obdavex.utils.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class ItemSpinnerWithImageHolder_ViewBinding implements Unbinder {
  private ItemSpinnerWithImageHolder target;

  public ItemSpinnerWithImageHolder_ViewBinding(ItemSpinnerWithImageHolder target, View source) {
    this.target = target;

    target.icon = Utils.b(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text1 = Utils.b(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemSpinnerWithImageHolder target = this.target;
    // unbind works once: target is cleared below, so a second call throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.icon = null;
    target.text1 = null;
  }
}
