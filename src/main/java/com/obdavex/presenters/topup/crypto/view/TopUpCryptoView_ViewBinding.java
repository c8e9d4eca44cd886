/*
 * Links a TopUpCryptoView to the views of its inflated layout. The constructor finds each required
 * view by id and stores it in the matching field. unbind nulls all those fields, so the fragment
 * stops holding the views. Binding must happen before setupViews touches these fields, and each
 * binding can be unbound only once.
 */
package com.obdavex.presenters.topup.crypto.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;

public class TopUpCryptoView_ViewBinding implements Unbinder {
    private TopUpCryptoView target;

    public TopUpCryptoView_ViewBinding(TopUpCryptoView target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this throw, with the field name in the
        // message, so the layout must contain all eleven ids bound here.
        target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImage'", ImageView.class);
        target.qrAddress = Utils.findRequiredViewAsType(source, R.id.qr_address, "field 'qrAddress'", TextView.class);
        target.qrAddressContainer = Utils.findRequiredViewAsType(source, R.id.qr_address_container, "field 'qrAddressContainer'", LinearLayout.class);
        target.iconCoin = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconCoin'", ImageView.class);
        target.textCoin = Utils.findRequiredViewAsType(source, R.id.text1, "field 'textCoin'", TextView.class);
        target.vCoinContainer = Utils.findRequiredViewAsType(source, R.id.vCoinContainer, "field 'vCoinContainer'", RelativeLayout.class);
        target.tvLabelAddFrom = Utils.findRequiredViewAsType(source, R.id.tvLabelAddFrom, "field 'tvLabelAddFrom'", TextView.class);
        target.minValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'minValue'", TextView.class);
        target.maxValue = Utils.findRequiredViewAsType(source, R.id.max_value, "field 'maxValue'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.share_button, "field 'shareButton'", FlatButton.class);
    }

    @Override
    public void unbind() {
        TopUpCryptoView target = this.target;
        // Nulling target first marks the binding as spent, so a second unbind finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qrImage = null;
        target.qrAddress = null;
        target.qrAddressContainer = null;
        target.iconCoin = null;
        target.textCoin = null;
        target.vCoinContainer = null;
        target.tvLabelAddFrom = null;
        target.minValue = null;
        target.maxValue = null;
        target.rate = null;
        target.shareButton = null;
    }
}
