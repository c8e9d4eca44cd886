/*
 * Turns capture-flow milestones into Mixpanel analytics events. Each track method builds a
 * JSONObject of properties, picks one of the event names SCREEN, FLOW or PERMISSION, and hands
 * both to sendEvent, which tracks and then flushes through the shared MixpanelAPI client. Screen
 * events put the screen name under "name", mostly with a VISIBLE or NOT_VISIBLE lifecycle and
 * sometimes a nested orientation object. identifyUser sets the distinct id and registers super
 * properties from the IdentityInteractor, so calling it first lets those properties ride on the
 * events that follow. JSONExceptions are rethrown through sneakyThrow, except in trackChallenge,
 * which declares them.
 */
package com.ixsafen.android.sdk.capture.analytics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.ui.CaptureType;
import com.ixsafen.android.sdk.capture.upload.UploadErrorType;
import com.ixsafen.api.client.data.DocSide;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AnalyticsInteractor by mapping each call onto one Mixpanel event; beyond the two
 * injected collaborators the instance keeps no state of its own.
 */
public class MixpanelInteractor implements AnalyticsInteractor {
    /**
     * The companion has no members; its marker-taking constructor only delegates to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Supplies the user id, locale, host package name and Play services version; only identifyUser
     * reads from it.
     */
    private final IdentityInteractor identityInteractor;
    /**
     * Single client that every event goes through, so the identity and super properties set on it
     * in identifyUser apply to later track calls on this instance.
     */
    private final MixpanelAPI mixpanelApi;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public MixpanelInteractor(MixpanelAPI mixpanelApi, IdentityInteractor identityInteractor) {
        // Both collaborators are required; checkParameterIsNotNull throws here when either is
        // null, so no later method has to guard the fields.
        Intrinsics.checkParameterIsNotNull(mixpanelApi, "mixpanelApi");
        Intrinsics.checkParameterIsNotNull(identityInteractor, "identityInteractor");
        this.mixpanelApi = mixpanelApi;
        this.identityInteractor = identityInteractor;
    }

    /**
     * The two error methods write the literal "cause" rather than this constant, so the key name
     * lives in three places and must stay identical in all of them.
     */
    public static final String ERROR_CAUSE_KEY = "cause";
    /**
     * Values for the state key of FLOW events; each of the four trackFlow methods sends exactly
     * one of them and nothing else.
     */
    public static final String FLOW_CANCELED_VALUE = "CANCELED";
    public static final String FLOW_COMPLETED_VALUE = "COMPLETED";
    public static final String FLOW_ERROR_VALUE = "ERROR";
    public static final String FLOW_EVENT_NAME = "FLOW";
    public static final String FLOW_START_VALUE = "START";
    public static final String FLOW_STATE_KEY = "state";

    public static final String HOST_APP_NAME = "host_app_name";
    /**
     * Keys and values for the single PERMISSION event sent by trackCameraPermission; the required
     * hardware is always reported as CAMERA.
     */
    public static final String PERMISSION_EVENT_NAME = "PERMISSION";
    public static final String PERMISSION_GRANTED_HW_CAMERA = "CAMERA";
    public static final String PERMISSION_GRANTED_KEY = "granted";
    public static final String PERMISSION_REQUEST_KEY = "request";
    public static final String PERMISSION_REQUIRED_HW_KEY = "required_hardware";
    public static final String PLAY_SERVICES_VERSION_KEY = "play_services_version";
    public static final String SCREEN_EVENT_NAME = "SCREEN";
    public static final String SCREEN_LIFECYCLE_KEY = "lifecycle";
    public static final String SCREEN_LIFECYCLE_NOT_VISIBLE = "NOT_VISIBLE";
    public static final String SCREEN_LIFECYCLE_VISIBLE = "VISIBLE";

