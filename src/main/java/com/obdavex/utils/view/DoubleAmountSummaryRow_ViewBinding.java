/*
 * Assigns DoubleAmountSummaryRow's label and both amount fields from the source view through
 * Utils.b, and nulls them on unbind.
 */
package com.obdavex.utils.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class DoubleAmountSummaryRow_ViewBinding implements Unbinder {
	private DoubleAmountSummaryRow target;

	public DoubleAmountSummaryRow_ViewBinding(DoubleAmountSummaryRow target, View source) {
		this.target = target;

		target.label = Utils.b(source, R.id.double_amount_row_label, "field 'label'", TextView.class);
		target.firstAmount = Utils.b(source, R.id.double_amount_row_first_amount, "field 'firstAmount'", TextView.class);
		target.secondAmount = Utils.b(source, R.id.double_amount_row_second_amount, "field 'secondAmount'", TextView.class);
	}

	@Override
	public void unbind() {
		DoubleAmountSummaryRow target = this.target;
		// target is cleared on the first unbind, so any later call fails with
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.label = null;
		target.firstAmount = null;
		target.secondAmount = null;
	}
}
