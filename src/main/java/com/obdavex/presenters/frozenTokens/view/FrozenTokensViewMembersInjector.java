/*
 * Assigns the given FrozenTokensInfoActions to the fragment's presenter field, replacing any value
 * already there.
 */
package com.obdavex.presenters.frozenTokens.view;

import com.obdavex.presenters.frozenTokens.FrozenTokensInfoActions;

public final class FrozenTokensViewMembersInjector {
  public static void injectPresenter(FrozenTokensInfoFragment instance,
      FrozenTokensInfoActions presenter) {
    instance.presenter = presenter;
  }
}
