package com.ixsafen.android.sdk.capture.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.ExitCode;
import com.ixsafen.android.sdk.capture.Ixsafen;
import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.IxsafenFactory;
import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureVariant;
import com.ixsafen.android.sdk.capture.ui.options.FlowStep;
import com.ixsafen.android.sdk.capture.upload.Captures;
import com.ixsafen.api.client.data.Applicant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IxsafenActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final Ixsafen client = IxsafenFactory.create(context).getClient();
    private final Object[] heard = new Object[2];

    private final Ixsafen.IxsafenResultListener listener = new Ixsafen.IxsafenResultListener() {
        @Override
        public void userCompleted(Applicant applicant, Captures captures) {
            heard[0] = applicant;
            heard[1] = captures;
        }

        @Override
        public void userExited(ExitCode exitCode, Applicant applicant) {
            heard[0] = applicant;
            heard[1] = exitCode;
        }
    };

    private IxsafenActivity start() {
        IxsafenConfig config = IxsafenConfig.builder()
                .withToken("token")
                .withApplicant("applicant-1")
                .withCustomFlow(new FlowStep[]{FlowStep.CAPTURE_DOCUMENT, FlowStep.CAPTURE_FACE})
                .build();
        Intent intent = client.createIntent(config);
        ActivityController<IxsafenActivity> controller = Robolectric.buildActivity(IxsafenActivity.class, intent).setup();
        return controller.get();
    }

    private Fragment current(IxsafenActivity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private void deliverResult(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        client.handleActivityResult(shadow.getResultCode(), shadow.getResultIntent(), listener);
    }

    @Test
    public void flowRunsWelcomeDocumentFaceAndFinalAndReportsTheCaptures() {
        IxsafenActivity activity = start();

        Fragment welcome = current(activity);
        assertTrue(welcome instanceof WelcomeFragment);
        assertEquals(2, ((LinearLayout) welcome.requireView().findViewById(R.id.stepsContainer)).getChildCount());
        welcome.requireView().findViewById(R.id.next).performClick();

        Fragment selection = current(activity);
        assertTrue(selection instanceof DocumentSelectionFragment);
        selection.requireView().findViewById(R.id.drivingLicence).performClick();

        Fragment faceIntro = current(activity);
        assertTrue(faceIntro instanceof FaceIntroFragment);
        faceIntro.requireView().findViewById(R.id.next).performClick();

        Fragment fin = current(activity);
        assertTrue(fin instanceof FinalScreenFragment);
        fin.requireView().findViewById(R.id.submit).performClick();

        deliverResult(activity);
        assertEquals(new Applicant("applicant-1"), heard[0]);
        assertEquals(new Captures(DocumentType.DRIVING_LICENCE, FaceCaptureVariant.PHOTO), heard[1]);
    }

    @Test
    public void backOnTheWelcomeScreenExitsAsUserLeft() {
        IxsafenActivity activity = start();
        current(activity);

        activity.onBackPressed();

        deliverResult(activity);
        assertEquals(ExitCode.USER_LEFT_ACTIVITY, heard[1]);
        assertEquals(new Applicant("applicant-1"), heard[0]);
    }
}
