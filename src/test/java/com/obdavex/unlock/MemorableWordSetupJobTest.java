package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.memorableWord.setup.MemorableWordSetupActivity;

import org.junit.Test;

/**
 * A signed-in user with no memorable word: the service state asks for one, its setup screen opens over home,
 * and the word with its hint is set with the backend; a character other than a letter is refused as it is typed.
 */
public class MemorableWordSetupJobTest extends AppTest {

    @Test
    public void theServiceStateAsksForAMemorableWordAndItIsSet() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.graph().getTermsAgreement().agreeToTerms().blockingAwait();
        AppLauncher.graph().getCountryPickerRepository().setCountry("GB", null).blockingAwait();
        backend.setVerificationStatus("ada@example.com", "Verified");

        Activity setup = AppLauncher.launch();
        assertEquals(MemorableWordSetupActivity.class, setup.getClass());

        // a digit typed in the word is refused on the spot, with the reason under the field
        EditText word = setup.findViewById(R.id.etMemorableWord);
        word.setText("Babbage");
        word.getText().append('1');
        assertEquals("Babbage", word.getText().toString());
        assertTrue(AppLauncher.visibleTexts(setup).contains("Only letters are allowed"));
        ((TextView) setup.findViewById(R.id.etMemorableWordHint)).setText("who built the engine");
        shadowOf(setup).clickMenuItem(R.id.save);
        for (int i = 0; i < 250 && !setup.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(setup.isFinishing());
        assertTrue(backend.calls().contains("POST /user/memorable-word"));
        // set once: the service state asks no more
        AppLauncher.graph().getServiceStateUseCase().refreshState().blockingAwait();
        assertEquals("NORMAL", AppLauncher.graph().getServiceStateUseCase().getState().name());
    }
}
