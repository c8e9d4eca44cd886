/*
 * Binds the activity's progressBar field to the ProgressBar with id progressBar under the source
 * view, and unbind clears that field so the activity stops holding it.
 */
package com.obdavex.presenters.countryBlocked.view;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class CountryBlockedActivity_ViewBinding implements Unbinder {
  private CountryBlockedActivity target;

  public CountryBlockedActivity_ViewBinding(CountryBlockedActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CountryBlockedActivity target = this.target;
    // Because target is set to null just below, a second unbind call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
