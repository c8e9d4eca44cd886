package com.obdavex.verification;

import static com.obdavex.verification.VerificationPhoneJobTest.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsFragment;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/**
 * The verification flow's additional documents: when the review asks for more documents, the flow goes from the
 * confirmed profile details to the additional documents' onboarding and their upload screen; a PDF picked there is
 * uploaded as another document, and Done submits it and ends the flow.
 */
public class VerificationAdditionalDocumentsJobTest extends AppTest {

    @Test
    public void thePickedDocumentIsSubmittedAsAnAdditionalDocument() throws Exception {
        String email = "ada.y@example.com";
        VerificationPhoneJobTest.signInWithAddress(email);
        VerificationIdentityJobTest.verifyPhone(email);
        backend.requestAdditionalDocuments(email);
        Activity flow = VerificationPhoneJobTest.flowAtProfileDetails();
        shadowOf(flow).clickMenuItem(R.id.save);
        VerificationIdentityJobTest.tapAction(flow, R.string.verification_additional_docs_onboarding_header,
                "We need a few more documents", "Additional documents");
        await(() -> VerificationPhoneJobTest.step(flow) instanceof AdditionalDocsFragment
                && flow.findViewById(ViewIds.btnInfoPickDocument) != null);
        assertTrue("the flow opens the additional documents upload, not " + VerificationPhoneJobTest.step(flow),
                VerificationPhoneJobTest.step(flow) instanceof AdditionalDocsFragment);

        VerificationUploadJobTest.pickDocument(flow, VerificationUploadJobTest.file("payslip.pdf",
                "%PDF-1.4\n1 0 obj << >> endobj\ntrailer << >>\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1)));
        await(() -> VerificationUploadJobTest.doneEnabled(flow));
        shadowOf(flow).clickMenuItem(R.id.done);
        await(flow::isFinishing);

        assertTrue(backend.calls().toString(), backend.calls().contains("POST /user/verification/document/additional/Other"));
        assertTrue(backend.calls().toString(), backend.calls().contains("POST /user/verification"));
        assertTrue("the submitted documents end the flow", flow.isFinishing());
    }
}
