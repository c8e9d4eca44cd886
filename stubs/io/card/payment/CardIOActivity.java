// Stand-in for card.io's card scanner (io.card:android-sdk 5.5.1), a camera device: the served classes fail the JVM's
// bytecode verifier under Robolectric. This host has no camera to read a card with, so the app takes the card typed.
package io.card.payment;

import android.app.Activity;

public final class CardIOActivity extends Activity {

    /** The extra of the scanner's result that holds the card read (a CreditCard). */
    public static final String EXTRA_SCAN_RESULT = "io.card.payment.scanResult";

    /** Whether the device's camera can read a card: there is none here. */
    public static boolean canReadCardWithCamera() {
        return false;
    }
}
