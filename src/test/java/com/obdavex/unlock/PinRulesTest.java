/*
 * Unit-checks UnlockSubcomponent's PIN rules on their own, built with ReversingCipher and a
 * private preferences file. verifyPin's outcome is read through blockingGet, and wrongPin asserts
 * that the error is a WrongPinException whose count matches getAttemptsLeft(). The third test
 * checks how PinUnlockHandlerImpl chooses between the attempts-left and none-left callbacks. It
 * runs against a proxy service that throws on any call.
 */
package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.core.components.crypt.DataCipher;
import com.obdavex.core.components.preferences.RxSharedPreferences;
import com.obdavex.d.unlock.UnlockService;
import com.obdavex.d.unlock.UnlockSubcomponent;
import com.obdavex.services.unlock.exceptions.PinAlreadySetException;
import com.obdavex.services.unlock.exceptions.PinNotSetException;
import com.obdavex.services.unlock.exceptions.WrongPinException;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.security.DigestInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PIN lock's rules: attempts used up by wrong PINs, reset by the right one, and the handler's answer. */
@RunWith(RobolectricTestRunner.class)
public class PinRulesTest {

    /**
     * The PIN service under test, rebuilt before each test in setUp.
     */
    private UnlockSubcomponent pins;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // Only ReversingCipher's encrypt and decrypt work; its other methods throw, so a PIN path
        // that reached them would fail the test.
        pins = new UnlockSubcomponent(new ReversingCipher(),
                new RxSharedPreferences(context.getSharedPreferences("pin-rules", Context.MODE_PRIVATE)));
    }

    @Test
    public void wrongPinsUseUpAttemptsAndTheRightOneResetsThem() {
        pins.setPin("24680").blockingAwait();
        // Right after a PIN is set, the attempts left equal the lockout count. This is the limit
        // the test counts down from.
        int limit = pins.getAttemptsLeft();
        assertEquals(pins.getLockoutCount(), limit);

        // Each wrong PIN, the empty one included, costs one attempt: with a limit of 5, first 4
        // then 3. The right PIN brings it back to 5.
        assertEquals(limit - 1, wrongPin("13579"));
        assertEquals(limit - 2, wrongPin(""));
        pins.verifyPin("24680").blockingAwait();
        assertEquals(limit, pins.getAttemptsLeft());

        // limit - 1 wrong PINs leave one attempt, and the next brings it to 0. A further wrong PIN
        // still reports 0 rather than a negative count.
        for (int i = 1; i < limit; i++) {
            wrongPin("00000");
        }
        assertEquals(0, wrongPin("00000"));
        assertEquals(0, wrongPin("00000"));
    }

    @Test
    public void aSecondPinNeedsTheFirstDisabledAndNoPinCannotBeChecked() {
        assertFalse(pins.isEnabled());
        // With no PIN set, verifyPin ends with PinNotSetException. Once a PIN is set, a second one
        // ends with PinAlreadySetException until disable() is called.
        assertTrue(pins.verifyPin("1234").blockingGet() instanceof PinNotSetException);
        pins.setPin("11111").blockingAwait();
        assertTrue(pins.setPin("22222").blockingGet() instanceof PinAlreadySetException);
        pins.disable();
        assertFalse(pins.isEnabled());
        pins.setPin("22222").blockingAwait();
        pins.verifyPin("22222").blockingAwait();
    }

    @Test
    public void handlerShowsAttemptsLeftOrEndsWhenNoneAreLeft() {
        // The handler's answer to an error needs no PIN service.
        UnlockService unused = (UnlockService) Proxy.newProxyInstance(UnlockService.class.getClassLoader(),
                new Class<?>[] {UnlockService.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        // The proxy service throws UnsupportedOperationException, named after the method, on every
        // call. These checks pass only if handleWrongPin and isWrongPin never touch it.
        PinUnlockHandlerImpl handler = new PinUnlockHandlerImpl(unused);
        List<String> calls = new ArrayList<>();
        // Two left goes to the count callback ("2 left") and zero goes to the none-left callback.
        // An error that is not a WrongPinException calls neither, which is why the expected list
        // has just two entries.
        handler.handleWrongPin(new WrongPinException(2), () -> { calls.add("none left"); return Unit.INSTANCE; },
                left -> { calls.add(left + " left"); return Unit.INSTANCE; });
        handler.handleWrongPin(new WrongPinException(0), () -> { calls.add("none left"); return Unit.INSTANCE; },
                left -> { calls.add(left + " left"); return Unit.INSTANCE; });
        handler.handleWrongPin(new IllegalStateException(), () -> { calls.add("none left"); return Unit.INSTANCE; },
                left -> { calls.add(left + " left"); return Unit.INSTANCE; });
        assertEquals(Arrays.asList("2 left", "none left"), calls);
        assertTrue(handler.isWrongPin(new WrongPinException(1)));
        assertFalse(handler.isWrongPin(new PinNotSetException()));
    }

    private int wrongPin(String pin) {
        // On a Completable, blockingGet returns the error it ended with, or null if it completed.
        // An accepted PIN therefore gives null and fails the instanceof check.
        Throwable error = pins.verifyPin(pin).blockingGet();
        if (!(error instanceof WrongPinException)) {
            fail("a wrong PIN was not refused: " + error);
        }
        int left = ((WrongPinException) error).getAttemptsLeft();
        // The count carried by the error must match what the service reports afterwards.
        assertEquals(left, pins.getAttemptsLeft());
        return left;
    }

    /** A cipher whose one-way encrypt is the reversed text; enough for these rules. */
    private static final class ReversingCipher implements DataCipher {
        /**
         * Reversing undoes itself, so decrypt(encrypt(x)) gives x back; e.g. "24680" is stored as
         * "08642".
         */
        @Override public String encrypt(String data) { return new StringBuilder(data).reverse().toString(); }
        @Override public String decrypt(String data) { return new StringBuilder(data).reverse().toString(); }
        /**
         * Any call to this or the methods below throws, failing a test that reaches it.
         */
        @Override public String encryptWithKey(String data, String key) { throw new UnsupportedOperationException(); }
        @Override public String encodeBase64(byte[] bytes) { throw new UnsupportedOperationException(); }
        @Override public DigestInputStream digestStream(InputStream stream, String algorithm) { throw new UnsupportedOperationException(); }
        @Override public byte[] deriveKey(String password, String salt, String algorithm) { throw new UnsupportedOperationException(); }
        @Override public String hash(String data) { throw new UnsupportedOperationException(); }
        @Override public String decryptWithKey(String data) { throw new UnsupportedOperationException(); }
    }
}
