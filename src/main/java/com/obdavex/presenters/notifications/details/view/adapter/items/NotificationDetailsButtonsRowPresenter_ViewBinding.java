/*
 * Binds buttonsContainer of the buttons row holder to the LinearLayout with id buttons_container,
 * and clears that field on unbind.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class NotificationDetailsButtonsRowPresenter_ViewBinding implements Unbinder {
  private NotificationDetailsButtonsRowPresenter target;

  public NotificationDetailsButtonsRowPresenter_ViewBinding(NotificationDetailsButtonsRowPresenter target,
      View source) {
    this.target = target;

    // This lookup is required: a missing id, or a view that is not a LinearLayout, makes
    // ButterKnife throw.
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttonsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationDetailsButtonsRowPresenter target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonsContainer = null;
  }
}
