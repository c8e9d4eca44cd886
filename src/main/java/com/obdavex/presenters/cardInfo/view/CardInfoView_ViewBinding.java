/*
 * Assigns a CardInfoView's eight view fields from the source layout and nulls them on unbind. Six
 * are looked up through b_2.b with an expected class. The other two, vgSecurityInfoButton and
 * vgSecurity, go through b_2.a, which takes no class argument.
 */
package com.obdavex.presenters.cardInfo.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.obdavex.R;

public final class CardInfoView_ViewBinding implements Unbinder {
  private CardInfoView target;

  public CardInfoView_ViewBinding(CardInfoView target, View source) {
    this.target = target;

    target.tvCardNumber = b_2.b(source, R.id.tvCardNumber, "field 'tvCardNumber'", TextView.class);
    target.tvCVV = b_2.b(source, R.id.tvCVV, "field 'tvCVV'", TextView.class);
    target.tvValidThrough = b_2.b(source, R.id.tvValidThrough, "field 'tvValidThrough'", TextView.class);
    target.ibShowPin = b_2.b(source, R.id.ibShowPin, "field 'ibShowPin'", ImageButton.class);
    // No class is passed here, so this field receives b_2.a's result as it comes.
    target.vgSecurityInfoButton = b_2.a(source, R.id.vgSecurityInfoButton, "field 'vgSecurityInfoButton'");
    target.rvActions = b_2.b(source, R.id.rvActions, "field 'rvActions'", RecyclerView.class);
    target.tvCardWarning = b_2.b(source, R.id.tvCardWarning, "field 'tvCardWarning'", TextView.class);
    target.vgSecurity = b_2.a(source, R.id.vgSecurity, "field 'vgSecurity'");
  }

  @Override
  public void unbind() {
    CardInfoView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must also be
    // added to the other.
    target.tvCardNumber = null;
    target.tvCVV = null;
    target.tvValidThrough = null;
    target.ibShowPin = null;
    target.vgSecurityInfoButton = null;
    target.rvActions = null;
    target.tvCardWarning = null;
    target.vgSecurity = null;
  }
}
