package com.obdavex.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.model.profile.Address;
import com.obdavex.presenters.orderCard.view.OrderCardFlowActivity;
import com.obdavex.presenters.webPages.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Ordering a plastic card from the card list's menu: the currency, its fee, the delivery address from the
 * profile and the confirmation, after which the issuer holds the new card waiting for activation and the flow
 * closes.
 */
public class OrderCardJobTest extends AppTest {

    @Test
    public void aPlasticCardIsOrderedFromTheCardList() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        backend.issueCard("ada@example.com", "EUR", true);
        AppLauncher.graph().getAddressUpdater()
                .setAddress(new Address("DE", null, "Berlin", null, null, null, "1 Hauptstrasse", null, "10115"))
                .blockingAwait();
        BaseActivity home = (BaseActivity) AppLauncher.launch();

        home.jumper.toCardList().start();
        Activity list = AppLauncher.start(AppLauncher.nextStarted());
        waitFor(list, "Active");
        shadowOf(list).clickMenuItem(R.id.menu_item_order_card);
        Intent next = AppLauncher.nextStarted();
        assertEquals(OrderCardFlowActivity.class.getName(), next.getComponent().getClassName());
        Activity flow = AppLauncher.start(next);

        // The currencies that can be ordered; EUR's virtual card is held already, so EUR orders a plastic one.
        View currency = waitFor(flow, "EUR");
        while (!(currency.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            currency = (View) currency.getParent();
        }
        currency.performClick();
        waitFor(flow, "EUR card");
        waitFor(flow, "Card fee: ");
        shadowOf(flow).clickMenuItem(R.id.done);
        waitFor(flow, "1 Hauptstrasse");
        // "My address is wrong" opens support, the delivery address staying on screen.
        waitFor(flow, "My address is wrong").performClick();
        Intent support = AppLauncher.nextStarted();
        assertEquals(WebViewActivity.class.getName(), support == null ? null : support.getComponent().getClassName());
        shadowOf(flow).clickMenuItem(R.id.done);
        waitFor(flow, "Berlin");
        flow.findViewById(ViewIds.btnConfirm).performClick();

        for (int i = 0; i < 300 && !flow.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the flow closes once the card is ordered", flow.isFinishing());
        List<String> cards = backend.cards("ada@example.com");
        assertEquals(cards.toString(), 2, cards.size());
        assertTrue(cards.toString(), cards.stream().anyMatch(c -> c.contains("Plastic") && c.contains("NotActivated")));
    }

    /** The first view showing a text that starts with the given one, once it shows. */
    private static View waitFor(Activity activity, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 400 && found.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(text + " in " + AppLauncher.visibleTexts(activity), !found.isEmpty());
        return found.get(0);
    }
}
