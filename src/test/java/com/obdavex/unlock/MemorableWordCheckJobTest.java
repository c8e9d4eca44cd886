package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A sign-in from a device new to an account with a memorable word: the app asks for the letters the backend
 * names ("Hint" showing the word's hint); wrong ones are told so, and the right ones then confirm this device.
 */
public class MemorableWordCheckJobTest extends AppTest {

    /** The user signed up on a tablet and set the memorable word there, so this phone is a new device. */
    private static void signUpOnTablet(String email, String password) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "v3/signup").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        String form = "first_name=Grace&last_name=Hopper&client_id=other&username=" + email + "&password=" + password
                + "&confirm_password=" + password + "&device_id=tablet-2&device_name=Tablet";
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        http.disconnect();
        backend.confirmEmail(email);
        backend.setMemorableWord(email, "compiler", "the first one");
    }

    @Test
    public void theAskedLettersConfirmThisDevice() throws Exception {
        signUpOnTablet("grace@example.org", "hopper1906");
        AppLauncher.graph().getAuthUseCase().signIn("grace@example.org", "hopper1906", null).blockingGet();

        // the service-state handler opens the check over home, for the state the backend answers with
        Activity check = AppLauncher.launch();
        assertEquals(MemorableWordCheckActivity.class, check.getClass());

        // the caption names the letters asked for, by their positions in the word
        TextView caption = null;
        for (int i = 0; i < 1000 && (caption == null || caption.getText().length() == 0
                || check.findViewById(ViewIds.btnHint) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            caption = check.findViewById(R.id.title);
            Thread.sleep(20);
        }
        // "Hint" shows the hint the word was set with
        check.findViewById(ViewIds.btnHint).performClick();
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        android.app.Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("the first one", ((TextView) hint.findViewById(android.R.id.message)).getText().toString());
        hint.dismiss();

        // wrong letters are told so, and the same check takes the next try
        ((TextView) check.findViewById(R.id.lettersInput)).setText("xyz");
        shadowOf(check).clickMenuItem(R.id.done);
        String wrong = "The memorable word letters are not correct";
        for (int i = 0; i < 500 && !AppLauncher.visibleTexts(check).contains(wrong); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(AppLauncher.visibleTexts(check).toString(), AppLauncher.visibleTexts(check).contains(wrong));

        StringBuilder letters = new StringBuilder();
        Matcher positions = Pattern.compile("\\d+").matcher(caption.getText());
        while (positions.find()) {
            letters.append("compiler".charAt(Integer.parseInt(positions.group()) - 1));
        }
        assertEquals(3, letters.length());
        ((TextView) check.findViewById(R.id.lettersInput)).setText(letters);
        // the fragment's menu drops a tap within 500 ms of the last (on the wall clock), and the presenter one while
        // a check is on its way: tap until the check is done
        for (int i = 0; i < 500 && !check.isFinishing(); i++) {
            if (i % 30 == 0) shadowOf(check).clickMenuItem(R.id.done);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(check.isFinishing());
        // this device is confirmed: the backend serves the session what it held back for the check
        AppLauncher.graph().getTermsAgreement().agreeToTerms().blockingAwait();
    }
}
