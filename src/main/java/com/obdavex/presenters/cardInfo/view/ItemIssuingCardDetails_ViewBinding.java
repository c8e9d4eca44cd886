/*
 * Fills an ItemIssuingCardDetails holder's date and contactSupportButton fields from its item view
 * through b_2.b, and clears both on unbind.
 */
package com.obdavex.presenters.cardInfo.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.obdavex.R;

public class ItemIssuingCardDetails_ViewBinding implements Unbinder {
  private ItemIssuingCardDetails target;

  public ItemIssuingCardDetails_ViewBinding(ItemIssuingCardDetails target, View source) {
    this.target = target;

    target.date = b_2.b(source, R.id.date, "field 'date'", TextView.class);
    target.contactSupportButton = b_2.b(source, R.id.contact_support_button, "field 'contactSupportButton'", Button.class);
  }

  @Override public void unbind() {
    ItemIssuingCardDetails target = this.target;
    // Only one unbind is allowed. target is nulled first, and the local reference is then used to
    // clear the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.contactSupportButton = null;
  }
}
