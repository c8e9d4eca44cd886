/*
 * Saves and restores the card activation presenter's card under a key prefixed with this class's
 * name, on top of the base presenter's state. save writes the base state and then the card.
 * restore reads the card and then passes the bundle to the base class, returning early for a null
 * bundle.
 */
package com.obdavex.presenters.cardActivation.presenter;

import android.os.Bundle;

import com.obdavex.core.presentation.presenter.BasePresenterImpl$$Icepick;
import com.obdavex.model.accounts.Card;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CardActivationPresenter$$Icepick<T extends CardActivationPresenter> extends BasePresenterImpl$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.cardActivation.presenter.CardActivationPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.card = (Card) H.getParcelable(state, "card");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "card", target.card);
  }
}
