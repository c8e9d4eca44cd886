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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

    /** The largest document the service takes, as the app's upload settings give it (10 MB). */
    static final int MAX_DOCUMENT_BYTES = 10 * 1024 * 1024;
    /** The documents each user uploaded (by user id): "address/{type}" or "additional/Other", with their ids. */
    final Map<String, List<String>> documents = new HashMap<>();

    VerificationApi(Store store, Api api) {
        this.store = store;
        this.api = api;
    }

    void register(Router r) {
        r.add("POST", "user/verification/applicants", this::startApplicant);
        r.add("GET", "user/verification/poi-documents-status", this::documentsStatus);
        r.add("PUT", "user/verification/poi-documents-status", this::updateDocumentsStatus);
        r.add("POST", "user/verification", this::verifyProfile);
        r.add("POST", "user/verification/document/address/{document-type}", this::uploadAddressDocument);
        r.add("POST", "user/verification/document/additional/Other", this::uploadAdditionalDocument);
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

    // VerificationServiceApi.uploadAddressDocument: one multipart file -> DocumentIdApiModel.
    private Reply uploadAddressDocument(Call c) throws ApiError {
        return upload(c, "address/" + c.pathParams.get("document-type"));
    }

    // VerificationServiceApi.uploadAdditionalDocument: one multipart file -> DocumentIdApiModel.
    private Reply uploadAdditionalDocument(Call c) throws ApiError {
        return upload(c, "additional/Other");
    }

    /** Keeps the request's file when it is a non-empty image or PDF within the size limit, and answers its id. */
    private Reply upload(Call c, String kind) throws ApiError {
        User user = api.session(c).user;
        String contentType = c.header("content-type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (contentType == null || !contentType.startsWith("multipart/") || at < 0) {
            throw new ApiError(400, null, "A document is sent as a multipart file").with("field", "file");
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        int start = body.indexOf(boundary);
        int headersEnd = start < 0 ? -1 : body.indexOf("\r\n\r\n", start);
        int end = headersEnd < 0 ? -1 : body.indexOf("\r\n" + boundary, headersEnd);
        if (end < 0) throw new ApiError(400, null, "No file in the request").with("field", "file");
        String partHeaders = body.substring(start, headersEnd).toLowerCase();
        int size = end - (headersEnd + 4);
        if (!partHeaders.contains("filename=") || size <= 0) {
            throw new ApiError(400, null, "The file is empty").with("field", "file");
        }
        if (size > MAX_DOCUMENT_BYTES) {
            throw new ApiError(413, null, "The file is larger than the upload limit").with("field", "file");
        }
        if (!partHeaders.contains("content-type: image/") && !partHeaders.contains("content-type: application/pdf")) {
            throw new ApiError(400, null, "Only images and PDF documents are taken").with("field", "file");
        }
        String id = UUID.randomUUID().toString();
        documents.computeIfAbsent(user.id, k -> new ArrayList<>()).add(kind + ":" + id);
        ObjectNode reply = json.objectNode();
        reply.put("document_id", id);
        return new Reply(200, reply);
    }

    private void toReview(User user) {
        synchronized (store) {
            if (!user.verified()) user.verificationStatus = "Pending";
            store.publish(user, Store.EVENT_PROFILE_REFRESH, "{}");
        }
    }
}
