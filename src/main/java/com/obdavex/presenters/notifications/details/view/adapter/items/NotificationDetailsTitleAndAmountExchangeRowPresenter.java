/*
 * Renders one notification-details row as a RecyclerView view holder, showing an icon, a title and
 * two amounts, each with its own currency. create inflates the shared title-and-amount row, points
 * its amount stub at the exchange amount layout, and then builds the holder. The constructor binds
 * the views, attaches a from and a to arrow to the two amount views, and wraps each view in a
 * small presenter. setDetails passes the details' exchangeRow to bind, which resets every
 * presenter and calls update. update hides the row when there is no data; otherwise it fills all
 * presenters and picks compact mode from truncation.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.presenters.notifications.common.presenters.AmountPresenter;
import com.obdavex.presenters.notifications.common.presenters.IconPresenter;
import com.obdavex.presenters.notifications.common.presenters.TitlePresenter;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetails;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetails.ExchangeRowData;
import com.obdavex.utils.DimensionUtils;
import com.obdavex.utils.DrawableUtils;

public class NotificationDetailsTitleAndAmountExchangeRowPresenter extends RecyclerView.ViewHolder
    implements DetailsRow {


    /**
     * The stub gets its layout and is inflated before the constructor runs, so views from that
     * layout are already in the tree when the constructor binds fields.
     */
    public static NotificationDetailsTitleAndAmountExchangeRowPresenter create(LayoutInflater inflater,
                                                                               ViewGroup parent) {
        View view = inflater.inflate(R.layout.notification_details_title_and_amount_row, parent, false);
        ViewStub amountStub = (ViewStub) ButterKnife.findById(view, R.id.notification_amount_stub);
        amountStub.setLayoutResource(R.layout.notification_details_exchange_amount);
        amountStub.inflate();
        return new NotificationDetailsTitleAndAmountExchangeRowPresenter(view);
    }

    @BindView
    ImageView notificationIcon;
    @BindView
    TextView notificationTitle;
    @BindView
    TextView notificationAmount;
    @BindView
    TextView notificationAmountSecond;

    private ExchangeRowData rowData;

    private IconPresenter iconPresenter;
    private TitlePresenter titlePresenter;
    private AmountPresenter amountPresenter;
    private AmountPresenter secondAmountPresenter;

    public NotificationDetailsTitleAndAmountExchangeRowPresenter(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The from arrow is wrapped with an 8dp top inset, and its bounds are half the intrinsic
        // size with the inset added to the height, so the drawn arrow stays half size but sits
        // lower; for example, a 48x48 px arrow with a 16px inset gets bounds 24 x 40.
        Drawable fromArrow = DrawableUtils.getDrawable(notificationAmount.getContext(), R.drawable.exchange_from_arrow);
        final int strokeSize = DimensionUtils.dpToPx(8.0f, notificationAmount.getContext());
        InsetDrawable dr = new InsetDrawable(fromArrow, 0, strokeSize, 0, 0);
        dr.setBounds(0, 0, (int)(fromArrow.getIntrinsicWidth() * 0.5f),
                (int)(fromArrow.getIntrinsicHeight() * 0.5f) + strokeSize);
        // setCompoundDrawablesRelative uses the bounds already set on the drawable, so setBounds
        // must come first.
        notificationAmount.setCompoundDrawablesRelative(dr, null, null, null);

        // The to arrow is only halved and has no inset, unlike the from arrow.
        Drawable toArrow = DrawableUtils.getDrawable(notificationAmountSecond.getContext(), R.drawable.exchange_to_arrow);
        toArrow.setBounds(0, 0, (int)(toArrow.getIntrinsicWidth() * 0.5f),
                (int)(toArrow.getIntrinsicHeight() * 0.5f));
        notificationAmountSecond.setCompoundDrawablesRelative(toArrow, null, null, null);

        iconPresenter = new IconPresenter(notificationIcon);
        titlePresenter = new TitlePresenter(notificationTitle, null);
        amountPresenter = new AmountPresenter(notificationAmount);
        // Both amounts start compact; bind restores this state before each update.
        amountPresenter.setCompact(true);
        secondAmountPresenter = new AmountPresenter(notificationAmountSecond);
        secondAmountPresenter.setCompact(true);
    }

    /**
     * Leaves the presenters' reset state as it is, so callers go through bind, which resets them
     * first.
     */
    public void update() {
        if (rowData != null) {
            itemView.setVisibility(View.VISIBLE);
            // The transition name follows the current data and is cleared in the hidden branch, so
            // a reused holder does not keep the name from earlier data.
            ViewCompat.setTransitionName(itemView, rowData.transitionName);
            iconPresenter.bind(rowData.icon);
            iconPresenter.bind(rowData.iconBackground);
            titlePresenter.bind(rowData.title);
            amountPresenter.bind(rowData.fromAmount, rowData.fromCurrency);
            secondAmountPresenter.bind(rowData.toAmount, rowData.toCurrency);

            // Both amounts leave compact mode as soon as either of them is truncated
            boolean amountReversed = amountPresenter.isTruncated() || secondAmountPresenter.isTruncated();
            // Truncation is read after both binds, so it reflects the current amounts; for
            // example, if only the from amount is truncated, amountReversed is true and both
            // presenters get setCompact(false).
            amountPresenter.setCompact(!amountReversed);
            secondAmountPresenter.setCompact(!amountReversed);
        } else {
            itemView.setVisibility(View.GONE);
            ViewCompat.setTransitionName(itemView, null);
        }
    }

    /**
     * Restoring compact mode here matters because update may have turned it off for earlier data,
     * and the truncation check should start from compact amounts each time.
     */
    public void bind(ExchangeRowData row) {
        this.rowData = row;
        iconPresenter.reset();
        titlePresenter.reset();
        amountPresenter.reset();
        secondAmountPresenter.reset();
        amountPresenter.setCompact(true);
        secondAmountPresenter.setCompact(true);
        update();
    }

    @Override
    public void setDetails(NotificationDetails info) {
        // Null details are handled like a missing exchange row and hide the row.
        bind(info != null ? info.exchangeRow : null);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return this;
    }
}
