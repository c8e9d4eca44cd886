package com.obdavex.verification;

import static com.obdavex.verification.VerificationPhoneJobTest.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import app.res.ViewClickBinder;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A document the backend refuses (an empty file): the upload screen marks the picked file's upload failed, with
 * its retry, and Done stays off, so nothing is submitted; a good document picked beside it is uploaded, and Done,
 * going on without the failed one, submits it.
 */
public class VerificationUploadRefusedJobTest extends AppTest {

    @Test
    public void aRefusedDocumentShowsItsUploadFailed() throws Exception {
        Activity flow = VerificationUploadJobTest.flowAtAddressUpload("emmy@example.com");

        VerificationUploadJobTest.pickDocument(flow, VerificationUploadJobTest.file("empty.png", new byte[0]));
        String failed = flow.getString(R.string.verification_upload_file_list_item_caption_upload_failed);
        await(() -> AppLauncher.visibleTexts(flow).contains(failed));

        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains("empty.png"));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains(failed));
        assertFalse("Done stays off", VerificationUploadJobTest.doneEnabled(flow));
        assertFalse(backend.calls().toString(), backend.calls().contains("POST /user/verification"));

        // The pick button takes a second tap once the app's clock has moved past its double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewClickBinder.clickDebounceInterval()));
        VerificationUploadJobTest.pickDocument(flow, VerificationUploadJobTest.file("bill.png", Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==",
                Base64.DEFAULT)));
        await(() -> VerificationUploadJobTest.doneEnabled(flow));
        shadowOf(flow).clickMenuItem(R.id.done);
        // Done asks whether to go on without the failed upload; Continue submits the uploaded document.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog someFailed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(VerificationIdentityJobTest.find(someFailed.getWindow().getDecorView(),
                flow.getString(R.string.verification_some_uploads_filed_dialog_message)));
        someFailed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> VerificationUploadJobTest.submitted(flow));

        assertTrue(backend.calls().toString(), backend.calls().contains("POST /user/verification"));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), VerificationUploadJobTest.submitted(flow));
    }
}
