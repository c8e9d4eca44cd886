/*
 * Horizontal, vertically centred row that inflates a label and two amount text views and offers
 * setters for their text plus access to both amount views. Saving and restoring state covers only
 * the row itself, so rows repeated on one screen cannot overwrite each other's child state through
 * shared ids.
 */
package com.obdavex.utils.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;

public class DoubleAmountSummaryRow extends LinearLayout {

	@BindView(R.id.double_amount_row_label)
	TextView label;
	@BindView(R.id.double_amount_row_first_amount)
	TextView firstAmount;
	@BindView(R.id.double_amount_row_second_amount)
	TextView secondAmount;

	public DoubleAmountSummaryRow(Context context) {
		this(context, null);
	}

	public DoubleAmountSummaryRow(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DoubleAmountSummaryRow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public DoubleAmountSummaryRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * Binding must follow inflation because the bound ids belong to the inflated layout.
	 */
	private void init() {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

		LayoutInflater.from(getContext()).inflate(R.layout.double_amount_summary_row, this);

		ButterKnife.bind(this);
	}

	public void setLabel(CharSequence label) {
		this.label.setText(label);
	}

	public void setFirstAmount(CharSequence amount) {
		firstAmount.setText(amount);
	}

	public void setSecondAmount(CharSequence amount) {
		secondAmount.setText(amount);
	}

	public View getFirstAmountView() {
		return firstAmount;
	}

	public View getSecondAmountView() {
		return secondAmount;
	}

	/**
	 * Children are skipped in the shared container; only the row's own state is dispatched.
	 */
	@Override
	protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
		dispatchFreezeSelfOnly(container);
	}

	@Override
	protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
		dispatchThawSelfOnly(container);
	}
}
