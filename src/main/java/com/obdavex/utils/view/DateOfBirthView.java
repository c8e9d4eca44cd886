/*
 * Builds a date-of-birth input from a month spinner and day and year text fields, and turns them
 * into a UTC start-of-day DateTime. Each edit or month selection reruns resolveDate, which parses
 * both fields, checks the year against a range ending at the current year, and checks the day
 * against that month's length. The OnDateChangeListener is notified only when the result differs
 * from the cached date. Day and year messages share the errors array, which updateErrorText joins
 * into tvError and setFieldError uses to recolour each field. Child view state travels inside
 * SavedState instead of the shared per-id container.
 */
package com.obdavex.utils.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;
import com.obdavex.app.App;
import com.obdavex.utils.DateTimeUtils;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.text.SimpleTextWatcher;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.validation.ValidationContext;
import com.obdavex.utils.validation.ValidationError;
import com.obdavex.utils.validation.ValidationInput;
import com.obdavex.utils.validation.ValidatorFactory;

import java.util.Arrays;
import java.util.LinkedList;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.chrono.ISOChronology;

public class DateOfBirthView extends LinearLayout {

	/**
	 * Filled by the App component injection in init; init calls createValidator on it right
	 * afterwards, so it must be set by then.
	 */
	ValidatorFactory validatorProvider;
	@BindColor(R.color.primary)
	int primaryColor;
	/**
	 * Underline colour of etDay read at setup; both fields return to it when their error clears.
	 */
	private int defaultUnderlineColor;
	@BindView(R.id.spinMonth)
	Spinner spinMonth;
	@BindView(R.id.etDay)
	MaterialEditText etDay;
	@BindView(R.id.etYear)
	MaterialEditText etYear;
	@BindView(R.id.tvError)
	TextView tvError;
	/**
	 * Used by parseNumber to vet raw text as a DOB field before it is turned into an int.
	 */
	private ValidationContext validator;
	/**
	 * Slot 0 holds the day error and slot 1 the year error; null means no error, and this order
	 * fixes the line order in tvError.
	 */
	private String[] errors = new String[2];
	private OnDateChangeListener dateChangeListener;
	private TextView.OnEditorActionListener editorActionListener;
	/**
	 * Last resolved date or null; resolveDate compares against it so the listener fires only on a
	 * change.
	 */
	private DateTime date;

	public DateOfBirthView(Context context) {
		this(context, null);
	}

	public DateOfBirthView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DateOfBirthView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public DateOfBirthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		if (!isInEditMode()) {
			App.get().getComponent().inject(this);
		}

		validator = validatorProvider.createValidator();

