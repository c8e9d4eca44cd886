/*
 * Checks two sets of transfer rules directly, without launching screens. TypePickerStateFactory,
 * built with a stub requisites use case, must offer LOCAL and INTERNATIONAL when an account has
 * its bank details. It must offer an enabled request button when the details are still to be
 * requested, and a disabled one once the request is marked. BankTransferMapperImpl must turn SEPA
 * and SWIFT recipient data into requests of the matching type and owner type. It must reject SWIFT
 * data sent to the SEPA mapping, and BankTransferOutData must reject data of both kinds. The
 * helpers data and account build the inputs; Requisites stands in for the use case.
 */
package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.domain.bankTransferOut.BankTransferOutRequestRequisitesUseCase;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.model.accounts.FiatAccountActions;
import com.obdavex.model.accounts.SepaDetails;
import com.obdavex.model.accounts.SwiftDetails;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;
import com.obdavex.model.bankTransfer.BankTransferOutData;
import com.obdavex.model.bankTransfer.BankTransferOutDestination;
import com.obdavex.model.bankTransfer.BankTransferOutSepaRecipientData;
import com.obdavex.model.bankTransfer.BankTransferOutSwiftRecipientData;
import com.obdavex.model.bankTransfer.BankTransferOutType;
import com.obdavex.model.bankTransfer.CompanyFields;
import com.obdavex.model.bankTransfer.PersonalFields;
import com.obdavex.model.blockchain.AmountPlusFee;
import com.obdavex.presenters.topupactions.TopUpActionFactory;
import com.obdavex.presenters.transfer.in.typePicker.presenter.PickerType;
import com.obdavex.presenters.transfer.in.typePicker.presenter.TypePickerStateFactory;
import com.obdavex.services.bankTransfer.api.model.BankTransferMapper;
import com.obdavex.services.bankTransfer.api.model.BankTransferMapperImpl;
import com.obdavex.services.bankTransfer.api.model.BankTransferOutSendSepaSwiftRequest;
import com.obdavex.services.bankTransfer.api.model.OwnerType;
import com.obdavex.services.bankTransfer.api.model.TransferType;

import io.reactivex.Completable;

import java.math.BigDecimal;
import java.util.EnumSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the transfers rest on: which transfer-in types an account offers (and the bank-details request in their
 * place), and the request a bank transfer out sends for the recipient entered (and the data it refuses).
 */
@RunWith(RobolectricTestRunner.class)
public class TransferRulesTest {

    /**
     * One IBAN serves both the account details and the recipients, so each mapped request can be
     * checked by equality.
     */
    private static final String IBAN = "LT607044012345678901";

    /** Offers the types its details and top-up actions allow; a pending request hides them behind the button. */
    @Test
    public void transferInTypesFollowTheAccountsDetailsAndRequisites() {
        // The real resources let the button titles resolve to the strings compared below.
        TypePickerStateFactory factory = new TypePickerStateFactory(new Requisites(), new TopUpActionFactory(),
                ApplicationProvider.getApplicationContext().getResources());
        // Both callbacks do nothing; the test reads only the State that buildItems returns.
        TypePickerStateFactory.TypePickerActions actions = new TypePickerStateFactory.TypePickerActions() {
            @Override
            public void onTypeActionSelected(PickerType type) {
            }

            @Override
            public void onRequisitesRequested(FiatAccount account) {
            }
        };

        // Account a1 has its details and the request action is off, so both top-up types are
        // offered, the picker is not skipped and there is no button.
        TypePickerStateFactory.State issued = factory.buildItems(account("a1", false), actions);
        assertEquals(EnumSet.of(PickerType.LOCAL, PickerType.INTERNATIONAL), issued.getTypes());
        assertFalse(issued.getShouldSkipPicker());
        assertNull(issued.getButton());

        // Account a2 has no details and the request action is on, so no types are offered and the
        // button asks for the details.
        TypePickerStateFactory.State toRequest = factory.buildItems(account("a2", true), actions);
        assertTrue(toRequest.getTypes().isEmpty());
        assertEquals("Request bank details", toRequest.getButton().getTitle().toString());
        assertTrue(toRequest.getButton().getEnabled());

        // After the mark, a new account object built with the same id counts as requested, through
        // the stub's default isRequested.
        BankTransferOutRequestRequisitesUseCase.RequestedAccounts.markRequested(account("a2", true));
        TypePickerStateFactory.State requested = factory.buildItems(account("a2", true), actions);
        assertEquals("Bank details requested", requested.getButton().getTitle().toString());
        assertFalse(requested.getButton().getEnabled());
    }

