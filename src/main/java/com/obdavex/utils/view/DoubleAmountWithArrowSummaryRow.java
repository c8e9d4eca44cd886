/*
 * Row holding two bound amount text views, whose setters write the given text into amountFirst and
 * amountFiat. State dispatch covers only the row, not its children, so rows repeated on one screen
 * keep their child state apart.
 */
package com.obdavex.utils.view;

import android.os.Parcelable;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.R;

public class DoubleAmountWithArrowSummaryRow extends LinearLayout {
	@BindView(R.id.double_amount_row_first_amount)
	TextView amountFirst;

	@BindView(R.id.double_amount_row_second_amount)
	TextView amountFiat;

	public void setFirstAmount(CharSequence amount) {
		amountFirst.setText(amount);
	}

	public void setSecondAmount(CharSequence amount) {
		amountFiat.setText(amount);
	}

	/**
	 * Children stay out of the shared state container, as in DoubleAmountSummaryRow.
	 */
	@Override
	protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
		dispatchFreezeSelfOnly(container);
	}

	@Override
	protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
		dispatchThawSelfOnly(container);
	}

	protected DoubleAmountWithArrowSummaryRow() {
		super(null);
	}
}
