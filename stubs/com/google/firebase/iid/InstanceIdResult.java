// Stand-in for firebase-iid's InstanceIdResult (firebase-iid is not served): the id and token of this install.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
