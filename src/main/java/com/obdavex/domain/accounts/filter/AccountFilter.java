/*
 * Three account filter modes. FiatFilterSwitchMap and ViewFilterSwitchMap number them 1 to 3 in
 * declaration order.
 */
package com.obdavex.domain.accounts.filter;

public enum AccountFilter {
  ALL,
  DISPLAYED,
  DISPLAYED_AND_HIDDEN
}
