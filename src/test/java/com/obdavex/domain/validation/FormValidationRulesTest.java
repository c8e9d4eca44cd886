/*
 * Exercises the length and character-set validators on their own, then a form built over a
 * FieldValidatorMap that ties fields to validators. It checks which inputs pass, the messages
 * given, and what the form's two entry points return for the same inputs.
 */
package com.obdavex.domain.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormValidationRulesTest {

    private final Resources resources = ApplicationProvider.getApplicationContext().getResources();

    private ValidationResult length(int n, boolean trim, LengthValidator.LengthMode mode, Object value) {
        return new LengthValidator(n, trim, mode, resources)
                .validate(new ValidationInput(ValidatedField.NICKNAME, value)).blockingGet();
    }

    @Test
    public void length_countsTrimmedTextAndLetsMissingTextPassOnlyAMaximum() {
        // Trimmed, "  ab " is two characters, below three; untrimmed it is five and passes.
        assertFalse(length(3, true, LengthValidator.LengthMode.MIN, "  ab ").isValid());
        assertTrue(length(3, false, LengthValidator.LengthMode.MIN, "  ab ").isValid());
        // A null value passes a maximum but fails a minimum with the required-field message.
        assertTrue(length(4, true, LengthValidator.LengthMode.MAX, null).isValid());
        ValidationResult missing = length(4, true, LengthValidator.LengthMode.MIN, null);
        assertFalse(missing.isValid());
        assertEquals("This field is required", missing.getError().toString());
        assertEquals("Must be at least 4 characters",
                length(4, true, LengthValidator.LengthMode.MIN, "abc").getError().toString());
    }

    @Test
    public void characterSet_checksEachCharacterAndFailsNonText() {
        // The pattern covers one character, and every character of the text must match it. An
        // empty string has none and passes, the space in "App le" fails, and a number is not text
        // and fails.
        CharacterSetValidator lettersOnly = new CharacterSetValidator(new kotlin.text.Regex("[a-zA-Z]"), resources,
                com.obdavex.R.string.validation_error_postcode_contains_illegal_char);
        assertTrue(lettersOnly.validateSync(new ValidationInput(ValidatedField.PASSWORD, "Apple")).isValid());
        assertTrue(lettersOnly.validateSync(new ValidationInput(ValidatedField.PASSWORD, "")).isValid());
        assertFalse(lettersOnly.validateSync(new ValidationInput(ValidatedField.PASSWORD, "App le")).isValid());
        assertFalse(lettersOnly.validateSync(new ValidationInput(ValidatedField.PASSWORD, 5)).isValid());
    }

    @Test
    public void form_collectsEveryFailureInInputOrderAndFailsValidateAllWithThemAll() {
        FieldValidatorMap.FieldValidatorMapBuilder<ValidationRule> map = FieldValidatorMap.FieldValidatorMapFactory.newBuilder();
        MultiValidator form = FormValidator.FormValidatorFactory.newBuilder(map)
                .addValidators(ValidatedField.FIRST_NAME, new NotEmptyValidator(resources))
                .addValidators(ValidatedField.POSTAL_CODE, new NotEmptyValidator(resources),
                        new LengthValidator(3, true, LengthValidator.LengthMode.MIN, resources))
                .build();

        // Results follow the inputs' order, and each validator of a field adds its own result,
        // passing ones included. The postal code gives a pass from NotEmptyValidator and a failure
        // from the length check, and the first name gives one failure. The phone has no validators
        // and gives nothing, three results in all.
        List<ValidationResult> results = form.validateAllResults(
                new ValidationInput(ValidatedField.POSTAL_CODE, "1"),
                new ValidationInput(ValidatedField.FIRST_NAME, ""),
                new ValidationInput(ValidatedField.PHONE, "")).blockingGet();
        assertEquals(3, results.size());
        assertEquals(ValidatedField.POSTAL_CODE, results.get(0).getFieldName());
        assertTrue(results.get(0).isValid());
        assertFalse(results.get(1).isValid());
        assertEquals(ValidatedField.FIRST_NAME, results.get(2).getFieldName());
        assertFalse(results.get(2).isValid());

        // The same first two inputs give three results, but the exception holds only two, so only
        // the failures are kept.
        Throwable error = form.validateAll(
                new ValidationInput(ValidatedField.POSTAL_CODE, "1"),
                new ValidationInput(ValidatedField.FIRST_NAME, "")).blockingGet();
        assertTrue(error instanceof ValidationException);
        assertEquals(2, ((ValidationException) error).getValidationResults().size());
        // A field with no validators gives an empty list.
        assertEquals(0, form.validateAllResults(new ValidationInput(ValidatedField.PHONE, "")).blockingGet().size());
    }
}
