package com.ixsafen.android.sdk.capture;

import android.content.Intent;

import com.ixsafen.android.sdk.capture.errors.IxsafenException;
import com.ixsafen.android.sdk.capture.upload.Captures;
import com.ixsafen.api.client.data.Applicant;

/**
 * Client of the capture flow: builds the intent that starts it and reads its activity result.
 */
public interface Ixsafen {

    Intent createIntent(IxsafenConfig config);

    void handleActivityResult(int resultCode, Intent data, IxsafenResultListener listener);

    interface IxsafenResultListener {

        void userCompleted(Applicant applicant, Captures captures);

        void userExited(ExitCode exitCode, Applicant applicant);

        default void onError(IxsafenException exception, Applicant applicant) {
        }
    }
}
