// Stand-in for the identity-capture SDK, whose screens take the identity document and the face through the
// camera and send them to the SDK's own service. Neither the camera nor that service is here: a capture
// completes at once with what the flow asked for (the chosen document, then a photo of the face) for the
// applicant that the app's identity check start gives (PoiDocsService.startIdentityCheck, the backend's
// applicant), and submitting it marks the proof-of-identity documents uploaded through PoiDocsService.
package identitycapture;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.ui.camera.face.FaceCaptureVariant;
import com.ixsafen.android.sdk.capture.ui.options.FlowStep;
import com.ixsafen.android.sdk.capture.upload.Captures;
import com.ixsafen.api.client.data.Applicant;
import com.obdavex.di.providers.PoiDocsService;
import com.obdavex.model.identityCheck.IdentityCheckPoiDocsStatus;
import com.obdavex.presenters.verification.poi.useCase.IdentityCheckDocumentService;
import com.obdavex.presenters.verification.poi.useCase.IdentityCheckResult;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;

public final class StillIdentityCapture implements IdentityCheckDocumentService {

    private final PoiDocsService documents;

    public StillIdentityCapture(PoiDocsService documents) {
        this.documents = documents;
    }

    private Single<IdentityCheckResult> capture(Captures captures, FlowStep step) {
        return documents.startIdentityCheck().map(params -> new IdentityCheckResult(
                new Applicant(params.getTokenResponse().getApplicantId()), captures, Collections.singletonList(step)));
    }

    /** The face, as a photo. */
    @Override
    public Single<IdentityCheckResult> identityCheck(int requestCode) {
        return capture(new Captures(null, FaceCaptureVariant.PHOTO), FlowStep.CAPTURE_FACE);
    }

    @Override
    public Single<IdentityCheckResult> identityCheckWithDocument(int requestCode, DocumentType documentType) {
        return capture(new Captures(documentType, null), FlowStep.CAPTURE_DOCUMENT);
    }

    /** A capture ends where it starts here: none is left over from an earlier screen. */
    @Override
    public Maybe<IdentityCheckResult> observeIdentityCheck(int requestCode) {
        return Maybe.empty();
    }

    @Override
    public Single<IdentityCheckResult> submitResult(IdentityCheckResult result) {
        return documents.updateDocumentsStatus(IdentityCheckPoiDocsStatus.getUploaded())
                .andThen(documents.getDocumentsStatus().firstOrError())
                .map(status -> result);
    }
}
