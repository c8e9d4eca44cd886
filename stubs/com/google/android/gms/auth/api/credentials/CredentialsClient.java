// Stand-in for play-services-auth's CredentialsClient (Smart Lock for Passwords, a sign-in service of
// Google Play services): the device's saved passwords, kept in memory for as long as the process runs.
// A request gets the credential saved last; with none saved it fails as Play services does, asking for a
// sign-in. Saving a credential of an id already saved replaces it; deleting removes it.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class CredentialsClient {
    private static final List<Credential> SAVED = new ArrayList<>();

    public Task<CredentialRequestResponse> request(CredentialRequest request) {
        synchronized (SAVED) {
            for (int i = SAVED.size() - 1; i >= 0; i--) {
                Credential credential = SAVED.get(i);
                if (request.passwordLoginSupported || credential.getPassword() == null) {
                    return Tasks.forResult(new CredentialRequestResponse(credential));
                }
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    public Task<Void> save(Credential credential) {
        synchronized (SAVED) {
            remove(credential.getId());
            SAVED.add(credential);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete(Credential credential) {
        synchronized (SAVED) {
            remove(credential.getId());
        }
        return Tasks.forResult(null);
    }

    private static void remove(String id) {
        for (int i = SAVED.size() - 1; i >= 0; i--) {
            if (SAVED.get(i).getId().equals(id)) {
                SAVED.remove(i);
            }
        }
    }
}
