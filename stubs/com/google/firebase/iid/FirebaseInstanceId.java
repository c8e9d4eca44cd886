// Stand-in for firebase-iid's FirebaseInstanceId (firebase-iid is not served; the real one asks
// Google's servers for a token). This one makes a random id and token on this device and forgets
// them on deleteInstanceId, so the code's token flow runs without a network.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String id;
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (id == null) {
            id = UUID.randomUUID().toString();
            token = id + ":" + UUID.randomUUID();
        }
        final String currentId = id;
        final String currentToken = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return currentId;
            }

            @Override
            public String getToken() {
                return currentToken;
            }
        });
    }

    public synchronized void deleteInstanceId() {
        id = null;
        token = null;
    }
}
