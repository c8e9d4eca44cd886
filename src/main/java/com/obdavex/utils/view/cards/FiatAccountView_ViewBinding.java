/*
 * Binds the account card's views when the view is created, and clears them again on unbind. The
 * constructor first lets the base binding fill the inherited fields, then looks up eleven views by
 * id with findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind
 * nulls the same eleven fields before handing off to the base unbind, and a second unbind throws.
 */
package com.obdavex.utils.view.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obdavex.R;

public class FiatAccountView_ViewBinding extends BaseFiatCardView_ViewBinding {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private FiatAccountView target;

    public FiatAccountView_ViewBinding(FiatAccountView target, View source) {
        // Called first, so inherited views are bound before this class's own lookups run.
        super(target, source);

        this.target = target;

        target.bankAccountIcon = Utils.findRequiredViewAsType(source, R.id.bank_account_icon, "field 'bankAccountIcon'",
                ImageView.class);
        target.currencyLabel = Utils.findRequiredViewAsType(source, R.id.card_bank_account_currency_label, "field " +
                "'currencyLabel'", TextView.class);
        target.bankAccountLabel = Utils.findRequiredViewAsType(source, R.id.card_bank_account_label, "field 'bankAccountLabel'",
                TextView.class);
        target.statusBlock = Utils.findRequiredViewAsType(source, R.id.status_block, "field 'statusBlock'",
                LinearLayout.class);
        target.warningBlock = Utils.findRequiredViewAsType(source, R.id.warning_block, "field 'warningBlock'",
                LinearLayout.class);
        target.warningIconView = Utils.findRequiredViewAsType(source, R.id.card_warning_icon, "field 'warningIconView'",
                ImageView.class);
        target.warningTextView = Utils.findRequiredViewAsType(source, R.id.tvCardWarning, "field 'warningTextView'",
                TextView.class);
        target.cardBlock = Utils.findRequiredViewAsType(source, R.id.card_block, "field 'cardBlock'", ViewGroup.class);
        target.cardIcon = Utils.findRequiredViewAsType(source, R.id.card_icon, "field 'cardIcon'", ImageView.class);
        target.cardStatusLabel = Utils.findRequiredViewAsType(source, R.id.card_status_label, "field 'cardStatusLabel'",
                TextView.class);
        target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    }

    @Override
    public void unbind() {
        FiatAccountView target = this.target;
        // A second unbind fails fast here rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bankAccountIcon = null;
        target.currencyLabel = null;
        target.bankAccountLabel = null;
        target.statusBlock = null;
        target.warningBlock = null;
        target.warningIconView = null;
        target.warningTextView = null;
        target.cardBlock = null;
        target.cardIcon = null;
        target.cardStatusLabel = null;
        target.cardName = null;

        // Runs last, after this class's own references have been dropped, so the base releases its
        // views after the subclass fields are gone.
        super.unbind();
    }
}