    /** SEPA and SWIFT bodies carry the recipient of their own kind; a business is a legal owner. */
    @Test
    public void bankTransferOutRequestsCarryTheRecipient() {
        BankTransferMapper mapper = new BankTransferMapperImpl();
        BankTransferOutSepaRecipientData sepa = new BankTransferOutSepaRecipientData(new PersonalFields("Ada", "Byron"),
                null, IBAN, "OBDXLT21", "LT", null, "Vilnius", "Gedimino 1", null, "01103", null, null);
        // A non-null sepa makes data pick the LOCAL destination; the recipient has personal fields
        // and no company fields.
        BankTransferOutSendSepaSwiftRequest request = mapper.toSepaSwiftRequest(data(BankTransferOutType.ANOTHER_PERSON,
                sepa, null));
        assertEquals(TransferType.SEPA, request.getType());
        assertEquals(IBAN, request.getIban());
        assertEquals("Ada", request.getFirstName());
        assertEquals(OwnerType.PERSON, request.getOwnerType());
        // compareTo ignores scale, so 25.00 equals 25; the request carries the 25.00 amount, not
        // the 1.00 fee.
        assertEquals(0, new BigDecimal("25.00").compareTo(request.getAmount()));
        // A transfer to another person is not an own-account transfer.
        assertFalse(request.isOwnAccountTransfer());

        BankTransferOutSwiftRecipientData swift = new BankTransferOutSwiftRecipientData(null, new CompanyFields("Acme"),
                IBAN, "OBDXLT21", "LT", null, "Vilnius", "Gedimino 1", null, "01103", null, null);
        // With sepa null, data picks INTERNATIONAL, and company fields alone make the owner LEGAL.
        BankTransferOutData business = data(BankTransferOutType.BUSINESS, null, swift);
        BankTransferOutSendSepaSwiftRequest swiftRequest = mapper.toSwiftRequest(business);
        assertEquals(TransferType.SWIFT, swiftRequest.getType());
        assertEquals(OwnerType.LEGAL, swiftRequest.getOwnerType());
        assertEquals("Acme", swiftRequest.getCompanyName());

        // A SEPA body needs SEPA data, and data of one kind only is all a transfer may carry.
        assertThrows(IllegalArgumentException.class, () -> mapper.toSepaSwiftRequest(business));
        // Data of both kinds fails in the BankTransferOutData constructor; the lambda defers the
        // call so assertThrows can catch it.
        assertThrows(IllegalStateException.class, () -> data(BankTransferOutType.MYSELF, sepa, swift));
    }

    private static BankTransferOutData data(BankTransferOutType type, BankTransferOutSepaRecipientData sepa,
            BankTransferOutSwiftRecipientData swift) {
        // AmountPlusFee holds 25.00, a fee of 1.00 and zero; the destination follows from which
        // recipient data is present, and the source is account a3, which has its details.
        return new BankTransferOutData(new AmountPlusFee(new BigDecimal("25.00"), new BigDecimal("1.00"), BigDecimal.ZERO),
                sepa != null ? BankTransferOutDestination.LOCAL : BankTransferOutDestination.INTERNATIONAL, type,
                account("a3", false), null, sepa, swift, null);
    }

    /** A EUR account whose bank details are issued, or still to be requested. */
    private static FiatAccount account(String id, boolean requisitesToRequest) {
        FiatAccount account = new FiatAccount();
        account.setId(id);
        FiatAccountActions actions = new FiatAccountActions();
        // Both top-ups are enabled, so the picker's types depend only on whether details are
        // present.
        actions.setTopUpWithSepa(new Action(true, Reason.NONE));
        actions.setTopUpWithSwift(new Action(true, Reason.NONE));
        actions.setBankTransferOutRequestRequisites(new Action(requisitesToRequest, Reason.NONE));
        account.setActions(actions);
        // Details are set only when they are not still to be requested, so an account is in one
        // state or the other, never both.
        if (!requisitesToRequest) {
            account.setSepaDetails(new SepaDetails(IBAN, "OBDXLT21", "Vilnius", "Lithuania"));
            account.setSwiftDetails(new SwiftDetails(IBAN, "OBDXLT21", "Vilnius", "Obdavex Bank"));
        }
        return account;
    }

    private static final class Requisites implements BankTransferOutRequestRequisitesUseCase {
        @Override
        public Completable requestRequisites(FiatAccount account) {
            // Completes at once, so requesting details needs no backend.
            return Completable.complete();
        }

        @Override
        public boolean isRequested(FiatAccount account) {
            // Defers to the interface's default check, so marking an account through
            // RequestedAccounts changes what this stub reports.
            return BankTransferOutRequestRequisitesUseCase.DefaultImpls.isRequested(this, account);
        }
    }
}
