// Stand-in for the Branch SDK (io.branch.sdk.android:library; the versions these calls fit are not on
// Maven Central): sessions, identity, metadata and events stay in memory on this device, nothing is
// sent. A session's referring parameters are the query parameters of the link it was opened with.
package io.branch.referral;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static Branch instance;
    private static boolean logging;

    private String identity;
    private final Map<String, String> requestMetadata = new LinkedHashMap<>();
    private JSONObject firstReferringParams;
    private JSONObject latestReferringParams = new JSONObject();

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    public static void enableLogging() {
        logging = true;
    }

    public boolean initSession(Uri data) {
        return initSession(null, data);
    }

    /**
     * Unlike Branch, which fetches link data from its servers and answers later, the callback runs
     * before this returns; the first successful call also fixes the first referring parameters.
     */
    public boolean initSession(BranchReferralInitListener callback, Uri data) {
        JSONObject params = new JSONObject();
        try {
            if (data != null && data.isHierarchical()) {
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            if (callback != null) {
                callback.onInitFinished(null, new BranchError(e.getMessage()));
            }
            return false;
        }
        latestReferringParams = params;
        if (firstReferringParams == null) {
            firstReferringParams = params;
        }
        if (callback != null) {
            callback.onInitFinished(params, null);
        }
        return true;
    }

    public void setIdentity(String userIdentity) {
        identity = userIdentity;
    }

    public String getIdentity() {
        return identity;
    }

    public void setRequestMetadata(String key, String value) {
        requestMetadata.put(key, value);
    }

    public Map<String, String> getRequestMetadata() {
        return Collections.unmodifiableMap(requestMetadata);
    }

    public void logout() {
        identity = null;
    }

    public JSONObject getFirstReferringParams() {
        return firstReferringParams != null ? firstReferringParams : new JSONObject();
    }

    public JSONObject getLatestReferringParams() {
        return latestReferringParams;
    }
}
