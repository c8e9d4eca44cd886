/*
 * Builds the standard RecyclerView notification row, with one amount line. It inflates the same
 * shared list-item layout as the exchange row but fills the amount stub with a single-amount
 * layout, then binds the views and wraps them in AmountView, IconView and MessageStatusView
 * helpers. The contract methods forward to those helpers. Unlike the exchange row, it uses no
 * injection, arrows or width measuring.
 */
package com.obdavex.presenters.notifications.list.view.adapter.items;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.presenters.notifications.common.model.AmountType;
import com.obdavex.presenters.notifications.common.views.AmountView;
import com.obdavex.presenters.notifications.common.views.IconView;
import com.obdavex.presenters.notifications.common.views.MessageStatusView;
import com.obdavex.presenters.notifications.list.presenter.adapter.NotificationItemContract;

public class NotificationListItemView extends RecyclerView.ViewHolder implements NotificationItemContract.ItemView {
    @BindView(R.id.notification_icon)
    ImageView notificationIcon;

    @BindView(R.id.notification_status)
    TextView notificationStatus;

    @BindView(R.id.notification_message)
    TextView notificationMessage;

    @BindView(R.id.notification_amount)
    TextView notificationAmount;

    @BindView(R.id.notification_container)
    LinearLayout notificationContainer;

    /**
     * Wraps the single amount TextView; only setAmount index 0 reaches it.
     */
    private AmountView amountView;
    private IconView iconView;
    private MessageStatusView messageStatusView;

    public NotificationListItemView(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the holder's view to the list
        // itself.
        this(inflater.inflate(R.layout.notification_list_item, viewGroup, false));
    }

    private NotificationListItemView(View itemView) {
        super(itemView);

        // The stub must be inflated before ButterKnife.bind so that the amount view from the stub
        // layout can be bound.
        ViewStub stub = ButterKnife.findById(itemView, R.id.notification_amount_stub);
        stub.setLayoutResource(R.layout.notification_list_item_amount);
        stub.inflate();

        ButterKnife.bind(this, itemView);

        amountView = new AmountView(notificationAmount);
        // Starts marked empty until an amount is set.
        amountView.setEmpty(true);

        iconView = new IconView(notificationIcon);
        messageStatusView = new MessageStatusView(notificationMessage, notificationStatus);
    }

    @Override
    public RecyclerView.ViewHolder getHolder() {
        return this;
    }

    @Override
    public void reset() {
        // Clears every helper so a recycled holder does not keep the previous notification's
        // content.
        amountView.clear();
        iconView.clear();
        messageStatusView.clear();
    }

    @Override
    public void setIconRes(int iconRes) {
        iconView.setIconRes(iconRes);
    }

    @Override
    public void setIconUrl(String iconUrl) {
        iconView.setIconUrl(iconUrl);
    }

    @Override
    public void setAmount(int index, CharSequence amount, AmountType type) {
        // Only index 0 is shown; this row has one amount line, so any other index is ignored
        // without error.
        switch (index) {
            case 0:
                amountView.setAmount(amount, type);
                break;
            default:
                break;
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        messageStatusView.setMessage(message);
    }

    @Override
    public void setStatus(CharSequence status, NotificationItemContract.ItemView.StatusType type) {
        messageStatusView.setStatus(status, type);
    }
}
