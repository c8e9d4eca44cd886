package com.obdavex.verification;

import static com.obdavex.verification.VerificationPhoneJobTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.verification.poa.upload.ProofOfAddressUploadFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The verification flow's proof-of-address upload: once the review has accepted the identity and asks for a
 * proof of address, the flow goes from the confirmed profile details to the proof-of-address onboarding, the
 * document type, and the upload screen; the document picked there (the picker hands back an image file) is
 * uploaded, and Done submits it.
 */
public class VerificationUploadJobTest extends AppTest {

    /** Opens the flow of a user whose identity the review accepted, and takes it to the address document upload. */
    static Activity flowAtAddressUpload(String email) throws Exception {
        VerificationPhoneJobTest.signInWithAddress(email);
        VerificationIdentityJobTest.verifyPhone(email);
        backend.requestProofOfAddress(email);
        Activity flow = VerificationPhoneJobTest.flowAtProfileDetails();
        shadowOf(flow).clickMenuItem(R.id.save);
        VerificationIdentityJobTest.tapAction(flow, R.string.verification_poa_onboarding_header,
                "We need proof of your address", "Proof of address");
        VerificationIdentityJobTest.chooseFromSheet(flow, "documents_type_dialog",
                flow.getString(R.string.poa_document_type_utility_bill));
        await(() -> VerificationPhoneJobTest.step(flow) instanceof ProofOfAddressUploadFragment
                && flow.findViewById(ViewIds.btnInfoPickDocument) != null);
        assertTrue("the flow opens the address document upload, not " + VerificationPhoneJobTest.step(flow),
                VerificationPhoneJobTest.step(flow) instanceof ProofOfAddressUploadFragment);
        return flow;
    }

    /** Picks the file as the document, as the system's document picker hands it back. */
    static void pickDocument(Activity flow, File file) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        flow.findViewById(ViewIds.btnInfoPickDocument).performClick();
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        await(() -> (picker[0] = shadowOf(flow).peekNextStartedActivityForResult()) != null);
        shadowOf(flow).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker[0].intent.getAction());
        shadowOf(flow).receiveResult(picker[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Whether the toolbar's Done shows, on. */
    static boolean doneEnabled(Activity flow) {
        android.view.View done = flow.findViewById(R.id.done);
        return done != null && done.isShown() && done.isEnabled();
    }

    /**
     * Whether the flow shows the submitted verification: it ends, or, when the profile's refresh after the submit
     * comes in first, it shows the verification in progress.
     */
    static boolean submitted(Activity flow) {
        return flow.isFinishing()
                || AppLauncher.visibleTexts(flow).contains(flow.getString(R.string.verification_in_progress_title));
    }

    static File file(String name, byte[] content) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    @Test
    public void thePickedDocumentIsUploadedAndSubmitted() throws Exception {
        Activity flow = flowAtAddressUpload("marie@example.com");

        // A photo of the bill, a small PNG.
        pickDocument(flow, file("bill.png", Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==",
                Base64.DEFAULT)));
        await(() -> backend.calls().stream().anyMatch(c -> c.startsWith("POST /user/verification/document/address/")));
        await(() -> doneEnabled(flow));
        shadowOf(flow).clickMenuItem(R.id.done);
        await(() -> submitted(flow));

        assertTrue(backend.calls().toString(), backend.calls().contains("POST /user/verification"));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), submitted(flow));
    }
}
