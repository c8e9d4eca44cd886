package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.domain.validation.MultiValidator;
import com.obdavex.domain.validation.ValidatedField;
import com.obdavex.domain.validation.ValidationException;
import com.obdavex.domain.validation.ValidationInput;
import com.obdavex.domain.validation.ValidationResult;
import com.obdavex.domain.validation.factory.DefaultValidatorFactory;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.utils.cryptotag.CryptoTagProviderImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-up form's rules, as SignUpPresenter builds them from the validator factory. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormRulesTest {

    private final Resources resources = ApplicationProvider.getApplicationContext().getResources();
    private final ValidatorFactory factory = new DefaultValidatorFactory(resources, PhoneNumberUtil.getInstance(),
            () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null,
            new CryptoTagProviderImpl(), () -> null);

    private MultiValidator form() {
        return factory.formBuilder()
                .addValidators(ValidatedField.FIRST_NAME, factory.notEmpty())
                .addValidators(ValidatedField.EMAIL, factory.email())
                .addValidators(ValidatedField.PASSWORD, factory.notEmpty())
                .build();
    }

    @Test
    public void aBlankNameAndAMalformedEmailAreEachReportedOnTheirField() {
        Throwable error = form().validateAll(
                new ValidationInput(ValidatedField.FIRST_NAME, "   "),
                new ValidationInput(ValidatedField.EMAIL, "grace@"),
                new ValidationInput(ValidatedField.PASSWORD, "cobol1959")).blockingGet();

        assertTrue(error instanceof ValidationException);
        List<ValidatedField> fields = new ArrayList<>();
        for (ValidationResult result : ((ValidationException) error).getValidationResults()) {
            fields.add(result.getFieldName());
            assertTrue(result.getError().length() > 0);
        }
        assertEquals(Arrays.asList(ValidatedField.FIRST_NAME, ValidatedField.EMAIL), fields);
    }

    @Test
    public void aFilledFormPasses() {
        assertNull(form().validateAll(
                new ValidationInput(ValidatedField.FIRST_NAME, "Grace"),
                new ValidationInput(ValidatedField.EMAIL, "grace@example.org"),
                new ValidationInput(ValidatedField.PASSWORD, "cobol1959")).blockingGet());
    }
}
