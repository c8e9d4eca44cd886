/*
 * Binds all twenty-five view fields of CardLimitsView from the source layout through b_2.b and
 * nulls them on unbind. Besides a title, a footer, a button, two icons, a content container and a
 * progress bar, the fields come in low and high pairs of TextViews, one pair per limit row.
 */
package com.obdavex.presenters.cardLimits.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;

public final class CardLimitsView_ViewBinding implements Unbinder {
  private CardLimitsView target;

  public CardLimitsView_ViewBinding(CardLimitsView target, View source) {
    this.target = target;

    // Field names differ from their ids here: tvLabel uses title_card_limits and footer uses
    // card_limits_footer.
    target.tvLabel = b_2.b(source, R.id.title_card_limits, "field 'tvLabel'", TextView.class);
    target.footer = b_2.b(source, R.id.card_limits_footer, "field 'footer'", TextView.class);
    target.verificationButton = b_2.b(source, R.id.verificationButton, "field 'verificationButton'", FlatButton.class);
    target.iconLowLimits = b_2.b(source, R.id.iconLowLimits, "field 'iconLowLimits'", ImageView.class);
    target.iconHighLimits = b_2.b(source, R.id.iconHighLimits, "field 'iconHighLimits'", ImageView.class);
    // contentView and progressView use the ids contentContainer and progressBar. contentView is
    // typed only as a ViewGroup.
    target.contentView = b_2.b(source, R.id.contentContainer, "field 'contentView'", ViewGroup.class);
    target.progressView = b_2.b(source, R.id.progressBar, "field 'progressView'", ProgressBar.class);
    // From here on, each limit has a Low and a High TextView bound from ids ending in _low and
    // _high, nine pairs in all.
    target.loadTransactionLow = b_2.b(source, R.id.per_transaction_low, "field 'loadTransactionLow'", TextView.class);
    target.loadTransactionHigh = b_2.b(source, R.id.per_transaction_high, "field 'loadTransactionHigh'", TextView.class);
    target.loadDayLow = b_2.b(source, R.id.per_day_load_low, "field 'loadDayLow'", TextView.class);
    target.loadDayHigh = b_2.b(source, R.id.per_day_load_high, "field 'loadDayHigh'", TextView.class);
    target.loadLifetimeLow = b_2.b(source, R.id.per_lifetime_load_low, "field 'loadLifetimeLow'", TextView.class);
    target.loadLifetimeHigh = b_2.b(source, R.id.per_lifetime_load_high, "field 'loadLifetimeHigh'", TextView.class);
    // The linkedCards pair is bound from the linked_cards ids.
    target.linkedCardsLow = b_2.b(source, R.id.linked_cards_low, "field 'linkedCardsLow'", TextView.class);
    target.linkedCardsHigh = b_2.b(source, R.id.linked_cards_high, "field 'linkedCardsHigh'", TextView.class);
    target.lifetimeWithdrawalLow = b_2.b(source, R.id.per_lifetime_withdrawal_low, "field 'lifetimeWithdrawalLow'", TextView.class);
    target.lifetimeWithdrawalHigh = b_2.b(source, R.id.per_lifetime_withdrawal_high, "field 'lifetimeWithdrawalHigh'", TextView.class);
    // posLow and posHigh use the per_day_pos ids.
    target.posLow = b_2.b(source, R.id.per_day_pos_low, "field 'posLow'", TextView.class);
    target.posHigh = b_2.b(source, R.id.per_day_pos_high, "field 'posHigh'", TextView.class);
    // The atm fields map to withdrawal ids: atmCount to count_withdrawal, atmTransaction to
    // transaction_withdrawal and atmDay to per_day_withdrawal.
    target.atmCountLow = b_2.b(source, R.id.count_withdrawal_low, "field 'atmCountLow'", TextView.class);
    target.atmCountHigh = b_2.b(source, R.id.count_withdrawal_high, "field 'atmCountHigh'", TextView.class);
    target.atmTransactionLow = b_2.b(source, R.id.transaction_withdrawal_low, "field 'atmTransactionLow'", TextView.class);
    target.atmTransactionHigh = b_2.b(source, R.id.transaction_withdrawal_high, "field 'atmTransactionHigh'", TextView.class);
    target.atmDayLow = b_2.b(source, R.id.per_day_withdrawal_low, "field 'atmDayLow'", TextView.class);
    target.atmDayHigh = b_2.b(source, R.id.per_day_withdrawal_high, "field 'atmDayHigh'", TextView.class);
  }

  @Override
  public void unbind() {
    CardLimitsView target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-five fields set in the constructor is nulled below. A field added there
    // must be cleared here too.
    target.tvLabel = null;
    target.footer = null;
    target.verificationButton = null;
    target.iconLowLimits = null;
    target.iconHighLimits = null;
    target.contentView = null;
    target.progressView = null;
    target.loadTransactionLow = null;
    target.loadTransactionHigh = null;
    target.loadDayLow = null;
    target.loadDayHigh = null;
    target.loadLifetimeLow = null;
    target.loadLifetimeHigh = null;
    target.linkedCardsLow = null;
    target.linkedCardsHigh = null;
    target.lifetimeWithdrawalLow = null;
    target.lifetimeWithdrawalHigh = null;
    target.posLow = null;
    target.posHigh = null;
    target.atmCountLow = null;
    target.atmCountHigh = null;
    target.atmTransactionLow = null;
    target.atmTransactionHigh = null;
    target.atmDayLow = null;
    target.atmDayHigh = null;
  }
}
