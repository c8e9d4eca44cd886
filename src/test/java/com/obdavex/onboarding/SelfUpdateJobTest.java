package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivity;
import com.obdavex.presenters.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * A newer build is published: the self-update prompt that the app adds to its screens (here the forgot-password
 * screen, reached from the start) offers it with its version and notes, and "Later" puts it off, so the next
 * check offers nothing; an older build than the installed one is never offered; "Update", with storage allowed,
 * downloads a newer build's apk.
 */
public class SelfUpdateJobTest extends AppTest {

    @Test
    public void aPublishedBuildIsOfferedAndLaterPutsItOff() throws Exception {
        backend.publishVersion("99.0", "https://example.org/app-99.0.apk", "Faster transfers", false);

        Activity welcome = AppLauncher.launch();
        welcome.findViewById(R.id.btnLogin).performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        AppLauncher.start(next).findViewById(R.id.btnForgotPassword).performClick();
        next = AppLauncher.nextStarted();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        // the splash's own prompt, if it showed before the splash moved on, is not this screen's
        Dialog splashPrompt = ShadowDialog.getLatestDialog();
        Activity forgot = AppLauncher.start(next);

        AlertDialog prompt = promptAfter(splashPrompt);
        assertNotNull("the published build is offered", prompt);
        String message = ((TextView) prompt.findViewById(android.R.id.message)).getText().toString();
        assertEquals(forgot.getString(R.string.update_available_dialog_message_part1_format,
                forgot.getString(R.string.app_name), "99.0") + "\n\nFaster transfers", message);

        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppLauncher.graph().getSelfUpdateRepository().checkForUpdate(false).blockingGet());

        // a build older than the installed one (3.7.1.26078400, the version About shows) is no update
        backend.publishVersion("3.7.0", "https://example.org/app-3.7.0.apk", "Older", false);
        assertNull(AppLauncher.graph().getSelfUpdateRepository().checkForUpdate(true).blockingGet());

        // "Update" on a newer build's prompt, with storage allowed, downloads that build's apk
        backend.publishVersion("99.1", "https://example.org/app-99.1.apk", "Fixes", false);
        assertNotNull(AppLauncher.graph().getSelfUpdateRepository().checkForUpdate(true).blockingGet());
        AppLauncher.start(next);
        AlertDialog offer = promptAfter(prompt);
        assertNotNull("the newer build is offered", offer);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        for (int i = 0; i < 250 && downloads.getRequestCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, downloads.getRequestCount());
        assertEquals(Uri.parse("https://example.org/app-99.1.apk"), shadowOf(downloads.getRequest(0)).getUri());
    }

    /** The update prompt that shows after the given dialog, or null if none comes. */
    private static AlertDialog promptAfter(Dialog previous) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest instanceof AlertDialog && latest != previous && latest.isShowing()) return (AlertDialog) latest;
        }
        return null;
    }
}
