/*
 * Binds the seven InfoViewFragment views by id from the fragment's root view, and nulls those
 * fields again on unbind.
 */
package com.obdavex.presenters.infoView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;

public class InfoViewFragment_ViewBinding implements Unbinder {
  private InfoViewFragment target;

  public InfoViewFragment_ViewBinding(InfoViewFragment target, View source) {
    this.target = target;

    // All lookups are required. A layout lacking any of these ids, or holding a view of another
    // class, makes binding throw with the field named.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'messageView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btnAccept, "field 'button'", FlatButton.class);
    target.linkView = Utils.findRequiredViewAsType(source, R.id.tvSecondaryOption, "field 'linkView'", TextView.class);
    target.customContent = Utils.findRequiredViewAsType(source, R.id.customContent, "field 'customContent'", FrameLayout.class);
    target.rootContent = Utils.findRequiredViewAsType(source, R.id.vContent, "field 'rootContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoViewFragment target = this.target;
    // A second unbind throws, since target is cleared below before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared; the views themselves are left as they are.
    target.imageView = null;
    target.titleView = null;
    target.messageView = null;
    target.button = null;
    target.linkView = null;
    target.customContent = null;
    target.rootContent = null;
  }
}
