/*
 * Drives the upload screen through the helpers in VerificationUploadJobTest, with a PNG file
 * decoded from Base64. It then opens that document's preview, deletes it, and checks that the list
 * and the Done button reflect the removal.
 */
package com.obdavex.verification;

import static com.obdavex.verification.VerificationPhoneJobTest.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.verification.documentPreview.view.DocumentPhotoPreviewActivity;

import org.junit.Test;

/**
 * An uploaded document's photo, from the upload list: its row opens the photo preview, whose delete action takes
 * the document off the list.
 */
public class VerificationDocumentPreviewJobTest extends AppTest {

    @Test
    public void theDeletedPhotoLeavesTheList() throws Exception {
        Activity flow = VerificationUploadJobTest.flowAtAddressUpload("lise@example.com");
        VerificationUploadJobTest.pickDocument(flow, VerificationUploadJobTest.file("statement.png", Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==",
                Base64.DEFAULT)));
        // Done turns on only once the picked document has been taken, so the row is searched for
        // after that.
        await(() -> VerificationUploadJobTest.doneEnabled(flow));

        // find returns the TextView holding the file name. The loop climbs its parents to the
        // first view with a click listener, which is the clickable row.
        View row = VerificationIdentityJobTest.find(flow.getWindow().getDecorView(), "statement.png");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // next skips any other activities started on the way and fails if no preview opens.
        Intent previewIntent = VerificationPhoneJobTest.next(DocumentPhotoPreviewActivity.class);
        Activity preview = AppLauncher.start(previewIntent);
        assertTrue(AppLauncher.visibleTexts(preview).toString(), AppLauncher.visibleTexts(preview).contains("statement.png"));
        shadowOf(preview).clickMenuItem(R.id.delete);
        await(preview::isFinishing);
        // The flow learns of the deletion only when the finished preview's result is handed back
        // to it here.
        shadowOf(flow).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        await(() -> !AppLauncher.visibleTexts(flow).contains("statement.png"));

        assertFalse(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains("statement.png"));
        assertFalse("Done is off with no document left", VerificationUploadJobTest.doneEnabled(flow));
    }
}
