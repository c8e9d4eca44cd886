/*
 * Binds BaseFiatCardView's six view fields by id inside the source view. unbind nulls them again
 * and throws if called a second time.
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

public class BaseFiatCardView_ViewBinding implements Unbinder {
  private BaseFiatCardView target;

  @UiThread
  public BaseFiatCardView_ViewBinding(BaseFiatCardView target, View source) {
    this.target = target;

    // cardBg is the only field bound with Utils.b, and BaseFiatCardView uses it without a null
    // check. cardView, tvCardStatus, cardStatusIcon and cardActionButton use Utils.a, and the card
    // code checks them for null before use.
    target.cardView = Utils.a(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.cardBg = Utils.b(source, R.id.card_bg, "field 'cardBg'", ImageView.class);
    target.tvCardStatus = Utils.a(source, R.id.tvCardStatus, "field 'tvCardStatus'", TextView.class);
    target.tvSecondaryStatus = Utils.a(source, R.id.tvSecondaryStatus, "field 'tvSecondaryStatus'", TextView.class);
    target.cardStatusIcon = Utils.a(source, R.id.card_status_icon, "field 'cardStatusIcon'", ImageView.class);
    target.cardActionButton = Utils.a(source, R.id.card_action_button, "field 'cardActionButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseFiatCardView target = this.target;
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.cardBg = null;
    target.tvCardStatus = null;
    target.tvSecondaryStatus = null;
    target.cardStatusIcon = null;
    target.cardActionButton = null;
  }
}
