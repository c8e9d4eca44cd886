/*
 * Binds AdditionalDocumentsUploadView's recyclerView field to the R.id.list view, which must be a
 * RecyclerView, and nulls the field again on unbind.
 */
package com.obdavex.presenters.profile.verification.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class AdditionalDocumentsUploadView_ViewBinding implements Unbinder {
  private AdditionalDocumentsUploadView target;

  public AdditionalDocumentsUploadView_ViewBinding(AdditionalDocumentsUploadView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdditionalDocumentsUploadView target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
