/*
 * Lists merchant spending categories, pairing each constant with the Android string resource ID of
 * its display name, which getNameResId() returns.
 */
package com.obdavex.presenters.merchant.category;

import com.obdavex.R;

public enum MerchantCategory2 {
  GENERAL(R.string.merchant_category_general),
  FEE(R.string.merchant_category_fee),
  TRANSPORT(R.string.merchant_category_transport),
  GROCERIES(R.string.merchant_category_groceries),
  EATING_OUT(R.string.merchant_category_eating_out),
  CASH(R.string.merchant_category_cash),
  BILLS(R.string.merchant_category_bills),
  ENTERTAINMENT(R.string.merchant_category_entertainment),
  SHOPPING(R.string.merchant_category_shopping),
  HOLIDAYS(R.string.merchant_category_holidays),
  EXPENSES(R.string.merchant_category_expenses),
  UNKNOWN(R.string.merchant_category_unknown);

  /**
   * Holds an R.string ID rather than text, so the caller needs a Context or Resources lookup to
   * turn it into a label.
   */
  private int nameResId;

  MerchantCategory2(int nameResId) {
    this.nameResId = nameResId;
  }

  public int getNameResId() {
    return nameResId;
  }
}
