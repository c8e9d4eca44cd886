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
        registerChecks(r);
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

    // ---- What compliance asks of a reviewed user: the due diligence checklist (CDD), answered in the app, and the
    // enhanced due diligence (EDD) and source of funds (SoF), sent by e-mail. ----

    static final String CDD = "cdd";
    static final String EDD = "edd";
    static final String SOF = "sof";
    /** The checklist's questions (CDDChecklistOptionsApiModel's fields) and the answers offered for each. */
    static final Map<String, String[]> CHECKLIST = new java.util.LinkedHashMap<>();

    static {
        CHECKLIST.put("occupation", new String[]{"Employed", "Self-employed", "Student", "Retired", "Other"});
        CHECKLIST.put("pos_purchases", new String[]{"Everyday purchases", "Travel", "Online shopping"});
        CHECKLIST.put("exchange_fiat_crypto", new String[]{"Up to 1,000 EUR a month", "1,000 to 10,000 EUR a month",
                "Over 10,000 EUR a month"});
        CHECKLIST.put("funds_transfer", new String[]{"Salary", "Savings", "Investments"});
        CHECKLIST.put("funds_transfer_foreign", new String[]{"Never", "Occasionally", "Regularly"});
    }

    /** Each user's submitted checklist (by user id), as sent. */
    final Map<String, ObjectNode> checklists = new HashMap<>();

    private void registerChecks(Router r) {
        r.add("GET", "user/verification/checklist", this::checklistOptions);
        r.add("POST", "user/verification/checklist", this::submitChecklist);
        r.add("POST", "user/verification/resend/email-submitsof", this::resendEmail);
    }

    /** Backend.requireVerificationChecks: the checks are owed, the e-mailed ones mailed, and the status says what waits. */
    static void require(Store store, User user, String... checks) {
        for (String check : checks) {
            if (!CDD.equals(check) && !EDD.equals(check) && !SOF.equals(check)) {
                throw new IllegalArgumentException("no check " + check);
            }
            user.owedChecks.add(check);
        }
        mailOwedChecks(user);
        user.verificationStatus = user.owedChecks.contains(SOF) ? "AdditionalDocumentsRequired" : "AdditionalInfoRequired";
        store.publish(user, Store.EVENT_PROFILE_REFRESH, "{}");
    }

    /**
     * The profile's actions while checks are owed: the reviewed identity, address and documents are not edited or
     * sent again; each owed check is offered.
     */
    static void putOwedChecks(Api api, User user, ObjectNode personalActions, ObjectNode verificationActions) {
        if (user.owedChecks.isEmpty()) return;
        for (String reviewed : new String[]{"edit_name_and_dob", "edit_address"}) {
            personalActions.set(reviewed, api.action(false, "AlreadyDone"));
        }
        for (String reviewed : new String[]{"submit_poi", "submit_poa", "submit_additional_document"}) {
            verificationActions.set(reviewed, api.action(false, "AlreadyDone"));
        }
        verificationActions.set("submit_sof", api.action(user.owedChecks.contains(SOF), "NotNeeded"));
        verificationActions.set("submit_cdd_checklist", api.action(user.owedChecks.contains(CDD), "NotNeeded"));
        verificationActions.set("submit_edd_checklist", api.action(user.owedChecks.contains(EDD), "NotNeeded"));
    }

    // VerificationServiceApi.getCDDOptions -> CDDChecklistOptionsApiModel: each question's answers, with their ids.
    private Reply checklistOptions(Call c) throws ApiError {
        api.session(c);
        ObjectNode body = json.objectNode();
        for (Map.Entry<String, String[]> question : CHECKLIST.entrySet()) {
            com.fasterxml.jackson.databind.node.ArrayNode options = body.putArray(question.getKey());
            for (int i = 0; i < question.getValue().length; i++) {
                options.addObject().put("id", answerId(question.getKey(), i)).put("option", question.getValue()[i]);
            }
        }
        return new Reply(200, body);
    }

    /**
     * VerificationServiceApi.submitCDDChecklist: CDDSubmitChecklistRequest. Every question is answered with one of its
     * answers; "Other" occupation names it; foreign transfers name the countries. The checklist is then no longer owed.
     */
    private Reply submitChecklist(Call c) throws ApiError {
        User user = api.session(c).user;
        synchronized (store) {
            if (!user.owedChecks.contains(CDD)) {
                throw new ApiError(400, null, "No due diligence checklist is asked for");
            }
            for (String question : CHECKLIST.keySet()) {
                String id = c.body.path(question).path("id").asText("");
                int answer = answerIndex(question, id);
                if (answer < 0) {
                    throw new ApiError(400, null, "The answer to " + question + " is missing or not offered")
                            .with("field", question);
                }
                if ("occupation".equals(question) && "Other".equals(CHECKLIST.get(question)[answer])
                        && c.body.path(question).path("custom").asText("").trim().isEmpty()) {
                    throw new ApiError(400, null, "The occupation is not named").with("field", "custom");
                }
            }
            com.fasterxml.jackson.databind.JsonNode jurisdictions = c.body.path("funds_transfer_foreign").path("jurisdictions");
            if (jurisdictions.size() == 0) {
                throw new ApiError(400, null, "No country of the foreign transfers").with("field", "jurisdictions");
            }
            for (com.fasterxml.jackson.databind.JsonNode country : jurisdictions) {
                if (!store.countries.containsKey(country.asText())) {
                    throw new ApiError(400, null, "Unknown country " + country.asText()).with("field", "jurisdictions");
                }
            }
            checklists.put(user.id, ((ObjectNode) c.body).deepCopy());
            done(user, CDD);
        }
        return new Reply(204, null);
    }

    // VerificationServiceApi.resendSofEmail and resendEDDEmail: mails again what is owed by e-mail.
    private Reply resendEmail(Call c) throws ApiError {
        User user = api.session(c).user;
        synchronized (store) {
            if (!mailOwedChecks(user)) {
                throw new ApiError(400, null, "Nothing is asked for by e-mail");
            }
        }
        return new Reply(204, null);
    }

    /** Mails the user one e-mail for each owed check sent by e-mail; false when none is owed. */
    private static boolean mailOwedChecks(User user) {
        boolean mailed = false;
        if (user.owedChecks.contains(SOF)) {
            user.verificationEmails.add("Send us the documents of your source of funds");
            mailed = true;
        }
        if (user.owedChecks.contains(EDD)) {
            user.verificationEmails.add("Answer our enhanced due diligence questions");
            mailed = true;
        }
        return mailed;
    }

    /** The check is no longer owed; with none left, the verification goes to review. */
    private void done(User user, String check) {
        user.owedChecks.remove(check);
        if (user.owedChecks.isEmpty()) user.verificationStatus = "Pending";
        store.publish(user, Store.EVENT_PROFILE_REFRESH, "{}");
    }

    private static String answerId(String question, int index) {
        return question + "-" + (index + 1);
    }

    private static int answerIndex(String question, String id) {
        for (int i = 0; i < CHECKLIST.get(question).length; i++) {
            if (answerId(question, i).equals(id)) return i;
        }
        return -1;
    }
}
