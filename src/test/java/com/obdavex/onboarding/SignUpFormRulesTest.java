/*
 * Checks the sign-up form's validation rules and the country lookup under Robolectric, which
 * supplies real Android resources for the error messages. form() builds a fresh MultiValidator
 * with one rule per field. Calling validateAll on it and then blockingGet yields a
 * ValidationException when any field fails, or null when every field passes. The last test drives
 * CountryRepositoryImpl through a hand-written CountriesService whose country stream emits twice.
 */
package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.countries.CountriesService;
import com.obdavex.domain.validation.MultiValidator;
import com.obdavex.domain.validation.ValidatedField;
import com.obdavex.domain.validation.ValidationException;
import com.obdavex.domain.validation.ValidationInput;
import com.obdavex.domain.validation.ValidationResult;
import com.obdavex.domain.validation.factory.DefaultValidatorFactory;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.model.region.Country;
import com.obdavex.utils.cryptotag.CryptoTagProviderImpl;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-up form's rules, as SignUpPresenter builds them from the validator factory. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormRulesTest {

    private final Resources resources = ApplicationProvider.getApplicationContext().getResources();
    /**
     * Every lambda argument supplies null; these tests use only formBuilder, notEmpty and email
     * from the factory.
     */
    private final ValidatorFactory factory = new DefaultValidatorFactory(resources, PhoneNumberUtil.getInstance(),
            () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null,
            new CryptoTagProviderImpl(), () -> null);

    /**
     * A new validator is built on each call, so no state carries between tests; PASSWORD needs
     * only to be non-empty.
     */
    private MultiValidator form() {
        return factory.formBuilder()
                .addValidators(ValidatedField.FIRST_NAME, factory.notEmpty())
                .addValidators(ValidatedField.EMAIL, factory.email())
                .addValidators(ValidatedField.PASSWORD, factory.notEmpty())
                .build();
    }

    @Test
    public void aBlankNameAndAMalformedEmailAreEachReportedOnTheirField() {
        // The name is only spaces, so notEmpty must treat blank text as empty; "grace@" has no
        // domain; the password passes, so exactly two results are expected.
        Throwable error = form().validateAll(
                new ValidationInput(ValidatedField.FIRST_NAME, "   "),
                new ValidationInput(ValidatedField.EMAIL, "grace@"),
                new ValidationInput(ValidatedField.PASSWORD, "cobol1959")).blockingGet();

        assertTrue(error instanceof ValidationException);
        List<ValidatedField> fields = new ArrayList<>();
        for (ValidationResult result : ((ValidationException) error).getValidationResults()) {
            fields.add(result.getFieldName());
            // Each failing field must carry a non-empty message, read from the app's resources.
            assertTrue(result.getError().length() > 0);
        }
        // List equality also checks order: the results come in the order of the inputs, FIRST_NAME
        // before EMAIL.
        assertEquals(Arrays.asList(ValidatedField.FIRST_NAME, ValidatedField.EMAIL), fields);
    }

    @Test
    public void aFilledFormPasses() {
        assertNull(form().validateAll(
                new ValidationInput(ValidatedField.FIRST_NAME, "Grace"),
                new ValidationInput(ValidatedField.EMAIL, "grace@example.org"),
                new ValidationInput(ValidatedField.PASSWORD, "cobol1959")).blockingGet());
    }

    @Test
    public void aCountryIsFoundInTheFirstListThatHoldsItsCode() {
        // The first emission holds only France, so findCountry("DE") must pass over it and answer
        // from the second list.
        Country france = new Country("FR", false, false, false, Collections.emptyList());
        Country germany = new Country("DE", false, false, false, Collections.emptyList());
        CountriesService countries = new CountriesService() {
            @Override
            public Observable<List<Country>> observeCountries() {
                return Observable.just(Collections.singletonList(france), Arrays.asList(france, germany));
            }

            @Override
            public Single<List<Country>> getCountries() {
                // getCountries never emits, so a lookup that used it would block blockingFirst
                // forever; the test can pass only through observeCountries.
                return Single.never();
            }

            @Override
            public void reset() {
            }
        };
        assertEquals(germany, new CountryRepositoryImpl(countries, resources).findCountry("DE").blockingFirst());
    }
}
