// Stand-in for the app's own REST API: identity verification (IdentityCheckApi and VerificationServiceApi's
// submission). Each user's proof-of-identity documents start not uploaded; marking them uploaded, or submitting
// the verification, puts the user's verification in review, as the real service would.
package backend;

import backend.Router.ApiError;
import backend.Router.Call;
import backend.Router.Reply;
import backend.Store.User;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class VerificationApi {

    private final Store store;
    private final Api api;
    private final JsonNodeFactory json = JsonNodeFactory.instance;
    /** Each user's proof-of-identity documents status (by user id): Uploaded or NotUploaded. */
    final Map<String, String> poiDocuments = new HashMap<>();
    /** The identity check applicant started for each user (by user id). */
    final Map<String, String> applicants = new HashMap<>();

    VerificationApi(Store store, Api api) {
        this.store = store;
        this.api = api;
    }

    void register(Router r) {
        r.add("POST", "user/verification/applicants", this::startApplicant);
        r.add("GET", "user/verification/poi-documents-status", this::documentsStatus);
        r.add("PUT", "user/verification/poi-documents-status", this::updateDocumentsStatus);
        r.add("POST", "user/verification", this::verifyProfile);
    }

    // IdentityCheckApi.start -> IdentityCheckTokenResponseApiModel: one applicant per user, made on the first start.
    private Reply startApplicant(Call c) throws ApiError {
        User user = api.session(c).user;
        String applicant = applicants.computeIfAbsent(user.id, k -> UUID.randomUUID().toString());
        ObjectNode body = json.objectNode();
        body.put("applicant_id", applicant);
        return new Reply(200, body);
    }

    // IdentityCheckApi.getDocumentsStatus -> IdentityCheckPoiDocsStatusApiModel.
    private Reply documentsStatus(Call c) throws ApiError {
        User user = api.session(c).user;
        ObjectNode body = json.objectNode();
        body.put("poi_documents_status", poiDocuments.getOrDefault(user.id, "NotUploaded"));
        return new Reply(200, body);
    }

    // IdentityCheckApi.updateDocumentsStatus: IdentityCheckPoiDocsStatusApiModel; uploaded documents go to review.
    private Reply updateDocumentsStatus(Call c) throws ApiError {
        User user = api.session(c).user;
        String status = c.body == null ? "" : c.body.path("poi_documents_status").asText("");
        if (!"Uploaded".equalsIgnoreCase(status) && !"NotUploaded".equalsIgnoreCase(status)) {
            throw new ApiError(400, null, "Unknown documents status").with("field", "poi_documents_status");
        }
        boolean uploaded = "Uploaded".equalsIgnoreCase(status);
        poiDocuments.put(user.id, uploaded ? "Uploaded" : "NotUploaded");
        if (uploaded) toReview(user);
        return new Reply(204, null);
    }

    // VerificationServiceApi.verifyProfile: VerificationRequestApiModel; the submitted verification goes to review.
    private Reply verifyProfile(Call c) throws ApiError {
        User user = api.session(c).user;
        if (user.verified()) throw new ApiError(400, null, "The identity is already verified");
        toReview(user);
        return new Reply(204, null);
    }

    private void toReview(User user) {
        synchronized (store) {
            if (!user.verified()) user.verificationStatus = "Pending";
            store.publish(user, Store.EVENT_PROFILE_REFRESH, "{}");
        }
    }
}