    /**
     * Under this key screen events nest a separate JSONObject holding only the orientation, not a
     * flat string.
     */
    public static final String SCREEN_MODE_KEY = "mode";
    public static final String SCREEN_NAME_COUNTRY_SELECTION = "COUNTRY_SELECTION";
    public static final String SCREEN_NAME_DOCUMENT_BACK = "DOCUMENT_CAPTURE_BACK";
    public static final String SCREEN_NAME_DOCUMENT_BACK_CONFIRMATION = "DOCUMENT_CAPTURE_CONFIRMATION_BACK";
    public static final String SCREEN_NAME_DOCUMENT_CAPTURE = "DOCUMENT_CAPTURE";
    public static final String SCREEN_NAME_DOCUMENT_CAPTURE_FRONT = "DOCUMENT_CAPTURE_FRONT";

    public static final String SCREEN_NAME_DOCUMENT_CONFIRMATION = "DOCUMENT_CAPTURE_CONFIRMATION";
    public static final String SCREEN_NAME_DOCUMENT_CONFIRMATION_ERROR = "DOCUMENT_CAPTURE_CONFIRMATION_ERROR";
    public static final String SCREEN_NAME_DOCUMENT_FRONT_CONFIRMATION = "DOCUMENT_CAPTURE_CONFIRMATION_FRONT";
    public static final String SCREEN_NAME_DOCUMENT_TYPE_SELECTION = "DOCUMENT_TYPE_SELECTION";

    public static final String SCREEN_NAME_FACIAL_CAPTURE = "FACIAL_CAPTURE";
    public static final String SCREEN_NAME_FACIAL_CONFIRMATION = "FACIAL_CAPTURE_CONFIRMATION";
    public static final String SCREEN_NAME_FACIAL_CONFIRMATION_ERROR = "FACIAL_CAPTURE_CONFIRMATION_ERROR";
    public static final String SCREEN_NAME_FACIAL_INTRO = "FACIAL_INTRO";

    public static final String SCREEN_NAME_FINAL = "FINAL";
    public static final String SCREEN_NAME_KEY = "name";

    /**
     * Used as a suffix, not a prefix: trackUploadingScreen appends it to the enum constant name of
     * the capture type.
     */
    public static final String SCREEN_NAME_UPLOAD = "_UPLOAD";
    /**
     * Prepended by screenNamePrefix to the facial screen names, and only for the VIDEO capture
     * type.
     */
    public static final String SCREEN_NAME_VIDEO_CAPTURE_PREFIX = "VIDEO_";
    /**
     * The challenge step number is appended directly to this string, so step 2 becomes
     * VIDEO_FACIAL_CAPTURE_STEP_2.
     */
    public static final String SCREEN_NAME_VIDEO_CHALLENGE = "VIDEO_FACIAL_CAPTURE_STEP_";

    public static final String SCREEN_NAME_WELCOME = "WELCOME";
    public static final String SCREEN_ORIENTATION_KEY = "orientation";
    public static final String SCREEN_ORIENTATION_LANDSCAPE = "LANDSCAPE";
    public static final String SCREEN_ORIENTATION_PORTRAIT = "PORTRAIT";

    public static final String SCREEN_VIDEO_CHALLENGE_TYPE_KEY = "challenge_type";

    public static final String SDK_VERSION = "sdk_version";
    public static final String USER_LOCALE_KEY = "locale";

    private final String screenNamePrefix(CaptureType captureType) {
        // Only when Intrinsics.areEqual(captureType, CaptureType.VIDEO) holds is "VIDEO_" returned. Every other
        // type gets an empty prefix, so for example FACIAL_CAPTURE stays unprefixed.
        return Intrinsics.areEqual(captureType, CaptureType.VIDEO) ? SCREEN_NAME_VIDEO_CAPTURE_PREFIX : "";
    }

