/*
 * Fills the affiliate screen's fields from the inflated source view: an edit text for the link,
 * two frame layouts named copyButton and shareButton, and two text views for the earned amount and
 * registered referrals; unbind sets all five back to null.
 */
package com.obdavex.presenters.profile.affiliate.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;

public final class AffiliateProgrammeView_ViewBinding implements Unbinder {

  private AffiliateProgrammeView target;

  /**
   * Each line pairs one field of AffiliateProgrammeView with its layout id, a description naming
   * that field and a view class.
   */
  public AffiliateProgrammeView_ViewBinding(AffiliateProgrammeView target, View source) {
    this.target = target;
    target.link = Utils.b(source, R.id.link, "field 'link'", MaterialEditText.class);
    target.copyButton = Utils.b(source, R.id.copyButton, "field 'copyButton'", FrameLayout.class);
    target.shareButton = Utils.b(source, R.id.shareButton, "field 'shareButton'", FrameLayout.class);
    target.btcEarned = Utils.b(source, R.id.btcEarned, "field 'btcEarned'", TextView.class);
    target.referralsRegistered = Utils.b(source, R.id.referralsRegistered, "field 'referralsRegistered'", TextView.class);
  }

  @Override
  public void unbind() {
    AffiliateProgrammeView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.link = null;
    target.copyButton = null;
    target.shareButton = null;
    target.btcEarned = null;
    target.referralsRegistered = null;
  }
}
