/*
 * Checks CddChecklistService's option loading and the JSON form of the checklist request, without
 * any device. A stub data source hands the service fixed options, and the service gets an event
 * use case that throws on every call. So getCDDOptions either passes the options through or fails
 * with a message naming the empty question. The request half serializes CDDSubmitChecklistRequest
 * with Jackson and probes the resulting tree for which fields appear.
 */
package com.obdavex.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdavex.account.factory.CddChecklistService;
import com.obdavex.domain.misc.FutureEventUseCase;
import com.obdavex.model.profile.AddressDocumentType;
import com.obdavex.model.profile.VerificationRequest;
import com.obdavex.model.upload.NamedStream;
import com.obdavex.verification.data.UploadStatus;
import com.obdavex.model.verification.CDDChecklist;
import com.obdavex.model.verification.CDDChecklistOptions;
import com.obdavex.model.verification.CDDOption;
import com.obdavex.services.verification.api.model.CDDSubmitChecklistRequest;
import com.obdavex.verification.data.SyncingDataSource;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The CDD checklist's rules that the CDD step rests on: the checklist is offered only with every question's answers
 * (a question without answers fails the load), and the request names the countries of foreign transfers only with
 * that answer, the custom occupation only where the user typed one.
 */
public class CddChecklistRulesTest {

    /**
     * One answer, reused for every question that is meant to count as answered.
     */
    private static final List<CDDOption> ANSWERS = Collections.singletonList(new CDDOption("a-1", "An answer"));

    @Test
    public void aQuestionWithoutAnswersFailsTheChecklist() {
        CDDChecklistOptions complete = new CDDChecklistOptions(ANSWERS, ANSWERS, ANSWERS, ANSWERS, ANSWERS);
        // With every list non-empty, the very instance served comes back unchanged.
        service(complete).getCDDOptions().test().assertValue(complete);

        // A null list in the third position fails with an IllegalStateException whose message
        // names pos.
        CDDChecklistOptions noPos = new CDDChecklistOptions(ANSWERS, ANSWERS, null, ANSWERS, ANSWERS);
        service(noPos).getCDDOptions().test()
                .assertError(e -> e instanceof IllegalStateException && "Empty pos".equals(e.getMessage()));
        // An empty list counts as missing too, just as null does.
        CDDChecklistOptions noForeignAnswers =
                new CDDChecklistOptions(ANSWERS, Collections.emptyList(), ANSWERS, ANSWERS, ANSWERS);
        service(noForeignAnswers).getCDDOptions().test()
                .assertError(e -> "Empty foreign funds".equals(e.getMessage()));
    }

    @Test
    public void theRequestNamesCountriesOnlyWithForeignTransfers() throws Exception {
        ObjectMapper json = new ObjectMapper();
        CDDOption answer = new CDDOption("a-1", "An answer");
        // The sixth argument is the foreign-transfer answer and the seventh its countries, so both
        // show up under funds_transfer_foreign. The second argument becomes occupation.custom.
        JsonNode foreign = json.valueToTree(new CDDSubmitChecklistRequest(new CDDChecklist("occupation-5", "Pilot",
                answer, answer, answer, new CDDOption("f-2", "Occasionally"), new ArrayList<>(Arrays.asList("FR", "DE")))));
        assertEquals("Pilot", foreign.path("occupation").path("custom").asText());
        assertEquals("f-2", foreign.path("funds_transfer_foreign").path("id").asText());
        assertEquals("[\"FR\",\"DE\"]", foreign.path("funds_transfer_foreign").path("jurisdictions").toString());
        // path on an absent field yields a missing node, so this check accepts the field being
        // written as null or left out.
        assertTrue(foreign.path("pos_purchases").path("custom").isNull() || foreign.path("pos_purchases").path("custom").isMissingNode());

        // With no custom occupation and no foreign answer or countries, the foreign-transfer
        // object must be null or absent, and custom must not be text.
        JsonNode local = json.valueToTree(new CDDSubmitChecklistRequest(new CDDChecklist("occupation-1", null,
                answer, answer, answer, null, null)));
        assertTrue(local.path("funds_transfer_foreign").isNull() || local.path("funds_transfer_foreign").isMissingNode());
        assertFalse(local.path("occupation").path("custom").isTextual());
    }

    /** The service over the checklist as the backend served it; loading it waits for no event. */
    private static CddChecklistService service(CDDChecklistOptions options) {
        // Any method call on this proxy throws UnsupportedOperationException with the method's
        // name, so a load that touched the event use case would fail the test naming that call.
        FutureEventUseCase noEvents = (FutureEventUseCase) Proxy.newProxyInstance(
                FutureEventUseCase.class.getClassLoader(), new Class<?>[]{FutureEventUseCase.class}, (p, m, a) -> {
                    throw new UnsupportedOperationException(m.getName());
                });
        return new CddChecklistService(new Options(options), noEvents);
    }

    /** The verification data source's checklist, as the backend served it. */
    private static final class Options implements SyncingDataSource {
        private final CDDChecklistOptions options;

        Options(CDDChecklistOptions options) {
            this.options = options;
        }

        @Override
        public Single<CDDChecklistOptions> getCDDOptions() {
            // Single.just emits this same object, which lets assertValue compare the loaded
            // options with what was served.
            return Single.just(options);
        }

        /**
         * Every other operation throws, so a test that reaches any of them fails instead of
         * quietly succeeding.
         */
        @Override
        public Completable verifyProfile(VerificationRequest request) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Completable submitCDDChecklist(CDDChecklist request) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<UploadStatus> uploadAddressDocument(AddressDocumentType documentType, NamedStream stream) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Observable<UploadStatus> uploadDocument2(NamedStream stream) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Completable resendEDDEmail() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Completable resendSofEmail() {
            throw new UnsupportedOperationException();
        }
    }
}
