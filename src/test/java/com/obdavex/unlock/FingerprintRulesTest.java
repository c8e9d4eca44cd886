/*
 * Unit-checks FingerprintUnlock against Robolectric's shadow fingerprint reader, built over real
 * RxSharedPreferences and RxFingerprint on the application context. Each test first sets the
 * reader's state (hardware present, number of enrolled fingers), then turns unlock on and reads
 * isUnlockEnabled(). assertUnavailable checks both halves of an unavailable reader:
 * setEnabled(true) is refused, and a scan emits an error with the given reason.
 */
package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.core.components.preferences.RxSharedPreferences;
import com.obdavex.d.unlock.FingerprintUnlock;
import com.obdavex.domain.unlock.fingerprint.RxFingerprint;
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException;
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintUnavailableException.FingerprintUnavailableReason;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** Fingerprint unlock's rules on the reader: what it takes to turn it on, and what turns it off again. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintRulesTest {

    /**
     * Shadow of the context's FingerprintManager. The tests set hardware presence and the enrolled
     * fingerprint count through it.
     */
    private ShadowFingerprintManager reader;
    private FingerprintUnlock fingerprint;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        reader = Shadow.extract(context.getSystemService(FingerprintManager.class));
        fingerprint = new FingerprintUnlock(
                new RxSharedPreferences(context.getSharedPreferences("fingerprint-rules", Context.MODE_PRIVATE)),
                new RxFingerprint(context));
    }

    @Test
    public void itTurnsOnOnlyWithAReaderHoldingAFinger() {
        // Hardware alone, with nothing enrolled, is refused with NO_ENROLLED_FINGERPRINTS. After
        // one finger is enrolled, setEnabled(true) goes through.
        reader.setIsHardwareDetected(true);
        assertUnavailable(FingerprintUnavailableReason.NO_ENROLLED_FINGERPRINTS);
        reader.setDefaultFingerprints(1);
        fingerprint.setEnabled(true);
        assertTrue(fingerprint.isUnlockEnabled());
    }

    @Test
    public void removingTheFingersTurnsItOffForGood() {
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        fingerprint.setEnabled(true);

        // Dropping enrolments to zero makes isUnlockEnabled() false. Enrolling a finger again
        // leaves it false; the switch does not come back by itself.
        reader.setDefaultFingerprints(0);
        assertFalse(fingerprint.isUnlockEnabled());
        reader.setDefaultFingerprints(1);
        assertFalse(fingerprint.isUnlockEnabled());
    }

    @Test
    public void noReaderFailsTheScanAsRecoverable() {
        // The reader state is left at the shadow's defaults here, and the reason expected is
        // HARDWARE.
        assertUnavailable(FingerprintUnavailableReason.HARDWARE);
    }

    /** Turning it on is refused, and a scan fails for the reason given, as a recoverable error. */
    private void assertUnavailable(FingerprintUnavailableReason reason) {
        try {
            fingerprint.setEnabled(true);
            fail("turned on without a finger to read");
        } catch (FingerprintUnavailableException expected) {
            assertFalse(fingerprint.isUnlockEnabled());
        }
        // test() subscribes to the scan, and errors().get(0) takes its first error. A scan that
        // emitted no error would make get(0) throw and fail the test.
        Throwable error = fingerprint.observeFingerprint().test().errors().get(0);
        assertEquals(reason, ((FingerprintUnavailableException) error).getReason());
        // Both unavailable reasons must count as recoverable for isRecoverableError.
        assertTrue(fingerprint.isRecoverableError(error));
    }
}
