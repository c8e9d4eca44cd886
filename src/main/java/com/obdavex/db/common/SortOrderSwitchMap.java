package com.obdavex.db.common;

/**
 * Maps {@link InnerDao.SortOrder} ordinals to branch indexes of when-expressions.
 */
public final class SortOrderSwitchMap {
  /**
   * Sized by the enum itself; constants not listed keep the default 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[InnerDao.SortOrder.values().length];

  static {
    $EnumSwitchMapping$0[InnerDao.SortOrder.ASCENDING.ordinal()] = 1;
    $EnumSwitchMapping$0[InnerDao.SortOrder.DESCENDING.ordinal()] = 2;
  }
}
