/*
 * Recycler row holder for a title and value pair whose tap behavior depends on the model. bind
 * takes the Regular part of the row model. updateView sets both texts and picks one of two
 * listeners, or none. Both listeners are created once per holder and read the current model when
 * clicked, so they stay correct as the holder is rebound.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.core.components.clipboard.Clipboard;
import com.obdavex.core.components.messages.MessageDisplayer;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetails;
import com.obdavex.utils.ActivityUtils;

public class NotificationDetailsRegularRowPresenter extends RecyclerView.ViewHolder implements DetailsRow {

    @BindView(R.id.notification_row_title)
    TextView notificationRowTitle;

    @BindView(R.id.notification_row_value)
    TextView notificationRowValue;

    private NotificationDetails.Regular model;

    private Clipboard clipboardHelper;
    private MessageDisplayer toaster;

    /**
     * Copies the value, but shows the confirmation only when the context resolves to a
     * BaseActivity; in any other context the copy still happens without a message.
     */
    private View.OnClickListener copyListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (NotificationDetailsRegularRowPresenter.this.model != null) {
                clipboardHelper.copy(model.value);
                Activity activity = ActivityUtils.findActivity(view.getContext());
                if (activity instanceof BaseActivity) {
                    toaster.show(activity, activity.getText(R.string.text_copied_to_clipboard));
                }
            }
        }
    };

    /**
     * Runs the model's action, checking both the model and the action again at click time.
     */
    private View.OnClickListener actionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (NotificationDetailsRegularRowPresenter.this.model != null
                    && NotificationDetailsRegularRowPresenter.this.model.action != null) {
                NotificationDetailsRegularRowPresenter.this.model.action.run();
            }
        }
    };

    private NotificationDetailsRegularRowPresenter(View itemView,
                                                   Clipboard clipboardHelper,
                                                   MessageDisplayer toaster) {
        super(itemView);
        this.toaster = toaster;
        this.clipboardHelper = clipboardHelper;

        ButterKnife.bind(this, this.itemView);
    }

    NotificationDetailsRegularRowPresenter(LayoutInflater inflater,
                                           ViewGroup parent,
                                           Clipboard clipboardHelper,
                                           MessageDisplayer toaster) {
        this(inflater.inflate(R.layout.notification_details_regular_row, parent, false),
                clipboardHelper,
                toaster);
    }

    public void updateView() {
        if (model != null) {
            itemView.setVisibility(View.VISIBLE);
            // An action takes priority over copyable, so a model with both gets only
            // actionListener. The listener and the clickable flag are reset on every update, so a
            // recycled holder never keeps the previous row's tap behavior.
            if (model.action != null) {
                itemView.setOnClickListener(actionListener);
                itemView.setClickable(true);
            } else if (model.copyable) {
                itemView.setOnClickListener(copyListener);
                itemView.setClickable(true);
            } else {
                itemView.setOnClickListener(null);
                itemView.setClickable(false);
            }
            notificationRowTitle.setText(model.title);
            notificationRowValue.setText(model.value);
        } else {
            // Only visibility changes here, so a hidden row keeps its old texts and listener until
            // it is bound again.
            itemView.setVisibility(View.GONE);
        }
    }

    public void setModel(NotificationDetails.Regular model) {
        this.model = model;
        updateView();
    }

    @Override
    public void bind(NotificationDetails model) {
        setModel(model != null ? model.regular : null);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return this;
    }
}
