/*
 * Fills AddCardView's four bound fields by finding the views with matching ids inside the source
 * view. unbind clears those fields again and may run only once.
 */
package com.obdavex.utils.view.cards;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class AddCardView_ViewBinding implements Unbinder {
  private AddCardView target;

  @UiThread
  public AddCardView_ViewBinding(AddCardView target, View source) {
    this.target = target;

    target.cardView = Utils.b(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.cardBg = Utils.b(source, R.id.card_bg, "field 'cardBg'", ImageView.class);
    target.ivIcon = Utils.b(source, R.id.icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.b(source, R.id.text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCardView target = this.target;
    // The first unbind nulls target, so any second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.cardBg = null;
    target.ivIcon = null;
    target.tvText = null;
  }
}
