package com.obdavex.topup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.wand.recyclerView.WandTwoLineIconCell;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.accounts.PaymentSystem;
import com.obdavex.model.checkout.ExternalCard;
import com.obdavex.model.checkout.SecurityCardDetails;
import com.obdavex.model.profile.Address;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity;
import com.obdavex.presenters.checkout.confirmation.view.LinkedCardConfirmationFlowActivity;
import com.obdavex.presenters.splash.view.SplashActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;

/**
 * Confirming a linked card: tapping the unconfirmed card in the linked cards list opens its confirmation, which
 * asks for the code of the card processor's charge; the right code confirms the card at the backend.
 */
public class LinkedCardConfirmationJobTest extends AppTest {

    private static final String EMAIL = "card.confirmer@example.com";

    @Test
    public void theChargesCodeConfirmsTheCard() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.setCardPaymentsAccepted(true);
        AppLauncher.graph().getCardSecureLinker().createCardToken(
                new SecurityCardDetails("4242424242424242", PaymentSystem.VISA, "123", "Ada Lovelace", 12, 2040),
                new Address("GB", null, "London", null, null, null, "1 Main Street", null, "N1 1AA")).blockingGet();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?action=linked_cards_list"));
        link.setComponent(new ComponentName(AppLauncher.graph().context(), SplashActivity.class));
        AppLauncher.start(link);
        Activity list = AppLauncher.start(nextStarted(LinkedCardListActivity.class));
        RecyclerView cards = list.findViewById(R.id.rvCards);
        waitFor(() -> AppLauncher.visibleTexts(list).contains("Visa •••• 4242"));
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof WandTwoLineIconCell) cards.getChildAt(i).performClick();
        }

        Activity confirmation = AppLauncher.start(nextStarted(LinkedCardConfirmationFlowActivity.class));
        waitFor(() -> AppLauncher.visibleTexts(confirmation).contains("Confirm"));
        ((Button) confirmation.findViewById(R.id.btnAction)).performClick();
        waitFor(() -> confirmation.findViewById(R.id.codeInput) != null);
        ((EditText) confirmation.findViewById(R.id.codeInput)).setText(backend.linkedCardCode(EMAIL, "4242"));

        waitFor(confirmation::isFinishing);
        waitFor(() -> {
            List<ExternalCard> linked = AppLauncher.graph().getCheckoutService().getLinkedCards().blockingGet();
            return linked.size() == 1 && linked.get(0).isConfirmed();
        });
    }

    private static Intent nextStarted(Class<?> screen) throws InterruptedException {
        Intent opened = AppLauncher.nextStarted();
        while (opened != null && !screen.getName().equals(opened.getComponent().getClassName())) {
            opened = AppLauncher.nextStarted();
        }
        assertNotNull(screen.getSimpleName() + " opens", opened);
        return opened;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
