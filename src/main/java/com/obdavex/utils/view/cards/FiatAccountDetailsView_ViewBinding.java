/*
 * Extends the base binding. super binds the shared BaseFiatCardView fields, and this class then
 * binds seven views found only in the details layout onto FiatAccountDetailsView. unbind clears
 * those seven and then hands over to the base unbind.
 */
package com.obdavex.utils.view.cards;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obdavex.R;

public final class FiatAccountDetailsView_ViewBinding extends BaseFiatCardView_ViewBinding {
  private FiatAccountDetailsView target;

  @UiThread
  public FiatAccountDetailsView_ViewBinding(FiatAccountDetailsView target, View source) {
    super(target, source);

    // A separate target field is kept because the superclass's field is private. Each binder
    // clears its own fields.
    this.target = target;

    // All seven details fields are bound with Utils.b.
    target.statusBlock = Utils.b(source, R.id.status_block, "field 'statusBlock'", LinearLayout.class);
    target.currencyView = Utils.b(source, R.id.card_bank_account_currency_label, "field 'currencyView'", TextView.class);
    target.accountTypeView = Utils.b(source, R.id.card_bank_account_label, "field 'accountTypeView'", TextView.class);
    target.accountNumberGroup = Utils.b(source, R.id.account_number_group, "field 'accountNumberGroup'", ViewGroup.class);
    target.accountNumberView = Utils.b(source, R.id.account_number_value, "field 'accountNumberView'", TextView.class);
    target.accountSortCodeGroup = Utils.b(source, R.id.sort_code_group, "field 'accountSortCodeGroup'", ViewGroup.class);
    target.accountSortCodeValueView = Utils.b(source, R.id.account_sort_code_value, "field 'accountSortCodeValueView'", TextView.class);
  }

  @Override
  public void unbind() {
    FiatAccountDetailsView target = this.target;
    // This check runs before super.unbind, so a second call throws here before the base fields are
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBlock = null;
    target.currencyView = null;
    target.accountTypeView = null;
    target.accountNumberGroup = null;
    target.accountNumberView = null;
    target.accountSortCodeGroup = null;
    target.accountSortCodeValueView = null;

    // Called last, after this class's own fields are cleared. It then clears the shared base
    // fields.
    super.unbind();
  }
}
