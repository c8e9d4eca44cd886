/*
 * Runs the card number and expiry date validators on the Robolectric resources, blocking on each
 * result, and checks which inputs pass, which fail and what data or message each result carries.
 */
package com.obdavex.domain.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import com.obdavex.domain.validation.card.CardNumberValidator;
import com.obdavex.domain.validation.card.ExpiryDateValidator;
import java.util.Locale;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardValidationRulesTest {

    private final Resources resources = ApplicationProvider.getApplicationContext().getResources();

    private ValidationResult cardNumber(String value) {
        return new CardNumberValidator(resources)
                .validate(new ValidationInput(ValidatedField.CARD_NUMBER, value)).blockingGet();
    }

    private ValidationResult expiry(String value) {
        return new ExpiryDateValidator(resources)
                .validate(new ValidationInput(ValidatedField.EXPIRATION_DATE, value)).blockingGet();
    }

    @Test
    public void cardNumber_passesLuhnAndBrandLengthAndHandsOnTheDigitsOnly() {
        // The spaced number passes, and its data keeps the sixteen digits without the spaces.
        ValidationResult result = cardNumber("4111 1111 1111 1111");
        assertTrue(result.isValid());
        assertEquals("4111111111111111", result.getData());
    }

    @Test
    public void cardNumber_rejectsABrokenChecksumAWrongBrandLengthAndBlankInput() {
        // Changing the last digit from 1 to 2 raises the Luhn sum from 30 to 31, off a multiple of
        // ten.
        assertFalse(cardNumber("4111111111111112").isValid());
        // A valid Luhn sum, but Mastercard numbers have 16 digits.
        assertFalse(cardNumber("5105105105105").isValid());
        ValidationResult blank = cardNumber("  ");
        assertFalse(blank.isValid());
        // Blank input is refused with the card number message, not a separate required-field
        // message.
        assertEquals("Invalid card number", blank.getError().toString());
    }

    @Test
    public void expiry_acceptsTheCurrentMonthAndRejectsThePastBadMonthsAndFarFuture() {
        DateTime now = new DateTime();
        // The month zero-padded, a slash, then the year's last two digits; the validator returns
        // this same text as its data.
        String thisMonth = String.format(Locale.ENGLISH, "%02d/%02d", now.getMonthOfYear(), now.getYear() % 100);
        ValidationResult current = expiry(thisMonth);
        assertTrue(current.isValid());
        assertEquals(thisMonth, current.getData().toString());

        DateTime lastMonth = now.minusMonths(1);
        // Last month, written as four digits with no slash, is refused.
        assertFalse(expiry(String.format(Locale.ENGLISH, "%02d%02d", lastMonth.getMonthOfYear(), lastMonth.getYear() % 100)).isValid());
        assertFalse(expiry("13/" + ((now.getYear() + 1) % 100)).isValid());
        // An expiry twenty-one years ahead is refused as beyond the accepted range.
        assertFalse(expiry(String.format(Locale.ENGLISH, "01/%02d", (now.getYear() + 21) % 100)).isValid());
    }
}
