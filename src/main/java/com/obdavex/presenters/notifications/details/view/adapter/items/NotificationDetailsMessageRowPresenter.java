/*
 * Recycler row holder that shows a notification's message text. bind takes the Message part of the
 * row model. updateView sets the text and hands one click listener per click action to
 * SpannableUtils. A row without a message is hidden.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetails;
import com.obdavex.utils.text.SpannableUtils;

public class NotificationDetailsMessageRowPresenter extends RecyclerView.ViewHolder implements DetailsRow {

    @BindView(R.id.notification_message)
    TextView notificationMessage;

    private NotificationDetails.Message model;

    NotificationDetailsMessageRowPresenter(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.notification_details_message_row, parent, false));
    }

    NotificationDetailsMessageRowPresenter(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
    }

    public void updateView() {
        if (model != null) {
            itemView.setVisibility(View.VISIBLE);
            notificationMessage.setText(model.text);
            // Listeners are replaced on every update, so a recycled holder gets the new message's
            // actions.
            SpannableUtils.setClickListeners(notificationMessage, toClickListeners(model.clickActions));
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    private View.OnClickListener[] toClickListeners(Runnable[] clicks) {
        // Listener i wraps action i, so positions line up. clickActions must be non-null, and an
        // empty array yields no listeners.
        View.OnClickListener[] result = new View.OnClickListener[clicks.length];
        for (int i = 0; i < clicks.length; i++) {
            Runnable click = clicks[i];
            result[i] = v -> click.run();
        }
        return result;
    }

    public void setMessage(NotificationDetails.Message message) {
        this.model = message;
        updateView();
    }

    @Override
    public void bind(NotificationDetails model) {
        setMessage(model != null ? model.message : null);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return this;
    }
}
