/*
 * Assigns DateOfBirthView's spinner, day and year fields and error label from the source view
 * through Utils.b, and primaryColor through ContextCompat.c. unbind nulls the four view fields,
 * leaves primaryColor as it is, and may run once.
 */
package com.obdavex.utils.view;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;

public class DateOfBirthView_ViewBinding implements Unbinder {
	private DateOfBirthView target;

	public DateOfBirthView_ViewBinding(DateOfBirthView target, View source) {
		this.target = target;

		target.spinMonth = Utils.b(source, R.id.spinMonth, "field 'spinMonth'", Spinner.class);
		target.etDay = Utils.b(source, R.id.etDay, "field 'etDay'", MaterialEditText.class);
		target.etYear = Utils.b(source, R.id.etYear, "field 'etYear'", MaterialEditText.class);
		target.tvError = Utils.b(source, R.id.tvError, "field 'tvError'", TextView.class);
		target.primaryColor = ContextCompat.c(source.getContext(), R.color.primary);
	}

	@Override
	public void unbind() {
		DateOfBirthView target = this.target;
		// target is null only after an earlier unbind, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.spinMonth = null;
		target.etDay = null;
		target.etYear = null;
		target.tvError = null;
	}
}
