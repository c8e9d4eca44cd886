/*
 * Binds the six views of MessageView by id from the inflated layout, each cast to its widget type,
 * and clears them in unbind. findRequiredViewAsType fails, naming the quoted field, if an id is
 * absent or its view has another type. The layout must therefore contain all six views, including
 * the secondary and third buttons that may stay hidden.
 */
package com.obdavex.presenters.message.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class MessageView_ViewBinding implements Unbinder {
  private MessageView target;

  public MessageView_ViewBinding(MessageView target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", Button.class);
    target.btnActionSecondary = Utils.findRequiredViewAsType(source, R.id.btnActionSecondary, "field 'btnActionSecondary'", Button.class);
    target.btnActionThird = Utils.findRequiredViewAsType(source, R.id.btnActionThird, "field 'btnActionThird'", Button.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.btnAction = null;
    target.btnActionSecondary = null;
    target.btnActionThird = null;
    target.tvMessage = null;
  }
}