    /**
     * Shared sink for every track method: records the event and then asks Mixpanel to send its
     * queue straight away rather than waiting for its periodic upload.
     */
    private final void sendEvent(String eventName, JSONObject properties) {
        MixpanelAPI mixpanel = this.mixpanelApi;
        mixpanel.track(eventName, properties);
        // Flushing after each event means every screen change triggers a send attempt; removing it
        // leaves delivery to Mixpanel's own scheduling.
        mixpanel.flush();
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void identifyUser() {
        try {
            MixpanelAPI mixpanel = this.mixpanelApi;
            // The same identifier is applied to both the event stream and the people profile, so
            // events and profile updates for this user line up.
            mixpanel.identify(this.identityInteractor.getUserUniqueIdentifier());
            mixpanel.getPeople().identify(this.identityInteractor.getUserUniqueIdentifier());
            JSONObject properties = new JSONObject();
            properties.put(USER_LOCALE_KEY, this.identityInteractor.getCurrentLocale());
            properties.put(HOST_APP_NAME, this.identityInteractor.getAppPackageName());
            // The SDK version is a fixed literal here, so it has to be changed by hand whenever
            // the library version changes.
            properties.put(SDK_VERSION, "2.4.0");
            // Negative values are treated as "unknown" and leave the key out entirely; for example
            // -1 yields no play_services_version property, while 0 or above is stored as is.
            if (this.identityInteractor.getGooglePlayServicesVersion() >= 0) {
                properties.put(PLAY_SERVICES_VERSION_KEY, this.identityInteractor.getGooglePlayServicesVersion());
            }
            // Super properties are attached by Mixpanel to every event tracked afterwards, which
            // is why locale, host app and versions never appear in the individual track methods.
            mixpanel.registerSuperProperties(properties);
        } catch (JSONException e) {
            // sneakyThrow rethrows the original JSONException without wrapping it, so callers see
            // the checked exception even though this method does not declare it.
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackCameraPermission(boolean requested, Boolean granted) {
        try {
            JSONObject properties = new JSONObject();
            // granted may be null; on Android, JSONObject.put with a null value removes the
            // mapping, so an unknown answer sends the event without a granted key instead of a
            // false.
            properties.put(PERMISSION_GRANTED_KEY, granted);
            properties.put(PERMISSION_REQUEST_KEY, requested);
            properties.put(PERMISSION_REQUIRED_HW_KEY, PERMISSION_GRANTED_HW_CAMERA);
            sendEvent(PERMISSION_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackChallenge(int step, String id) throws JSONException {
        Intrinsics.checkParameterIsNotNull(id, "id");
        JSONObject properties = new JSONObject();
        properties.put(SCREEN_NAME_KEY, SCREEN_NAME_VIDEO_CHALLENGE + step);
        // Challenge screens are only ever reported as VISIBLE; there is no matching NOT_VISIBLE
        // event for a step.
        properties.put(SCREEN_LIFECYCLE_KEY, SCREEN_LIFECYCLE_VISIBLE);
        // The caller's id string is passed through untouched as the challenge type, so its format
        // is whatever the caller uses.
        properties.put(SCREEN_VIDEO_CHALLENGE_TYPE_KEY, id);
        sendEvent(SCREEN_EVENT_NAME, properties);
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackCountrySelection(boolean visible) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(SCREEN_LIFECYCLE_KEY, visible ? SCREEN_LIFECYCLE_VISIBLE : SCREEN_LIFECYCLE_NOT_VISIBLE);
            properties.put(SCREEN_NAME_KEY, SCREEN_NAME_COUNTRY_SELECTION);
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackDocumentCapture(boolean visible, boolean confirmation, boolean portrait, DocumentType documentType, DocSide docSide) {
        try {
            Intrinsics.checkParameterIsNotNull(documentType, "docType");
            // Order matters in this chain. A null docSide gives DOCUMENT_CAPTURE, or
            // DOCUMENT_CAPTURE_CONFIRMATION when confirmation is set. Otherwise, if Intrinsics.areEqual(docSide,
            // DocSide.FRONT) holds it gives DOCUMENT_CAPTURE_FRONT, or
            // DOCUMENT_CAPTURE_CONFIRMATION_FRONT with confirmation. If Intrinsics.areEqual(docSide, DocSide.BACK)
            // holds without confirmation it gives DOCUMENT_CAPTURE_BACK. Every remaining case
            // falls through to DOCUMENT_CAPTURE_CONFIRMATION_BACK.
            String screenName = (docSide == null && !confirmation) ? SCREEN_NAME_DOCUMENT_CAPTURE : (docSide == null && confirmation) ? SCREEN_NAME_DOCUMENT_CONFIRMATION : (docSide == null || !Intrinsics.areEqual(docSide, DocSide.FRONT) || confirmation) ? (docSide == null || !Intrinsics.areEqual(docSide, DocSide.BACK) || confirmation) ? (docSide == null || !Intrinsics.areEqual(docSide, DocSide.FRONT) || !confirmation) ? SCREEN_NAME_DOCUMENT_BACK_CONFIRMATION : SCREEN_NAME_DOCUMENT_FRONT_CONFIRMATION : SCREEN_NAME_DOCUMENT_BACK : SCREEN_NAME_DOCUMENT_CAPTURE_FRONT;
            // Example: portrait true produces mode {"orientation":"PORTRAIT"}; false always maps
            // to LANDSCAPE, with no third option.
            JSONObject mode = new JSONObject();
            mode.put(SCREEN_ORIENTATION_KEY, portrait ? SCREEN_ORIENTATION_PORTRAIT : SCREEN_ORIENTATION_LANDSCAPE);
            JSONObject properties = new JSONObject();
            properties.put(SCREEN_LIFECYCLE_KEY, visible ? SCREEN_LIFECYCLE_VISIBLE : SCREEN_LIFECYCLE_NOT_VISIBLE);
            properties.put(SCREEN_NAME_KEY, screenName);
            // With docSide BACK and confirmation true the chain above ends at
            // DOCUMENT_CAPTURE_CONFIRMATION_BACK, which is the name sent here alongside the nested
            // mode.
            properties.put(SCREEN_MODE_KEY, mode);
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackDocumentCaptureError(boolean visible, UploadErrorType uploadErrorType) {
        try {
            Intrinsics.checkParameterIsNotNull(uploadErrorType, "errorType");
            JSONObject properties = new JSONObject();
            properties.put(SCREEN_LIFECYCLE_KEY, visible ? SCREEN_LIFECYCLE_VISIBLE : SCREEN_LIFECYCLE_NOT_VISIBLE);
            properties.put(SCREEN_NAME_KEY, SCREEN_NAME_DOCUMENT_CONFIRMATION_ERROR);
            // Sends the error type's key rather than its enum name, so the reported cause depends
            // on what getKey returns for each UploadErrorType.
            properties.put("cause", uploadErrorType.getKey());
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackDocumentTypeSelection(boolean visible) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(SCREEN_LIFECYCLE_KEY, visible ? SCREEN_LIFECYCLE_VISIBLE : SCREEN_LIFECYCLE_NOT_VISIBLE);
            properties.put(SCREEN_NAME_KEY, SCREEN_NAME_DOCUMENT_TYPE_SELECTION);
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackFaceCapture(boolean visible, boolean confirmation, boolean portrait, CaptureType captureType) {
        try {
            Intrinsics.checkParameterIsNotNull(captureType, "captureType");
            JSONObject mode = new JSONObject();
            // Same orientation encoding as document capture, so dashboards can group both capture
            // screens by mode.
            mode.put(SCREEN_ORIENTATION_KEY, portrait ? SCREEN_ORIENTATION_PORTRAIT : SCREEN_ORIENTATION_LANDSCAPE);
            JSONObject properties = new JSONObject();
            properties.put(SCREEN_LIFECYCLE_KEY, visible ? SCREEN_LIFECYCLE_VISIBLE : SCREEN_LIFECYCLE_NOT_VISIBLE);
            // Example: a VIDEO capture with confirmation true is named
            // VIDEO_FACIAL_CAPTURE_CONFIRMATION; any other type without confirmation is plain
            // FACIAL_CAPTURE.
            properties.put(SCREEN_NAME_KEY, confirmation ? screenNamePrefix(captureType) + SCREEN_NAME_FACIAL_CONFIRMATION : screenNamePrefix(captureType) + SCREEN_NAME_FACIAL_CAPTURE);
            properties.put(SCREEN_MODE_KEY, mode);
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackFaceCaptureError(boolean visible, CaptureType captureType, UploadErrorType uploadErrorType) {
        try {
            Intrinsics.checkParameterIsNotNull(captureType, "captureType");
            Intrinsics.checkParameterIsNotNull(uploadErrorType, "errorType");
            JSONObject properties = new JSONObject();
            properties.put(SCREEN_LIFECYCLE_KEY, visible ? SCREEN_LIFECYCLE_VISIBLE : SCREEN_LIFECYCLE_NOT_VISIBLE);
            StringBuilder nameBuilder = new StringBuilder();
            // With VIDEO the finished name is VIDEO_FACIAL_CAPTURE_CONFIRMATION_ERROR; other types
            // give FACIAL_CAPTURE_CONFIRMATION_ERROR.
            nameBuilder.append(screenNamePrefix(captureType));
            nameBuilder.append(SCREEN_NAME_FACIAL_CONFIRMATION_ERROR);
            properties.put(SCREEN_NAME_KEY, nameBuilder.toString());
            // Uses the same cause encoding as the document error event, so both error screens
            // report causes in one shared form.
            properties.put("cause", uploadErrorType.getKey());
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackFaceIntro(boolean visible, CaptureType captureType) {
        try {
            Intrinsics.checkParameterIsNotNull(captureType, "captureType");
            JSONObject properties = new JSONObject();
            properties.put(SCREEN_LIFECYCLE_KEY, visible ? SCREEN_LIFECYCLE_VISIBLE : SCREEN_LIFECYCLE_NOT_VISIBLE);
            StringBuilder nameBuilder = new StringBuilder();
            // A non-video type leaves the prefix empty, so the name sent is just FACIAL_INTRO.
            nameBuilder.append(screenNamePrefix(captureType));
            nameBuilder.append(SCREEN_NAME_FACIAL_INTRO);
            properties.put(SCREEN_NAME_KEY, nameBuilder.toString());
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackFinalScreen(boolean visible) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(SCREEN_LIFECYCLE_KEY, visible ? SCREEN_LIFECYCLE_VISIBLE : SCREEN_LIFECYCLE_NOT_VISIBLE);
            properties.put(SCREEN_NAME_KEY, SCREEN_NAME_FINAL);
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackFlowCancellation() {
        try {
            JSONObject properties = new JSONObject();
            properties.put(FLOW_STATE_KEY, FLOW_CANCELED_VALUE);
            // FLOW events carry no screen name or lifecycle, so they rely on the super properties
            // alone for any context.
            sendEvent(FLOW_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackFlowCompletion() {
        try {
            JSONObject properties = new JSONObject();
            properties.put(FLOW_STATE_KEY, FLOW_COMPLETED_VALUE);
            sendEvent(FLOW_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackFlowError() {
        try {
            JSONObject properties = new JSONObject();
            properties.put(FLOW_STATE_KEY, FLOW_ERROR_VALUE);
            sendEvent(FLOW_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackFlowStart() {
        try {
            JSONObject properties = new JSONObject();
            properties.put(FLOW_STATE_KEY, FLOW_START_VALUE);
            sendEvent(FLOW_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackUploadingScreen(CaptureType captureType) {
        try {
            Intrinsics.checkParameterIsNotNull(captureType, "captureType");
            JSONObject properties = new JSONObject();
            // Example: CaptureType.VIDEO gives VIDEO_UPLOAD. The name comes from the enum
            // constant, so renaming a constant changes the reported screen, and no lifecycle key
            // is sent.
            properties.put(SCREEN_NAME_KEY, captureType.name() + SCREEN_NAME_UPLOAD);
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor
    public void trackWelcome(boolean visible) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(SCREEN_LIFECYCLE_KEY, visible ? SCREEN_LIFECYCLE_VISIBLE : SCREEN_LIFECYCLE_NOT_VISIBLE);
            // Like the other fixed screens, welcome sends only lifecycle and name, with no mode
            // object.
            properties.put(SCREEN_NAME_KEY, SCREEN_NAME_WELCOME);
            sendEvent(SCREEN_EVENT_NAME, properties);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e)
        // so the compiler sees the catch block end.
        throw (T) thrown;
    }
}
