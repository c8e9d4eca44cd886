/*
 * Saves a CardActivationView's card field into a Bundle as a Parcelable under the key "card", and
 * reads it back on restore, through a helper scoped by this class's name prefix.
 */
package com.obdavex.presenters.cardActivation.view;

import android.os.Bundle;

import com.obdavex.model.accounts.Card;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CardActivationView$$Icepick<T extends CardActivationView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.obdavex.presenters.cardActivation.view.CardActivationView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the target's card keeps its current value.
    if (state == null) return;
    //noinspection unchecked
    target.card = (com.obdavex.model.accounts.Card) helper.getParcelable(state, "card");
    // The superclass state is restored after this class's field but saved before it.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putParcelable(state, "card", target.card);
  }
}
