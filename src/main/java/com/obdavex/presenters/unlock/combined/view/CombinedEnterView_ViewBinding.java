/*
 * Butter Knife binding that fills CombinedEnterView's three container fields from the inflated
 * view and sets them back to null on unbind.
 */
package com.obdavex.presenters.unlock.combined.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class CombinedEnterView_ViewBinding implements Unbinder {
  private CombinedEnterView target;

  public CombinedEnterView_ViewBinding(CombinedEnterView target, View source) {
    this.target = target;

    target.parentView = Utils.b(source, R.id.fragments_parent, "field 'parentView'", ViewGroup.class);
    target.topInnerFragment = Utils.b(source, R.id.top_inner_fragment, "field 'topInnerFragment'", ViewGroup.class);
    target.bodyInnerFragment = Utils.b(source, R.id.body_inner_fragment, "field 'bodyInnerFragment'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CombinedEnterView target = this.target;
    // unbind may run only once: a second call finds target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before it clears the fields on the fragment.
    this.target = null;

    target.parentView = null;
    target.topInnerFragment = null;
    target.bodyInnerFragment = null;
  }
}
