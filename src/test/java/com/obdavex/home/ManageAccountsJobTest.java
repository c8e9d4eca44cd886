package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.wand.recyclerView.WandSwitchCell;
import com.garnodor.wand.recyclerView.WandTwoLineIconCell;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.presenters.accounts.manage.view.ManageAccountsActivity;
import com.obdavex.unlock.SettingsLogoutJobTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Managing the accounts, from the settings' Accounts row: the user's accounts each with a switch, and a row to
 * open each crypto currency not held yet. Opening Ethereum opens the account on the backend, switching Bitcoin off
 * hides it there, and the last crypto account shown can't be hidden. A tall screen, so that the whole list is
 * laid out.
 */
@Config(qualifiers = "h1600dp")
public class ManageAccountsJobTest extends AppTest {

    @Test
    public void theAccountsRowOpensManageAccountsWhereAnAccountOpensAndAnotherHides() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus("ada@example.com", "Verified");
        Activity home = AppLauncher.launch();
        home.findViewById(R.id.btnSettings).performClick();
        Activity settings = AppLauncher.start(AppLauncher.nextStarted());

        SettingsLogoutJobTest.row(settings, "Accounts").performClick();
        Intent next = AppLauncher.nextStarted();
        assertEquals(ManageAccountsActivity.class.getName(), next.getComponent().getClassName());
        Activity manage = AppLauncher.start(next);

        ((WandTwoLineIconCell) row(manage, "Ethereum")).getActionImageView().performClick();
        for (int i = 0; i < 100 && !backend.calls().contains("POST /accounts"); i++) {
            idle();
        }
        assertEquals(0, BigDecimal.ZERO.compareTo(backend.balance("ada@example.com", "ETH")));
        // The opened account turns into a row with a switch.
        row(manage, "Ethereum", WandSwitchCell.class);

        CompoundButton bitcoin = switchOf(manage, "Bitcoin");
        assertTrue(bitcoin.isChecked());
        bitcoin.performClick();
        boolean hidden = false;
        for (int i = 0; i < 100 && !hidden; i++) {
            idle();
            hidden = backend.calls().stream().anyMatch(call -> call.startsWith("PUT /ui/accounts/"));
        }
        assertTrue(backend.calls().toString(), hidden);

        // Ethereum is now the only crypto account shown: hiding it too is refused, nothing is sent, and its switch
        // turns back on.
        switchOf(manage, "Ethereum").performClick();
        boolean restored = false;
        for (int i = 0; i < 100 && !restored; i++) {
            idle();
            CompoundButton ethereum = switchOf(manage, "Ethereum");
            restored = ethereum.isChecked() && ethereum.isEnabled();
        }
        assertTrue(restored);
        assertEquals(1, backend.calls().stream().filter(call -> call.startsWith("PUT /ui/accounts")).count());
    }

    private static CompoundButton switchOf(Activity activity, String text) throws InterruptedException {
        return (CompoundButton) ((WandSwitchCell) row(activity, text, WandSwitchCell.class)).getActionView();
    }

    private static View row(Activity activity, String text) throws InterruptedException {
        return row(activity, text, View.class);
    }

    /** The row of the accounts list of that type showing the text, once the screen has it (within ten seconds). */
    private static View row(Activity activity, String text, Class<? extends View> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            RecyclerView list = activity.findViewById(R.id.rvAccounts);
            for (int c = 0; list != null && c < list.getChildCount(); c++) {
                if (type.isInstance(list.getChildAt(c)) && shows(list.getChildAt(c), text)) {
                    return list.getChildAt(c);
                }
            }
        }
        throw new AssertionError("no row " + text + " in " + AppLauncher.visibleTexts(activity));
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
