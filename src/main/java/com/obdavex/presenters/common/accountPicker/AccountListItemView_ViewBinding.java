/*
 * Binds AccountListItemView's icon, title, description and balance views from the source view, and
 * nulls them on unbind. ButterKnife.bind in AccountListItemView.initView reaches this constructor
 * after the row's content is inflated.
 */
package com.obdavex.presenters.common.accountPicker;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;
import com.obdavex.utils.view.cards.SmallCardIconView;

public class AccountListItemView_ViewBinding implements Unbinder {
  private AccountListItemView target;

  public AccountListItemView_ViewBinding(AccountListItemView target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the message
    // names the field.
    target.accountSmallIcon = Utils.findRequiredViewAsType(source, R.id.accountSmallIcon, "field 'accountSmallIcon'", SmallCardIconView.class);
    target.tvAccountTitle = Utils.findRequiredViewAsType(source, R.id.tvAccountTitle, "field 'tvAccountTitle'", TextView.class);
    target.tvAccountDescription = Utils.findRequiredViewAsType(source, R.id.tvAccountDescription, "field 'tvAccountDescription'", TextView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tvAccountBalance, "field 'tvAccountBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountListItemView target = this.target;
    // unbind may run only once, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountSmallIcon = null;
    target.tvAccountTitle = null;
    target.tvAccountDescription = null;
    target.tvAccountBalance = null;
  }
}
