/*
 * Assigns a CardActivationView's four view fields from the inflated layout and clears them again
 * on unbind. Each view is looked up through b_2.b with its resource id, a field description and
 * the expected class.
 */
package com.obdavex.presenters.cardActivation.view;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;

public class CardActivationView_ViewBinding implements Unbinder {
  private CardActivationView target;

  public CardActivationView_ViewBinding(CardActivationView target, View source) {
    this.target = target;

    target.panInput = b_2.b(source, R.id.pan_input, "field 'panInput'", MaterialEditText.class);
    target.expirationInput = b_2.b(source, R.id.expiration_input, "field 'expirationInput'", MaterialEditText.class);
    target.cardView = b_2.b(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.activationButton = b_2.b(source, R.id.activation_button, "field 'activationButton'", FlatButton.class);
  }

  @Override public void unbind() {
    CardActivationView target = this.target;
    // A second unbind throws, because target is nulled on the first call. The local copy still
    // lets the fields be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panInput = null;
    target.expirationInput = null;
    target.cardView = null;
    target.activationButton = null;
  }
}
