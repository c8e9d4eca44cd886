package com.obdavex.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.verification.view.VerificationFlowActivity;

import java.time.Duration;

import org.junit.Test;

/**
 * Identity verification: an unverified user's home sends them to the verification flow, which opens the first
 * step the backend's verification info asks for.
 */
public class VerificationFlowJobTest extends AppTest {

    @Test
    public void anUnverifiedUsersHomeOpensTheVerificationFlow() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        Activity flow = AppLauncher.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(VerificationFlowActivity.class, flow.getClass());
        Fragment step = ((FragmentActivity) flow).getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        System.out.println("STEP " + step + " " + AppLauncher.visibleTexts(flow) + " " + backend.calls());
        assertNotNull(step);
    }
}
