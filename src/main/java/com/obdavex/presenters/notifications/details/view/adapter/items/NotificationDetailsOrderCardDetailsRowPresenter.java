/*
 * Recycler row holder for order card details. It shows a title, an address and a QR image built
 * from the address and amount, and it copies the address when the row is tapped. bind takes the
 * OrderCardDetails part of the row model, and setModel stores it. updateView then either fills the
 * views and starts the image load, or clears the load and hides the row. The clipboard, QR
 * resolver and message displayer come from the constructor.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obdavex.R;
import com.obdavex.core.components.btc.BtcAddressResolver;
import com.obdavex.core.components.btc.BtcQrKey;
import com.obdavex.core.components.clipboard.Clipboard;
import com.obdavex.core.components.messages.MessageDisplayer;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetails;
import com.obdavex.utils.ActivityUtils;
import com.obdavex.utils.images.ImageTransforms;

class NotificationDetailsOrderCardDetailsRowPresenter extends RecyclerView.ViewHolder implements DetailsRow {

    @BindView(R.id.notification_row_title)
    TextView notificationRowTitle;

    @BindView(R.id.qr_image)
    ImageView qrImage;

    @BindView(R.id.qr_address)
    TextView qrAddress;

    private Clipboard clipboardHelper;
    private BtcAddressResolver qrCodeFactory;
    private NotificationDetails.OrderCardDetails model;
    private final MessageDisplayer toaster;

    NotificationDetailsOrderCardDetailsRowPresenter(LayoutInflater inflater,
                                                    ViewGroup parent,
                                                    Clipboard clipboardHelper,
                                                    BtcAddressResolver qrCodeFactory,
                                                    MessageDisplayer toaster) {
        this(inflater.inflate(R.layout.notification_details_order_card_details_row, parent, false),
                clipboardHelper,
                qrCodeFactory,
                toaster);
    }

    private NotificationDetailsOrderCardDetailsRowPresenter(View itemView,
                                                            Clipboard clipboardHelper,
                                                            BtcAddressResolver qrCodeFactory,
                                                            MessageDisplayer toaster) {
        super(itemView);

        this.clipboardHelper = clipboardHelper;
        this.qrCodeFactory = qrCodeFactory;
        this.toaster = toaster;

        ButterKnife.bind(this, this.itemView);

        // Registered once per holder. copyAddress reads the model at click time, so it follows
        // whatever the holder is bound to and ignores taps while the model is null.
        itemView.setOnClickListener(view -> copyAddress());
    }

    private void copyAddress() {
        if (model != null) {
            clipboardHelper.copy(model.address);
            // The message needs an Activity. When the context has none, the address is still
            // copied but no message is shown.
            Activity activity = ActivityUtils.findActivity(itemView.getContext());
            if (activity != null) {
                toaster.show(activity, activity.getText(R.string.address_copied));
            }
        }
    }

    public void updateView() {
        if (model != null) {
            itemView.setVisibility(View.VISIBLE);
            notificationRowTitle.setText(model.title);
            qrAddress.setText(model.address);
            // The QR code is requested from qrCodeFactory with a key made of the address and
            // amount, then loaded into qrImage through Glide. The logo_gray drawable and the
            // fade_in animation are also passed into the chain.
            Glide.with(qrImage.getContext())
                    .a(new ImageTransforms.ImageTransform())
                    .a(qrCodeFactory.getQrCode(new BtcQrKey(model.address, model.amount)))
                    .c(R.drawable.logo_gray)
                    .b(R.drawable.logo_gray)
                    .a(android.R.anim.fade_in)
                    .a(qrImage);
        } else {
            // Clearing the Glide request stops a pending or earlier QR load from landing in a
            // recycled, hidden row.
            Glide.clear(qrImage);
            itemView.setVisibility(View.GONE);
        }
    }

    public void setModel(NotificationDetails.OrderCardDetails model) {
        this.model = model;
        updateView();
    }

    @Override
    public void bind(NotificationDetails model) {
        // A null row model or a missing orderCardDetails part hides this row.
        setModel(model != null ? model.orderCardDetails : null);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return this;
    }
}
