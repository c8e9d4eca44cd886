/*
 * Builds the real validator factory over the Robolectric resources and runs two rule sets through
 * it. The first is the reset-password check, whose router and use case fail the test if touched;
 * the second is the memorable word hint validator. Each helper blocks on the reactive result and
 * returns plain values for the assertions.
 */
package com.obdavex.domain.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import androidx.test.core.app.ApplicationProvider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.R;
import com.obdavex.utils.cryptotag.CryptoTagProviderImpl;
import com.obdavex.domain.auth.AuthRecoveryUseCase;
import com.obdavex.domain.validation.factory.DefaultValidatorFactory;
import com.obdavex.domain.validation.factory.ValidatorFactory;
import com.obdavex.presenters.authRecovery.AuthRecoveryContract;
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordArgs;
import com.obdavex.presenters.authRecovery.presenter.reset.ResetPasswordBehaviourFactory;
import com.obdavex.presenters.authRecovery.state.AuthRecoveryMode;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules a user's secrets are checked by before they are sent: the new password and its repeat on the
 * reset-password screen (as ResetPasswordBehaviourFactory builds them), and the memorable word's hint (as
 * MemorableWordSetupPresenterImpl asks the validator factory for it).
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialRulesTest {

    private final Resources resources = ApplicationProvider.getApplicationContext().getResources();
    /**
     * Every supplier here returns null, so only validators that need no more than the resources,
     * the phone number utility and the crypto tag provider can run on this factory.
     */
    private final ValidatorFactory factory = new DefaultValidatorFactory(resources, PhoneNumberUtil.getInstance(),
            () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null, () -> null,
            new CryptoTagProviderImpl(), () -> null);

    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        // A dynamic proxy on which every call, toString and equals included, throws an
        // AssertionError, so reaching either collaborator while validating fails the test with the
        // method's name.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new AssertionError("not called while validating: " + method);
        });
    }

    private List<ValidationResult> resetPasswords(String password, String repeat) {
        ResetPasswordBehaviourFactory reset = new ResetPasswordBehaviourFactory(
                new PasswordArgs("ada@example.com", "token", AuthRecoveryMode.RESET_PASSWORD, Collections.emptyList()),
                unused(AuthRecoveryContract.Router.class), unused(AuthRecoveryUseCase.class), factory);
        // An empty result comes back as null and means both fields passed, so it is turned into an
        // empty list.
        Throwable refused = reset.validatePasswords(password, repeat, null).blockingGet();
        if (refused == null) return Collections.emptyList();
        // Any other error type fails here, with the error's text as the assertion message.
        assertTrue(String.valueOf(refused), refused instanceof ValidationException);
        return ((ValidationException) refused).getValidationResults();
    }

    @Test
    public void resetPassword_eachFieldMustMatchTheOtherAndNeitherMayBeEmpty() {
        List<ValidationResult> mismatch = resetPasswords("Secret-123", "Secret-124");
        // A mismatch gives one failure per field, the password first and its repeat second.
        assertEquals(2, mismatch.size());
        assertEquals(ValidatedField.PASSWORD, mismatch.get(0).getFieldName());
        assertEquals(ValidatedField.REPEAT_PASSWORD, mismatch.get(1).getFieldName());
        assertEquals(resources.getString(R.string.validation_error_passwords_not_match),
                mismatch.get(0).getError().toString());

        // The flag is ORed over every result, so it passes whatever the order or other failures,
        // as long as the repeat field carries the required-field message.
        boolean repeatRequired = false;
        for (ValidationResult result : resetPasswords("Secret-123", "")) {
            repeatRequired |= result.getFieldName() == ValidatedField.REPEAT_PASSWORD
                    && "This field is required".equals(String.valueOf(result.getError()));
        }
        assertTrue(repeatRequired);

        assertEquals(Collections.emptyList(), resetPasswords("Secret-123", "Secret-123"));
    }

    private ValidationResult hint(String word, String hint) {
        return factory.memorableWordHint(word)
                .validate(new ValidationInput(ValidatedField.MEMORABLE_WORD_HINT, hint)).blockingGet();
    }

    @Test
    public void memorableWordHint_mayNotHoldTheWordInAnyCaseNorRunPast140Characters() {
        // The hint holds the word in upper case and is still refused, so the check ignores case.
        ValidationResult revealing = hint("Babbage", "it is BABBAGE backwards");
        assertEquals(false, revealing.isValid());
        assertEquals(resources.getString(R.string.memword_setup_validation_error_hint_contains_memo),
                revealing.getError().toString());

        StringBuilder tooLong = new StringBuilder();
        // 141 characters fail and the 140 left after dropping one pass, so 140 is the longest hint
        // allowed.
        for (int i = 0; i < 141; i++) tooLong.append('a');
        assertEquals(false, hint("Babbage", tooLong.toString()).isValid());
        assertEquals(true, hint("Babbage", tooLong.substring(1)).isValid());
        assertEquals(true, hint("Babbage", "who built the engine").isValid());
    }
}
