/*
 * Butter Knife binding that fills tvVisitOurBlog and btnOK from the given view and nulls them on
 * unbind.
 */
package com.obdavex.presenters.serviceState.maintenance.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class MaintenanceView_ViewBinding implements Unbinder {
  private MaintenanceView target;

  public MaintenanceView_ViewBinding(MaintenanceView target, View source) {
    this.target = target;

    // Throws if either required id is absent from the inflated layout or has the wrong view type.
    target.tvVisitOurBlog = Utils.findRequiredViewAsType(source, R.id.tvVisitOurBlog, "field 'tvVisitOurBlog'", TextView.class);
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
  }

  @Override
  public void unbind() {
    MaintenanceView target = this.target;
    // Unbinding twice is rejected with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVisitOurBlog = null;
    target.btnOK = null;
  }
}
