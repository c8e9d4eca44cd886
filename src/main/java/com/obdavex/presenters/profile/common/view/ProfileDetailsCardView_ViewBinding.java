/*
 * Fills a profile details card's title text, action image button and body view group from its
 * source view, using ids that start with profile_details_card_view, and nulls them in unbind.
 */
package com.obdavex.presenters.profile.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class ProfileDetailsCardView_ViewBinding implements Unbinder {

  private ProfileDetailsCardView target;

  public ProfileDetailsCardView_ViewBinding(ProfileDetailsCardView target, View source) {
    this.target = target;
    target.titleView = Utils.b(source, R.id.profile_details_card_view_title, "field 'titleView'", TextView.class);
    target.actionButton = Utils.b(source, R.id.profile_details_card_view_action_button, "field 'actionButton'", ImageButton.class);
    target.bodyViewGroup = Utils.b(source, R.id.profile_details_card_view_body, "field 'bodyViewGroup'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ProfileDetailsCardView target = this.target;
    // target is cleared first, so calling unbind twice throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.actionButton = null;
    target.bodyViewGroup = null;
  }
}
