/*
 * Turns the action layout into an email field whose account icon lets the user pick a device
 * account and fills the text with its name. Setup finds the hosting BaseActivity and creates
 * AccountSuggestions for it. While attached, that object is among the activity's result listeners,
 * and detach removes it. Each click passes the AccountSource accounts to chooseAccount and keeps
 * the returned Disposable, which detach disposes.
 */
package com.obdavex.utils.view;

import android.accounts.Account;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.app.App;
import com.obdavex.utils.ActivityUtils;
import com.obdavex.utils.accounts.AccountSource;
import com.obdavex.utils.accounts.AccountSuggestions;

import io.reactivex.disposables.Disposable;

public class EmailAutoCompleteLayout extends EditTextActionLayout {

	/**
	 * Filled by component injection in initView and read on every action click.
	 */
	AccountSource accountSource;

	private BaseActivity activity;
	private AccountSuggestions suggestions;
	private Disposable subscription;

	public EmailAutoCompleteLayout(Context context) {
		this(context, null);
	}

	public EmailAutoCompleteLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmailAutoCompleteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public EmailAutoCompleteLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}

	private void initView() {
		setActionImage(R.drawable.ic_account_circle);
		// In edit mode only the icon is set; injection and the activity lookup are skipped.
		if (isInEditMode()) {
			return;
		}

		App.get().getComponent().inject(this);
		activity = (BaseActivity) ActivityUtils.findActivity(getContext());
		if (activity == null) {
			// Construction fails when the context does not lead to a BaseActivity.
			throw new IllegalStateException("can't find BaseActivity");
		}
		suggestions = new AccountSuggestions(activity);
	}

	private void fillEmail(Account account) {
		// Only names containing @ are written, and the field then takes focus.
		if (getEditText() != null && isEmail(account.name)) {
			getEditText().setText(account.name);
			getEditText().requestFocus();
		}
	}

	@Override
	protected void performAction() {
		super.performAction();
		// Each click replaces the stored Disposable, and only the latest one is disposed on
		// detach.
		subscription = suggestions.chooseAccount(accountSource.getAccounts())
				.c(this::fillEmail);
	}

	@Override
	public AutoCompleteTextView getEditText() {
		// The cast requires the child EditText to be an AutoCompleteTextView.
		return (AutoCompleteTextView) super.getEditText();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Looks the activity up again after an earlier detach cleared it.
		if (activity == null) {
			activity = (BaseActivity) ActivityUtils.findActivity(getContext());
		}
		if (activity != null) {
			activity.getActivityResultListeners().add(suggestions);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (subscription != null) {
			subscription.dispose();
		}
		activity.getActivityResultListeners().remove(suggestions);
		activity = null;
	}

	private static boolean isEmail(String email) {
		// A bare @ test: a name without @ is rejected, and any text containing @ passes.
		return email != null && email.contains("@");
	}
}
