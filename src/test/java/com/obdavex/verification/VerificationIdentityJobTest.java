package com.obdavex.verification;

import static com.obdavex.verification.VerificationPhoneJobTest.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The verification flow's identity step: once the profile details are confirmed (the phone already verified, so
 * no phone step), the identity onboarding starts the document capture; the document type is picked from the
 * sheet, the document and then the face are captured (the capture SDK's stand-in), and the submitted capture
 * marks the identity documents uploaded: the flow shows that the verification is in progress.
 */
public class VerificationIdentityJobTest extends AppTest {

    static void tapAction(Activity flow, int headerRes) throws InterruptedException {
        String header = flow.getString(headerRes);
        await(() -> AppLauncher.visibleTexts(flow).contains(header));
        assertTrue(header + " in " + AppLauncher.visibleTexts(flow), AppLauncher.visibleTexts(flow).contains(header));
        flow.findViewById(ViewIds.btnAction).performClick();
    }

    /** As above, once the screen also shows the texts (its heading, and its toolbar title where it has its own). */
    static void tapAction(Activity flow, int headerRes, String... shown) throws InterruptedException {
        List<String> texts = Arrays.asList(shown);
        await(() -> AppLauncher.visibleTexts(flow).containsAll(texts));
        assertTrue(texts + " in " + AppLauncher.visibleTexts(flow), AppLauncher.visibleTexts(flow).containsAll(texts));
        tapAction(flow, headerRes);
    }

    /** The phone verified through the app's own use case, as the profile's phone row does it. */
    static void verifyPhone(String email) throws Exception {
        AppLauncher.graph().getPhoneVerificationUseCase()
                .sendPhoneVerification(PhoneNumberUtil.getInstance().parse("+447700900124", "GB")).blockingAwait();
        AppLauncher.graph().getPhoneVerificationUseCase().confirmPhoneNumber(backend.phoneVerificationCode(email))
                .blockingAwait();
    }

    /** Taps the row of the sheet (the dialog fragment of the tag) that shows the text. */
    static void chooseFromSheet(Activity flow, String tag, String text) throws InterruptedException {
        DialogFragment[] sheet = new DialogFragment[1];
        await(() -> (sheet[0] = (DialogFragment) ((FragmentActivity) flow).getSupportFragmentManager()
                .findFragmentByTag(tag)) != null && sheet[0].getView() != null && find(sheet[0].getView(), text) != null);
        assertNotNull(tag + " opens", sheet[0]);
        View row = find(sheet[0].getView(), text);
        assertNotNull(tag + " offers " + text, row);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theCapturedDocumentAndFaceAreSubmitted() throws Exception {
        String email = "hedy@example.com";
        VerificationPhoneJobTest.signInWithAddress(email);
        verifyPhone(email);
        Activity flow = VerificationPhoneJobTest.flowAtProfileDetails();
        shadowOf(flow).clickMenuItem(R.id.save);

        tapAction(flow, R.string.verification_flow_onboarding_header);
        tapAction(flow, R.string.verification_poi_document_onboarding_header, "Take a photo of your identity document");
        chooseFromSheet(flow, "identity_documents_type_dialog", flow.getString(R.string.poi_document_type_passport_title));

        tapAction(flow, R.string.verification_poi_selfie_onboarding_header, "Take a selfie");
        String inProgress = flow.getString(R.string.verification_in_progress_title);
        await(() -> AppLauncher.visibleTexts(flow).contains(inProgress));

        assertTrue(backend.calls().toString(), backend.calls().contains("POST /user/verification/applicants"));
        assertTrue(backend.calls().toString(), backend.calls().contains("PUT /user/verification/poi-documents-status"));
        assertTrue(AppLauncher.visibleTexts(flow).toString(), AppLauncher.visibleTexts(flow).contains(inProgress));
    }
}
