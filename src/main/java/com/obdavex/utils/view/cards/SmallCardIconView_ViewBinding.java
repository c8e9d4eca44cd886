package com.obdavex.utils.view.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

/**
 * Binds the small card badge's three required views by id and clears them on unbind. There is no
 * base binding, so this class handles everything itself. Each lookup throws if the layout lacks
 * the view or it has the wrong type. After unbind, the target is null and a second call throws
 * IllegalStateException.
 */
public class SmallCardIconView_ViewBinding implements Unbinder {
	private SmallCardIconView target;

	public SmallCardIconView_ViewBinding(SmallCardIconView target, View source) {
		this.target = target;

		target.paymentSystemLogo = Utils.findRequiredViewAsType(source, R.id.smallCardPaymentSystemLogo,
                "field 'paymentSystemLogo'", ImageView.class);
		target.currencyIcon = Utils.findRequiredViewAsType(source, R.id.smallCardCurrencyIcon, "field 'currencyIcon'",
                ImageView.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.smallCardContent, "field 'content'", RelativeLayout
                .class);
	}

	@Override
	public void unbind() {
		SmallCardIconView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Dropping the target first makes any later unbind hit the guard above.
		this.target = null;

		target.paymentSystemLogo = null;
		target.currencyIcon = null;
		target.content = null;
	}
}
