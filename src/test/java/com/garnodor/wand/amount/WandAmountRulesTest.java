/*
 * Builds the amount widget in a themed context, starting at 10 EUR as the primary amount and 12
 * USD as the secondary. One test clicks the switch button and checks that the amounts and the
 * button label swap and the mode listener fires once. It then cycles back to the first mode. The
 * other test checks which text fills the second line and when the switch and action buttons are
 * shown, changing one setting at a time on a fresh widget.
 */
package com.garnodor.wand.amount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.R;
import com.obdavex.model.currency.Currency;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WandAmountRulesTest {

    /**
     * The application context is wrapped in an AppCompat theme before the widget is built from it.
     */
    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.Theme_AppCompat_Light_NoActionBar);

    private WandAmountInputWidget widget() {
        WandAmountInputWidget widget = new WandAmountInputWidget(context);
        widget.setPrimaryAmountText("10");
        widget.setPrimaryCurrency(Currency.Companion.fromCode("EUR"));
        widget.setSecondaryAmountText("12");
        widget.setSecondaryCurrency(Currency.Companion.fromCode("USD"));
        return widget;
    }

    /**
     * String.valueOf turns a null text into the string null, so a missing text shows up as a
     * mismatch rather than a crash.
     */
    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    @Test
    public void switchingModeSwapsTheAmountsAndTellsTheListener() {
        WandAmountInputWidget widget = widget();
        List<WandAmountInputWidget.InputMode> modes = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        widget.setInputModeListener(mode -> {
            modes.add(mode);
            return Unit.INSTANCE;
        });
        // The %s placeholder takes the code of the currency not being entered: USD while the
        // primary EUR amount is entered, EUR after the switch.
        widget.setSwitchButtonLabelFormat("In %s");

        assertEquals("10", text(widget, R.id.amountTextView));
        assertEquals("12", text(widget, R.id.secondaryAmountTextView));
        assertEquals("In USD", text(widget, R.id.switchAmountCurrencyButton));

        // performClick goes through the button's own click listener, the same path a tap takes.
        widget.findViewById(R.id.switchAmountCurrencyButton).performClick();

        assertEquals(WandAmountInputWidget.InputMode.IN_SECONDARY_CURRENCY, widget.getInputMode());
        // A single click gives a single listener call.
        assertEquals(1, modes.size());
        assertEquals("12", text(widget, R.id.amountTextView));
        assertEquals("10", text(widget, R.id.secondaryAmountTextView));
        assertEquals("In EUR", text(widget, R.id.switchAmountCurrencyButton));

        // Two modes: cycling again comes back to the first.
        widget.cycleInputMode();
        // With two modes, one call to cycleInputMode after the switch comes back to the primary
        // mode, restoring 10 as the main amount.
        assertEquals(WandAmountInputWidget.InputMode.IN_PRIMARY_CURRENCY, widget.getInputMode());
        assertEquals("10", text(widget, R.id.amountTextView));
    }

    @Test
    public void secondLineAndButtonsFollowTheirRules() {
        WandAmountInputWidget widget = widget();
        widget.setReferenceAmountText("9 GBP");
        // The visibility rules are predicates given the widget; here both lines are allowed.
        widget.setReferenceAmountVisibility(w -> true);

        // The secondary amount wins over the reference amount.
        assertEquals("12", text(widget, R.id.secondaryAmountTextView));

        // Once the secondary amount is hidden, the reference amount takes its place in the same
        // view.
        widget.setSecondaryAmountVisibility(w -> false);
        assertEquals("9 GBP", text(widget, R.id.secondaryAmountTextView));

        widget.setReferenceAmountVisibility(w -> false);
        // With both lines hidden the view is INVISIBLE, not GONE, so it still takes up its space.
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.secondaryAmountTextView).getVisibility());

        // No label format, or switching disabled, hides the switch button; no text hides the action.
        Button switchButton = widget.findViewById(R.id.switchAmountCurrencyButton);
        Button actionButton = widget.findViewById(R.id.amountActionButton);
        // Before any label format is set the switch button is INVISIBLE, while the action button
        // with no text is GONE.
        assertEquals(View.INVISIBLE, switchButton.getVisibility());
        assertEquals(View.GONE, actionButton.getVisibility());

        widget.setSwitchButtonLabelFormat("In %s");
        assertEquals(View.VISIBLE, switchButton.getVisibility());
        // Disabling switching hides the button again even though a label format is set.
        widget.setSwitchEnabled(false);
        assertEquals(View.INVISIBLE, switchButton.getVisibility());

        // A one-element array lets the lambda record the click, since a captured local must be
        // effectively final.
        boolean[] clicked = {false};
        widget.setActionButtonText("Max");
        widget.setActionButtonAction(() -> {
            clicked[0] = true;
            return Unit.INSTANCE;
        });
        // Setting a text is enough to show the action button.
        assertEquals(View.VISIBLE, actionButton.getVisibility());
        actionButton.performClick();
        assertTrue(clicked[0]);
    }
}