		setOrientation(LinearLayout.VERTICAL);
		setDividerDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.divider_vertical_8dp));
		setShowDividers(SHOW_DIVIDER_MIDDLE);

		// Inflation must come before setupViews, whose binding looks up views in this layout.
		LayoutInflater.from(getContext()).inflate(R.layout.date_of_birth_picker_view, this);
		setupViews();
	}

	private void setupViews() {
		ButterKnife.bind(this);

		// Must run after binding; etDay's colour serves as the default for both fields.
		defaultUnderlineColor = etDay.getUnderlineColor();

		LinkedList<String> months = new LinkedList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.months_array)));
		ArrayAdapter<String> monthArrayAdapter = new ArrayAdapter<>(spinMonth.getContext(), R.layout.item_spinner, months);
		monthArrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
		spinMonth.setAdapter(monthArrayAdapter);
		// Starts on the middle entry; with a twelve-entry array, 12 / 2 = 6, which
		// getSelectedMonth reports as month 7.
		spinMonth.setSelection(monthArrayAdapter.getCount() / 2);
		spinMonth.setOnTouchListener(new HideKeyboardOnTouchListener());
		spinMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The day limit depends on the month, so the day is rechecked; a day of 31 becomes
				// an error when April is chosen.
				setDayError(null);
				checkDay(true);
				getDate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		etDay.setOnEditorActionListener((v, actionId, event) -> {
			etYear.requestFocus();
			return true;
		});
		etDay.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				setDayError(null);
				// validateYear(false) gives -1 for a missing or out-of-range year, and validateDay
				// then measures the month in the current year. Only a valid two-digit day with the
				// cursor at its end moves focus to the year, with the cursor placed after the
				// year's text.
				if (validateDay(getSelectedMonth(), validateYear(false), true) != -1) {
					if (s.length() == 2) {
						if (etDay.getSelectionEnd() == s.length()) {
							etYear.setSelection(etYear.getText().length());
							etYear.requestFocus();
						}
					}
				}
				getDate();
			}
		});
		etYear.setOnKeyListener(new BackspaceKeyListener(etDay));
		etYear.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				setYearError(null);

				// Year errors appear only at four digits, so a partial entry such as 19 shows
				// nothing while typing.
				if (s.length() == 4) {
					DateOfBirthView.this.validateYear(true);
				}
				getDate();
			}
		});
		etYear.setOnEditorActionListener((v, actionId, event) -> {

			// Runs full validation with errors shown; if only the day failed, focus goes back to
			// etDay, posted so it runs after this action is handled.
			if (resolveDate(true) == null) {
				if (errors[1] == null && errors[0] != null) {
					etDay.getHandler().post(() -> etDay.requestFocus());
				}
			} else {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					KeyboardUtils.hideKeyboard(etYear);
				}
			}

			// Reports whether the external listener consumed the action; with none set the result
			// is false.
			return editorActionListener != null && editorActionListener.onEditorAction(v, actionId, event);
		});
	}

	public void setOnDateChangeListener(OnDateChangeListener dateChangeListener) {
		this.dateChangeListener = dateChangeListener;
	}

	public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
		this.editorActionListener = editorActionListener;
	}

	/**
	 * Null resets to the middle month and empties both fields; otherwise month 3 maps to spinner
	 * position 2. The text changes trigger the watchers, which resolve the date and may notify the
	 * listener.
	 */
	public void setDate(DateTime dateTime) {
		if (dateTime == null) {
			spinMonth.setSelection(spinMonth.getCount() / 2);
			etDay.setText(null);
			etYear.setText(null);
		} else {
			spinMonth.setSelection(dateTime.getMonthOfYear() - 1);
			etDay.setText(String.valueOf(dateTime.getDayOfMonth()));
			etYear.setText(String.valueOf(dateTime.getYear()));
		}
	}

	public DateTime getDate() {
		return resolveDate(false);
	}

	public DateTime getValidatedDate() {
		return resolveDate(true);
	}

	/**
	 * With fireErrors, old messages are cleared first so stale ones vanish. The year is checked
	 * before the day because the day limit needs it; month 2 with day 29 gives a date only in a
	 * leap year, otherwise validateDay returns -1 and the result is null.
	 */
	private DateTime resolveDate(boolean fireErrors) {
		DateTime date = null;
		int month = getSelectedMonth();
		if (fireErrors) {
			setDayError(null);
			setYearError(null);
		}
		int year = validateYear(fireErrors);
		int day = validateDay(month, year, fireErrors);

		// month is 0 only when the spinner has no selection, since its position is then -1.
		if (month > 0 && day != -1 && year != -1) {
			date = new DateTime(ISOChronology.getInstanceUTC()).withYear(year).withMonthOfYear(month).withDayOfMonth(day).withTimeAtStartOfDay();
		}
		if (!DateTimeUtils.areEqual(this.date, date)) {
			this.date = date;
			if (dateChangeListener != null) {
				dateChangeListener.onDateChanged(date);
			}
		}

		return date;
	}

	private int getSelectedMonth() {
		// Spinner positions start at 0 and months at 1.
		return spinMonth.getSelectedItemPosition() + 1;
	}

	/**
	 * Joins the non-null messages, day first, one per line, then drops the trailing newline; with
	 * none, tvError is hidden.
	 */
	private void updateErrorText() {
		StringBuilder sb = new StringBuilder();
		for (String error : errors) {
			if (error != null) {
				sb.append(error);
				sb.append("\n");
			}
		}
		if (!TextUtils.isEmpty(sb.toString())) {
			sb = new StringBuilder(sb.substring(0, sb.length() - 1));
			tvError.setVisibility(View.VISIBLE);
			tvError.setText(sb.toString());
		} else {
			tvError.setVisibility(View.GONE);
		}
	}

	/**
	 * While in error the field's underline and primary colour take tvError's text colour; the
	 * shared error text is refreshed on every call.
	 */
	private void setFieldError(String errorMessage, MaterialEditText et, int index) {
		if (TextUtils.isEmpty(errorMessage)) {
			errors[index] = null;
			et.setUnderlineColor(defaultUnderlineColor);
			et.setPrimaryColor(primaryColor);
		} else {
			errors[index] = errorMessage;
			et.setUnderlineColor(tvError.getCurrentTextColor());
			et.setPrimaryColor(tvError.getCurrentTextColor());
		}
		updateErrorText();
	}

	private void setDayError(String errorMessage) {
		setFieldError(errorMessage, etDay, 0);
	}

	private void setYearError(String errorMessage) {
		setFieldError(errorMessage, etYear, 1);
	}

	/**
	 * Rechecks the day using the selected month and the current year text, without showing year
	 * errors.
	 */
	private int checkDay(boolean fireError) {
		int year = validateYear(false);
		return validateDay(getSelectedMonth(), year, fireError);
	}

	/**
	 * Returns the day or -1; empty or unparsable text gives -1 with no error. Month length comes
	 * from the current date with the known year and month swapped in, so with no valid year
	 * February is judged by the current year. The message embeds the last valid day, such as 30
	 * for April.
	 */
	private int validateDay(int month, int year, boolean fireError) {
		int day = parseNumber(etDay, false);

		if (day != -1) {
			DateTime date = new DateTime();
			if (year != -1) {
				date = date.withYear(year);
			}
			if (month != -1) {
				date = date.withMonthOfYear(month);
			}
			int lastDayOfMonth = date.dayOfMonth().getMaximumValue();

			if (day < 1 || day > lastDayOfMonth) {
				if (fireError) {
					setDayError(getContext().getString(R.string.invalid_day_format, lastDayOfMonth));
				}
				return -1;
			}
		}

		if (fireError) {
			setDayError(null);
		}

		return day;
	}

	/**
	 * Returns the year or -1; a parsed value must lie from 1880 to the current local year
	 * inclusive, so 1879 fails and, with fireError, the message names both bounds.
	 */
	private int validateYear(boolean fireError) {
		int year = parseNumber(etYear, false);

		if (year != -1) {
			int currentYear = new LocalDateTime().getYear();
			int minimumYear = 1880;

			if (year < minimumYear || year > currentYear) {
				if (fireError) {
					setYearError(getContext().getString(R.string.invalid_year_format, minimumYear, currentYear));
				}
				return -1;
			}
		}

		if (fireError) {
			setYearError(null);
		}

		return year;
	}

	/**
	 * -1 marks both a rejected string and a parse failure, so callers treat it as no value.
	 */
	private int parseNumber(EditText editText, boolean fireError) {
		int result = -1;
		String str = editText.getText().toString().trim();

		ValidationError error = validator.validate(new ValidationInput(FieldType.DOB, str));
		if (!error.isValid()) {
			if (fireError) {
				editText.setError(error.getErrorMessage());
			}
			return result;
		}

		try {
			result = Integer.parseInt(str);
		} catch (Exception ignored) {
		}
		return result;
	}

	/**
	 * Each child saves into this view's own SparseArray, so several of these views on one screen
	 * cannot overwrite each other's child states through shared ids.
	 */
	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable parentState = super.onSaveInstanceState();
		SavedState state = new SavedState(parentState);
		state.childStates = new SparseArray();
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).saveHierarchyState(state.childStates);
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The cast requires the state produced by onSaveInstanceState above.
		SavedState savedState = (SavedState) state;

		super.onRestoreInstanceState(savedState.getSuperState());
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).restoreHierarchyState(savedState.childStates);
	}

	/**
	 * Only this view is frozen here; its children's state is carried by SavedState.
	 */
	@Override
	protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
		dispatchFreezeSelfOnly(container);
	}

	@Override
	protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
		dispatchThawSelfOnly(container);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		spinMonth.setEnabled(enabled);
		etDay.setEnabled(enabled);
		etYear.setEnabled(enabled);
	}

	public interface OnDateChangeListener {
		void onDateChanged(DateTime date);
	}

	/**
	 * Parcels the parent state plus the children's SparseArray; the loader-aware creator reads
	 * that array's entries with the loader supplied.
	 */
	private static class SavedState extends BaseSavedState {

		public static final ClassLoaderCreator<SavedState> CREATOR
				= new ClassLoaderCreator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in, ClassLoader loader) {
				return new SavedState(in, loader);
			}

			@Override
			public SavedState createFromParcel(Parcel in) {
				// Without a loader, the creator falls back to its own class's loader.
				return createFromParcel(in, getClass().getClassLoader());
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
		SparseArray childStates;

		SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in, ClassLoader loader) {
			super(in);
			childStates = in.readSparseArray(loader);
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeSparseArray(childStates);
		}
	}
}
