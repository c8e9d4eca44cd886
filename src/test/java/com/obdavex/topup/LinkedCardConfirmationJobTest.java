package com.obdavex.topup;

import static com.obdavex.topup.LinkedCards.nextStarted;
import static com.obdavex.topup.LinkedCards.waitFor;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.wand.recyclerView.WandTwoLineIconCell;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.checkout.ExternalCard;
import com.obdavex.presenters.checkout.confirmation.view.LinkedCardConfirmationFlowActivity;

import java.util.List;

import org.junit.Test;

/**
 * Confirming a linked card: once a top-up by the card is paid, tapping the unconfirmed card in the linked cards list
 * opens its confirmation, which asks for the code on that top-up's statement; the right code confirms the card at the
 * backend.
 */
public class LinkedCardConfirmationJobTest extends AppTest {

    private static final String EMAIL = "card.confirmer@example.com";

    @Test
    public void theChargesCodeConfirmsTheCard() throws Exception {
        Activity list = LinkedCards.listWithALinkedVisa(backend, EMAIL);
        // The code comes on the statement of the card's first top-up.
        LinkedCards.paidTopUp(AppLauncher.graph().getCheckoutService().getLinkedCards().blockingGet().get(0).getId(), "10");
        RecyclerView cards = list.findViewById(R.id.rvCards);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof WandTwoLineIconCell) cards.getChildAt(i).performClick();
        }

        Activity confirmation = AppLauncher.start(nextStarted(LinkedCardConfirmationFlowActivity.class));
        waitFor(() -> AppLauncher.visibleTexts(confirmation).contains("Confirm"));
        ((Button) confirmation.findViewById(R.id.btnAction)).performClick();
        waitFor(() -> confirmation.findViewById(R.id.codeInput) != null);
        // The flow stays open for the code; a wrong one shows the backend's refusal and the code can be typed again.
        assertFalse(confirmation.isFinishing());
        EditText code = confirmation.findViewById(R.id.codeInput);
        String right = backend.linkedCardCode(EMAIL, "4242");
        code.setText(right.equals("0000") ? "1111" : "0000");
        waitFor(() -> AppLauncher.visibleTexts(confirmation).contains("The confirmation code is wrong"));
        assertFalse(confirmation.isFinishing());
        code.setText(right);

        waitFor(confirmation::isFinishing);
        waitFor(() -> {
            List<ExternalCard> linked = AppLauncher.graph().getCheckoutService().getLinkedCards().blockingGet();
            return linked.size() == 1 && linked.get(0).isConfirmed();
        });
    }
}
