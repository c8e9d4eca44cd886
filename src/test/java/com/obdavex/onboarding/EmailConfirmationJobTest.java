/*
 * Walks from the welcome screen through sign-up with a typed name, e-mail and password, and checks
 * that the confirmation screen opens showing the address. It then marks the e-mail confirmed on
 * the test backend before pressing the Done menu item, and checks that the PIN setup screen
 * follows and that a signin POST reached the backend.
 */
package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationActivity;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity;

import org.junit.Test;

/**
 * Confirm the e-mail after signing up: the confirmation screen names the address, and once the link is
 * followed its "Done" signs the new user in and goes on to set up the PIN.
 */
public class EmailConfirmationJobTest extends AppTest {

    @Test
    public void doneAfterTheLinkIsFollowedSignsInAndOpensThePinSetup() throws Exception {
        Activity welcome = AppLauncher.launch();
        welcome.findViewById(R.id.btnSignUp).performClick();
        Activity signUp = AppLauncher.start(AppLauncher.nextStarted());
        ((TextView) signUp.findViewById(R.id.etFirstName)).setText("Alan");
        ((TextView) signUp.findViewById(R.id.etLastName)).setText("Turing");
        ((TextView) signUp.findViewById(R.id.etEmail)).setText("alan@example.org");
        ((TextView) signUp.findViewById(R.id.etPassword)).setText("enigma1912");
        signUp.findViewById(R.id.btnConfirm).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(EmailConfirmationActivity.class.getName(), next.getComponent().getClassName());

        Activity confirmation = AppLauncher.start(next);
        assertTrue(String.join(" ", AppLauncher.visibleTexts(confirmation)).contains("alan@example.org"));

        // Asserting the result makes the test fail at this step if the backend could not confirm
        // the address, before Done is pressed.
        assertTrue(backend.confirmEmail("alan@example.org"));
        shadowOf(confirmation).clickMenuItem(R.id.done);

        next = AppLauncher.nextStarted();
        assertEquals(PinSetupActivity.class.getName(), next.getComponent().getClassName());
        // The exact call string ties the sign-in to the v3 signin path.
        assertTrue(backend.calls().contains("POST /v3/signin"));
    }
}
