// Stand-in for the identity-capture SDK (document and selfie capture through the camera), which is an outside
// SDK driving a device: this host has neither, so every capture ends as unsupported on this device and no
// result is ever observed, as on a phone the SDK can't run on.
package identitycapture;

import com.obdavex.presenters.verification.poi.presenter.IdentityCheckUnsupportedDeviceException;
import com.obdavex.presenters.verification.poi.useCase.IdentityCheckDocumentService;
import com.obdavex.presenters.verification.poi.useCase.IdentityCheckResult;
import com.ixsafen.android.sdk.capture.DocumentType;

import io.reactivex.Maybe;
import io.reactivex.Single;

public final class UnavailableIdentityCapture implements IdentityCheckDocumentService {

    private static IdentityCheckUnsupportedDeviceException unavailable() {
        return new IdentityCheckUnsupportedDeviceException(new UnsupportedOperationException("No camera for identity capture"));
    }

    @Override
    public Single<IdentityCheckResult> identityCheck(int requestCode) {
        return Single.error(unavailable());
    }

    @Override
    public Single<IdentityCheckResult> identityCheckWithDocument(int requestCode, DocumentType documentType) {
        return Single.error(unavailable());
    }

    @Override
    public Maybe<IdentityCheckResult> observeIdentityCheck(int requestCode) {
        return Maybe.empty();
    }

    @Override
    public Single<IdentityCheckResult> submitResult(IdentityCheckResult result) {
        return Single.error(unavailable());
    }
}
