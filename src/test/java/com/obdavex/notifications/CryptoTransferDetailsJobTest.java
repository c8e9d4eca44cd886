/*
 * Sends BTC through the app's own transfer API and follows it through the all-transactions list,
 * into its details and on to the explorer page. The user is credited 1 BTC, the account sync is
 * awaited, and 0.05 BTC goes to ADDRESS. The test waits for the "Transfer sent" row, opens it,
 * waits for the amount, reads the details list for the address and the hash, and taps the hash's
 * row. The explorer intent must carry page params whose URL ends in that hash.
 */
package com.obdavex.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mobile.core.common.BaseArgs;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.crypto.transfer.CryptoTransferModule;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;
import com.obdavex.presenters.webPages.WebPageParams;
import com.obdavex.presenters.webPages.WebViewActivity;
import com.obdavex.services.cryptoTransfer.api.model.TransferRequestApiModel;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * Crypto sent shows in the list of all transactions, and tapping it opens its details: the amount sent and the
 * address it went to; its transaction's hash opens the blockchain explorer.
 */
public class CryptoTransferDetailsJobTest extends AppTest {

    private static final String EMAIL = "cora@example.com";
    private static final String ADDRESS = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh";

    @Test
    public void cryptoSentShowsItsDetails() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.credit(EMAIL, "BTC", BigDecimal.ONE);
        // Blocks until the sync completes, so the send below starts only after it.
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        // The send as the crypto transfer screen submits it: 0.05 BTC to an outside address.
        new CryptoTransferModule().createCryptoTransferApi(AppLauncher.graph().getRetrofit()).transfer(
                new TransferRequestApiModel(new BigDecimal("0.05"), ADDRESS, null, null, null, null, "BTC")).blockingGet();

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toAllTransactions()
                .withArgs(new AllTransactionNotificationsArgs(null, null)).start();
        Activity list = AppLauncher.start(AppLauncher.nextStarted());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The transfer row may take time to appear; this waits until it is bound before it is
        // tapped.
        Rows.waitFor(() -> Rows.row(rows, "Transfer sent") != null);

        Rows.row(rows, "Transfer sent").performClick();
        Intent intent = AppLauncher.nextStarted();
        assertEquals(NotificationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = AppLauncher.start(intent);

        // The amount heads the screen; the rows below it (the address, the hash) are read from the whole list.
        Rows.waitFor(() -> AppLauncher.visibleTexts(details).stream().anyMatch(t -> t.endsWith(" BTC")
                && new BigDecimal(t.replace(" BTC", "")).compareTo(new BigDecimal("0.05")) == 0));
        RecyclerView detailRows = details.findViewById(R.id.rvNotificationDetailsList);
        List<String> texts = Rows.texts(detailRows);
        assertTrue(texts.toString(), texts.contains(ADDRESS));
        // The transaction's hash, under its label, opens the blockchain explorer for the account's currency.
        String hash = texts.get(texts.indexOf("Transaction hash") + 1);
        // Each position gets a fresh holder bound by hand, so rows outside the laid-out window are
        // searched too; the loop stops at the first holder whose views contain the hash.
        View row = null;
        for (int i = 0; row == null && i < detailRows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = detailRows.getAdapter().createViewHolder(detailRows,
                    detailRows.getAdapter().getItemViewType(i));
            detailRows.getAdapter().bindViewHolder(holder, i);
            row = find(holder.itemView, hash);
        }
        while (!row.isClickable()) row = (View) row.getParent();
        // row is now the nearest view at or above the hash's text that takes clicks, since the
        // text view itself may not.
        row.performClick();
        Intent explorer = AppLauncher.nextStarted();
        assertEquals(WebViewActivity.class.getName(), explorer.getComponent().getClassName());
        // The page parameters travel as a parcelable extra under BaseArgs.KEY.
        WebPageParams page = explorer.getParcelableExtra(BaseArgs.KEY);
        // The expected URL is the explorer's BTC transaction path followed by the hash read from
        // the list.
        assertEquals("https://live.blockcypher.com/btc/tx/" + hash, page.getUrl());
    }

    /**
     * Depth-first search for a TextView whose text equals the given one exactly; children are
     * tried in index order, the first match wins, and null means there is none in this subtree.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
