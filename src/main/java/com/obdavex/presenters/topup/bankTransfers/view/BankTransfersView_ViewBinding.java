/*
 * Connects a BankTransfersView to the views under a layout root. The constructor looks up each
 * required view by id and stores it in the target's fields. unbind drops those references again.
 * The constructor must run before the target reads its fields, and unbind works once per binding.
 */
package com.obdavex.presenters.topup.bankTransfers.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;
import com.obdavex.utils.view.CompoundButtonsGroup;

public final class BankTransfersView_ViewBinding implements Unbinder {
    private BankTransfersView target;

    public BankTransfersView_ViewBinding(BankTransfersView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has another class, and
        // the quoted field name appears in that error.
        target.tvLocalDetails = Utils.findRequiredViewAsType(source, R.id.tvLocalDetails, "field 'tvLocalDetails'", TextView.class);
        target.tvSwiftDetails = Utils.findRequiredViewAsType(source, R.id.tvSwiftDetails, "field 'tvSwiftDetails'", TextView.class);
        target.detailsRadioGroup = Utils.findRequiredViewAsType(source, R.id.rgDetails, "field 'detailsRadioGroup'", CompoundButtonsGroup.class);
        target.detailsSwitcher = Utils.findRequiredViewAsType(source, R.id.vSwitcher, "field 'detailsSwitcher'", ViewSwitcher.class);
        target.vLocalInfo = Utils.findRequiredViewAsType(source, R.id.vLocalInfo, "field 'vLocalInfo'", ViewGroup.class);
        target.vSwiftInfo = Utils.findRequiredViewAsType(source, R.id.vSwiftInfo, "field 'vSwiftInfo'", ViewGroup.class);
        // The local button is passed before the SWIFT one, and copyButtons below keeps the same
        // local-then-SWIFT order.
        target.shareButtons = Utils.a(
            Utils.findRequiredViewAsType(source, R.id.btnShareLocal, "field 'shareButtons'", Button.class),
            Utils.findRequiredViewAsType(source, R.id.btnShareSwift, "field 'shareButtons'", Button.class));
        target.copyButtons = Utils.a(
            Utils.findRequiredViewAsType(source, R.id.btnCopyLocal, "field 'copyButtons'", Button.class),
            Utils.findRequiredViewAsType(source, R.id.btnCopySwift, "field 'copyButtons'", Button.class));
    }

    @Override
    public void unbind() {
        BankTransfersView target = this.target;
        // target doubles as the bound flag. It is nulled before the fields, so a second unbind
        // finds null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLocalDetails = null;
        target.tvSwiftDetails = null;
        target.detailsRadioGroup = null;
        target.detailsSwitcher = null;
        target.vLocalInfo = null;
        target.vSwiftInfo = null;
        target.shareButtons = null;
        target.copyButtons = null;
    }
}
