/*
 * Binds the payment card view's views, mixing required and optional lookups, and clears them on
 * unbind. Logo, chip and holder name are required and throw if the layout lacks them. The virtual
 * label, pan block, last digits, expiry fields and holder label are optional and become null when
 * absent. maskedDigits and the graphicParts list use plain findViewById. The base binding runs
 * first in the constructor and last in unbind.
 */
package com.obdavex.utils.view.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obdavex.R;

public class FiatCardView_ViewBinding extends BaseFiatCardView_ViewBinding {
    private FiatCardView target;

    public FiatCardView_ViewBinding(FiatCardView target, View source) {
        super(target, source);

        this.target = target;

        target.cardLogo = Utils.findRequiredViewAsType(source, R.id.ivCardLogo, "field 'cardLogo'", ImageView.class);
        target.chip = Utils.findRequiredViewAsType(source, R.id.ivCardChip, "field 'chip'", ImageView.class);
        // Optional lookups let one binding serve layouts that leave these views out, which is why
        // FiatCardView null-checks lastDigits, expires and holderLabel.
        target.virtualLabel = Utils.findOptionalViewAsType(source, R.id.virtual_label, "field 'virtualLabel'", TextView
                .class);
        target.cardPanBlock = Utils.findOptionalViewAsType(source, R.id.card_pan_block, "field 'cardPanBlock'",
                LinearLayout.class);
        target.maskedDigits = source.findViewById(R.id.masked_digits);
        target.lastDigits = Utils.findOptionalViewAsType(source, R.id.tvCardNumber, "field 'lastDigits'", TextView.class);

        target.cardHolderName = Utils.findRequiredViewAsType(source, R.id.tvCardHolderName, "field 'cardHolderName'",
                TextView.class);

        target.expires = Utils.findOptionalViewAsType(source, R.id.expires, "field 'expires'", TextView.class);
        target.expiresLabel = Utils.findOptionalViewAsType(source, R.id.tvCardExpiresLabel, "field 'expiresLabel'", TextView
                .class);
        target.holderLabel = Utils.findOptionalViewAsType(source, R.id.tvCardHolderLabel, "field 'holderLabel'",
                TextView.class);

        // The list holds the logo and chip views, which are the views FiatCardView hands back as
        // dimmable.
        target.graphicParts = Utils.listOf(source.findViewById(R.id.ivCardLogo),
                source.findViewById(R.id.ivCardChip));
    }

    @Override
    public void unbind() {
        FiatCardView target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardLogo = null;
        target.chip = null;
        target.virtualLabel = null;
        target.cardPanBlock = null;
        target.maskedDigits = null;
        target.lastDigits = null;
        target.cardHolderName = null;
        target.expires = null;
        target.expiresLabel = null;
        target.holderLabel = null;

        target.graphicParts = null;

        // The base unbind is called only after this class's fields are nulled.
        super.unbind();
    }
}
