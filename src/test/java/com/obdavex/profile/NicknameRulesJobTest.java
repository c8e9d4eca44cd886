/*
 * Drives the nickname service from the app graph after a real sign-in. An empty nickname must fail
 * with a validation error on the nickname field. Setting the profile's current nickname must
 * complete without the backend recording a referral-link request.
 */
package com.obdavex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.domain.validation.ValidatedField;
import com.obdavex.domain.validation.ValidationException;
import com.obdavex.domain.validation.ValidationResult;
import com.obdavex.profile.domain.NicknameService;

import org.junit.Test;

/**
 * The nickname rules the edit screen rests on (NicknameRepository): an empty nickname is refused as required before
 * any request, and the nickname the user already has is saved with no request.
 */
public class NicknameRulesJobTest extends AppTest {

    @Test
    public void anEmptyNicknameIsRequiredAndTheCurrentOneSendsNothing() {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        NicknameService nicknames = AppLauncher.graph().getNicknameService();

        // blockingGet returns the error instead of throwing it, and null on success, which the
        // later assertNull relies on.
        Throwable refused = nicknames.setNickname("").blockingGet();
        assertTrue(String.valueOf(refused), refused instanceof ValidationException);
        ValidationResult result = ((ValidationException) refused).getValidationResults().get(0);
        assertEquals(ValidatedField.NICKNAME, result.getFieldName());
        assertEquals("This field is required", result.getError().toString());

        // The current nickname is read from the complete profile, so the value sent matches
        // exactly what the service already holds.
        String current = AppLauncher.graph().getProfileUseCase().getCompleteProfile().blockingGet().getNickname();
        assertNull(nicknames.setNickname(current).blockingGet());
        // The backend's call log is the evidence that nothing was sent, and its text becomes the
        // failure message if something was.
        assertFalse(backend.calls().toString(), backend.calls().contains("POST /referrals/link"));
    }
}
