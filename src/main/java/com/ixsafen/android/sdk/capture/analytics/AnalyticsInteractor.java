/*
 * Declares one tracking call for each screen of the capture flow, plus calls for the flow's start,
 * completion, cancellation and error and for the camera permission. Most screen calls take a
 * visible flag along with details of what the screen captures.
 */
package com.ixsafen.android.sdk.capture.analytics;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.ui.CaptureType;
import com.ixsafen.android.sdk.capture.upload.UploadErrorType;
import com.ixsafen.api.client.data.DocSide;

import org.json.JSONException;

/**
 * The screen, flow and permission events the capture flow reports.
 */
public interface AnalyticsInteractor {
    void identifyUser();

    /**
     * The granted flag is a boxed Boolean, so it can be null, while requested cannot.
     */
    void trackCameraPermission(boolean requested, Boolean granted);

    /**
     * Only this method declares JSONException, so callers have to catch or rethrow it.
     */
    void trackChallenge(int step, String id) throws JSONException;

    void trackCountrySelection(boolean visible);

    void trackDocumentCapture(boolean visible, boolean confirmation, boolean portrait, DocumentType documentType, DocSide docSide);

    void trackDocumentCaptureError(boolean visible, UploadErrorType uploadErrorType);

    void trackDocumentTypeSelection(boolean visible);

    void trackFaceCapture(boolean visible, boolean confirmation, boolean portrait, CaptureType captureType);

    void trackFaceCaptureError(boolean visible, CaptureType captureType, UploadErrorType uploadErrorType);

    void trackFaceIntro(boolean visible, CaptureType captureType);

    void trackFinalScreen(boolean visible);

    void trackFlowCancellation();

    void trackFlowCompletion();

    void trackFlowError();

    void trackFlowStart();

    void trackUploadingScreen(CaptureType captureType);

    void trackWelcome(boolean visible);
}
