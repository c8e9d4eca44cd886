/*
 * Binds the pager and progress bar fields of a ProfilePagerView to views found by id under a
 * source view, and nulls them on unbind. A second unbind throws because the target reference is
 * dropped on the first.
 */
package com.obdavex.presenters.profile.pager.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class ProfilePagerView_ViewBinding implements Unbinder {
  private ProfilePagerView target;

  public ProfilePagerView_ViewBinding(ProfilePagerView target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override public void unbind() {
    ProfilePagerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.progress = null;
  }
}
