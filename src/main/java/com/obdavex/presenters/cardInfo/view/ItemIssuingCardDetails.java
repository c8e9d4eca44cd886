/*
 * Holds one issuing-card details row in a RecyclerView, with a date label and a contact-support
 * button. ItemIssuingCardDetails_ViewBinding fills these fields.
 */
package com.obdavex.presenters.cardInfo.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.R;

class ItemIssuingCardDetails extends RecyclerView.ViewHolder {

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.contact_support_button)
    Button contactSupportButton;

    protected ItemIssuingCardDetails(View itemView) {
        super(itemView);
    }
}
