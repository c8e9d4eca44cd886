package com.obdavex.verification;

import static com.obdavex.verification.VerificationPhoneJobTest.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/**
 * A document the backend refuses (it takes images and PDF documents only): the upload screen marks the picked
 * file's upload failed, with its retry, and Done stays off, so nothing is submitted.
 */
public class VerificationUploadRefusedJobTest extends AppTest {

    @Test
    public void aRefusedDocumentShowsItsUploadFailed() throws Exception {
        Activity flow = VerificationUploadJobTest.flowAtAddressUpload("emmy@example.com");

        VerificationUploadJobTest.pickDocument(flow,
                VerificationUploadJobTest.file("notes.txt", "1 Main Street, London".getBytes(StandardCharsets.UTF_8)));
        String failed = flow.getString(R.string.verification_upload_file_list_item_caption_upload_failed);
        await(() -> AppLauncher.visibleTexts(flow).contains(failed));

        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains("notes.txt"));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains(failed));
        assertFalse("Done stays off", VerificationUploadJobTest.doneEnabled(flow));
        assertFalse(backend.calls().toString(), backend.calls().contains("POST /user/verification"));
    }
}
