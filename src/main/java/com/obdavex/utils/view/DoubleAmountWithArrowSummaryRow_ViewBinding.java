/*
 * Assigns amountFirst and amountFiat from the source view's first and second amount ids through
 * Utils.b; unbind nulls both fields.
 */
package com.obdavex.utils.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class DoubleAmountWithArrowSummaryRow_ViewBinding implements Unbinder {
	private DoubleAmountWithArrowSummaryRow target;

	public DoubleAmountWithArrowSummaryRow_ViewBinding(DoubleAmountWithArrowSummaryRow target, View source) {
		this.target = target;

		target.amountFirst = Utils.b(source, R.id.double_amount_row_first_amount, "field 'amountFirst'", TextView.class);
		target.amountFiat = Utils.b(source, R.id.double_amount_row_second_amount, "field 'amountFiat'", TextView.class);
	}

	@Override
	public void unbind() {
		DoubleAmountWithArrowSummaryRow target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes any later unbind throw.
		this.target = null;

		target.amountFirst = null;
		target.amountFiat = null;
	}
}
