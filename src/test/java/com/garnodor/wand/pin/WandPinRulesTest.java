/*
 * Robolectric tests that pin the rules of the PIN and code input views and of the numeric
 * keyboard's touch handling. Each test builds its views on the application context and checks the
 * result through public getters and the listeners' recorded calls. The pin tests share the entered
 * list, which the listener set by pinView fills, so their counts show how often a full pin was
 * reported.
 */
package com.garnodor.wand.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.pin.keyboard.RepeatTouchListener;
import com.garnodor.wand.pin.keyboard.WandNumericKeyboardView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WandPinRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * JUnit builds a fresh test instance for each test, so this list starts empty in every test;
     * in the restore test both views write to it.
     */
    private final List<String> entered = new ArrayList<>();

    /**
     * Returns Unit.INSTANCE because the listener is a Kotlin function type that must return a
     * value when written as a Java lambda.
     */
    private WandPinDigitsView pinView(int count) {
        WandPinDigitsView view = new WandPinDigitsView(context);
        view.setDigitsCount(count);
        view.setOnPinEnteredListener(pin -> {
            entered.add(pin);
            return Unit.INSTANCE;
        });
        return view;
    }

    @Test
    public void pinIsReportedOnceWhenFullAndExtraDigitsAreIgnored() {
        WandPinDigitsView view = pinView(4);
        view.appendDigit("1");
        view.appendDigit("2");
        view.appendDigit("3");
        assertEquals(0, entered.size());
        // The fourth digit fills the pin and fires the listener; the fifth is dropped, so the
        // count stays at one.
        view.appendDigit("4");
        view.appendDigit("5");
        assertEquals("1234", view.getDigits());
        assertEquals(1, entered.size());
        assertEquals("1234", entered.get(0));
    }

    @Test
    public void deletingAndClearingTakeDigitsAway() {
        WandPinDigitsView view = pinView(4);
        view.appendDigit("7");
        view.appendDigit("8");
        view.deleteLastDigit();
        assertEquals("7", view.getDigits());
        view.clearDigits();
        assertEquals("", view.getDigits());
        // Deleting from an empty pin leaves it empty and throws nothing.
        view.deleteLastDigit();
        assertEquals("", view.getDigits());
    }

    @Test
    public void setDigitsKeepsOnlyTheCountAndNotifiesButRestoreDoesNot() {
        WandPinDigitsView view = pinView(4);
        view.setDigits("123456");
        assertEquals("1234", view.getDigits());
        // setDigits("123456") on a four-digit view keeps "1234" and, since the pin is then full,
        // reports it once.
        assertEquals(1, entered.size());

        Parcelable state = view.onSaveInstanceState();
        WandPinDigitsView restored = pinView(4);
        restored.onRestoreInstanceState(state);
        assertEquals("1234", restored.getDigits());
        // Restoring the full state into a second view keeps the count at one, so a restore does
        // not report the pin again.
        assertEquals(1, entered.size());
    }

    @Test
    public void rectCodeInputReportsTheCodeOnlyWhenEverySlotIsFilled() {
        WandRectCodeInput input = new WandRectCodeInput(context);
        input.setMaxLength(4);
        List<String> codes = new ArrayList<>();
        input.setCodeFilledListener(code -> {
            codes.add(code);
            return Unit.INSTANCE;
        });
        input.setText("123");
        assertEquals(0, codes.size());
        // "123" fills only three of four slots, so nothing is reported; "12345" is cut to "1234"
        // and reported once.
        input.setText("12345");
        // The length filter keeps the text at maxLength.
        assertEquals("1234", input.getText().toString());
        assertEquals(1, codes.size());
        assertEquals("1234", codes.get(0));
    }

    @Test
    public void codeInputTakesOnlyTheLengthSetAfterItIsBuilt() {
        WandCodeInput input = new WandCodeInput(context);
        input.setMaxLength(3);
        input.setText("12345");
        assertEquals("123", input.getText().toString());
    }

    @Test
    public void aCancelledKeyPressTypesNothing() {
        View key = new View(context);
        List<View> clicks = new ArrayList<>();
        key.setOnClickListener(clicks::add);
        RepeatTouchListener listener = new RepeatTouchListener();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state, all zero
        // here except the action.
        listener.onTouch(key, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        listener.onTouch(key, MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertEquals(0, clicks.size());
    }

    @Test
    public void aDisabledKeyboardDisablesItsKeys() {
        WandNumericKeyboardView keyboard = new WandNumericKeyboardView(context);
        keyboard.setEnabled(false);
        // The key is looked up by its tag, and it must follow the keyboard's disabled state.
        assertFalse(keyboard.findViewWithTag("B1").isEnabled());
    }
}
