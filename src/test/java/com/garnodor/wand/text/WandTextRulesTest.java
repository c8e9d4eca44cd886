package com.garnodor.wand.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import app.wand.inputlayout.WandInputLayout;

import com.garnodor.wand.R;
import com.garnodor.wand.date.WandDatePickerView;
import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WandTextRulesTest {

    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.Theme_MaterialComponents_Light_NoActionBar);

    private MoneyFormatter formatter() {
        return new MoneyFormatter(
                new LocaleProvider(context),
                new SymbolFontProvider(context),
                code -> "EUR".equals(code) ? "\u20AC" : null,
                code -> 2,
                (value, code) -> 0);
    }

    private static String format(MoneyFormatter formatter, String value, String code, MoneyFormatter.Config config) {
        return formatter.format(value == null ? null : new BigDecimal(value), code, config).toString();
    }

    @Test
    public void moneyIsGroupedTruncatedAndMarkedWithItsCurrency() {
        MoneyFormatter f = formatter();
        MoneyFormatter.Config config = MoneyFormatter.defaultConfig;

        // Space grouping, and the extra digit is cut, not rounded.
        assertEquals("\u20AC1 234 567.89", format(f, "1234567.899", "EUR", config));
        // Typographic minus and a space before the symbol.
        assertEquals("\u2212 \u20AC5", format(f, "-5", "EUR", config));
        // No symbol: the code goes after the amount.
        assertEquals("5.5 XYZ", format(f, "5.5", "XYZ", config));
        // No code: no currency at all.
        assertEquals("5", format(f, "5", null, config));
        assertEquals("", format(f, null, "EUR", config));

        MoneyFormatter.Config plusZeros = new MoneyFormatter.Config(
                SymbolFontProvider.FontMode.FALSE, true, null, 3, true,
                java.math.RoundingMode.DOWN, true, false);
        // Forced plus sign, fixed precision with ending zeros, symbols disallowed.
        assertEquals("+ 5.000 EUR", format(f, "5", "EUR", plusZeros));
        assertEquals(2, f.getFractionDigits("EUR"));
        assertEquals('.', f.getDecimalSeparator());
    }

    @Test
    public void typingIntoTheFieldEndsAnErrorAndBringsBackTheCaption() {
        WandTextInputLayout layout = new WandTextInputLayout(context);
        EditText editText = new TextInputEditText(context);
        layout.addView(editText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        layout.setBottomTextAndState("8 characters or more", WandInputLayout.InputState.NORMAL);
        layout.setBottomTextAndState("Too short", WandInputLayout.InputState.ERROR);
        assertEquals(WandInputLayout.InputState.ERROR, layout.getInputState());

        editText.setText("secret");

        assertEquals(WandInputLayout.InputState.NORMAL, layout.getInputState());
    }

    @Test
    public void datePickerGivesAFullValidDayAtMidnightUtc() {
        WandDatePickerView picker = new WandDatePickerView(context);
        assertNull(picker.getDate());

        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(1990, Calendar.MAY, 2);
        Date may2 = utc.getTime();
        picker.setDate(new WandDatePickerView.ParsedDate(may2));
        assertEquals(may2, picker.getDate().toDate());

        // 29 February needs a leap year; the day is judged once the year is complete.
        picker.setDate(new WandDatePickerView.ParsedDate(1991, Calendar.FEBRUARY, 29));
        assertTrue(picker.getValidationResult().getValidYear());
        assertFalse(picker.getValidationResult().getValidDay());
        assertNull(picker.getDate());

        EditText year = picker.findViewById(R.id.etYear);
        year.setText("199");
        assertFalse(picker.getValidationResult().getValidYear());
        assertTrue(picker.getValidationResult().getValidDay());
        year.setText("1992");
        assertEquals(new WandDatePickerView.ParsedDate(1992, Calendar.FEBRUARY, 29), picker.getDate());
    }
}
