/*
 * Recycler row holder that shows a notification's buttons. bind takes the Buttons part of the row
 * model, and renderButtons inflates one TextView per button into the container. The whole row is
 * hidden when there is no Buttons model.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetails;
import com.obdavex.utils.view.ViewUtils;

public class NotificationDetailsButtonsRowPresenter extends RecyclerView.ViewHolder implements DetailsRow {

    @BindView(R.id.buttons_container)
    LinearLayout buttonsContainer;

    private NotificationDetails.Buttons model;

    NotificationDetailsButtonsRowPresenter(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.notification_details_buttons_row, parent, false));
    }

    NotificationDetailsButtonsRowPresenter(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
    }

    public void updateView() {
        // The row is hidden only when there is no model; an empty Buttons model keeps the row
        // visible with no buttons.
        ViewUtils.setGone(model == null, itemView);
    }

    private void renderButtons() {
        // Clearing first stops a recycled holder from showing the previous row's buttons.
        buttonsContainer.removeAllViews();
        if (model != null) {
            LayoutInflater inflater = LayoutInflater.from(buttonsContainer.getContext());
            for (int i = 0; i < model.getCount(); i++) {
                NotificationDetails.Button button = model.getButton(i);
                TextView buttonView = (TextView) inflater.inflate(R.layout.notification_details_button, buttonsContainer, false);
                buttonView.setText(button.title);
                // Each listener captures its own button, so a click runs that button's action at
                // the time of the click.
                buttonView.setOnClickListener(v -> button.action.run());
                buttonsContainer.addView(buttonView);
            }
        }
    }

    public void setButtons(NotificationDetails.Buttons buttons) {
        this.model = buttons;
        // Buttons are rebuilt before visibility is updated, so a null model leaves an empty
        // container behind a hidden row.
        renderButtons();
        updateView();
    }

    @Override
    public void bind(NotificationDetails model) {
        setButtons(model != null ? model.buttons : null);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return this;
    }
}
