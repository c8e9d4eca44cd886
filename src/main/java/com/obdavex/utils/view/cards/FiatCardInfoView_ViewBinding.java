/*
 * Binds the detailed card-info view's views by id and clears them on unbind, after letting the
 * base binding handle inherited fields. Ten text and image fields are required lookups that throw
 * if the layout lacks them. graphicParts is a list built from the same logo view that also fills
 * cardLogo. Unbind nulls all eleven fields, then calls the base unbind, and a second call throws.
 */
package com.obdavex.utils.view.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obdavex.R;

public final class FiatCardInfoView_ViewBinding extends BaseFiatCardView_ViewBinding {
    private FiatCardInfoView target;

    public FiatCardInfoView_ViewBinding(FiatCardInfoView target, View source) {
        super(target, source);

        this.target = target;

        // ivCardLogo is looked up again for graphicParts below, so cardLogo and the single element
        // of that list are the same view.
        target.cardLogo = Utils.findRequiredViewAsType(source, R.id.ivCardLogo, "field 'cardLogo'", ImageView.class);
        target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.ivStatusIcon, "field 'ivStatusIcon'",
                ImageView.class);
        target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tvCardNumber, "field 'tvCardNumber'", TextView.class
        );
        target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tvCardHolderName, "field 'tvCardHolderName'",
                TextView.class);
        // This field binds to the id expires, which is named differently from the field.
        target.tvExpires = Utils.findRequiredViewAsType(source, R.id.expires, "field 'tvExpires'", TextView.class);
        target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tvCardTitle, "field 'tvCardTitle'", TextView.class);
        target.tvCVV = Utils.findRequiredViewAsType(source, R.id.tvCVV, "field 'tvCVV'", TextView.class);
        target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tvServiceNumber, "field 'tvServiceNumber'",
                TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tvCardType, "field 'tvCardType'", TextView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);

        // The list has just one element, the logo, so only the logo is passed on wherever
        // graphicParts is used.
        target.graphicParts = Utils.listOf(Utils.findRequiredView(source, R.id.ivCardLogo, "field " +
                "'graphicParts'"));
    }

    @Override
    public void unbind() {
        FiatCardInfoView target = this.target;
        // A repeated unbind throws instead of acting a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cardLogo = null;
        target.ivStatusIcon = null;
        target.tvCardNumber = null;
        target.tvCardHolderName = null;
        target.tvExpires = null;
        target.tvCardTitle = null;
        target.tvCVV = null;
        target.tvServiceNumber = null;
        target.tvCardType = null;
        target.tvCurrency = null;
        target.graphicParts = null;

        // Base bindings are released only after this class's fields are cleared.
        super.unbind();
    }
}
