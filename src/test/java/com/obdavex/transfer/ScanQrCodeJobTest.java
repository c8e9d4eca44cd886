package com.obdavex.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.cryptoTransfer.CryptoTransferArgs;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * Scan a QR code: the send screen's scan button asks for the camera, opens the code reader for its result, and
 * the payment URI the reader hands back (the camera is the device; the test hands over what it decoded) fills
 * the address field.
 */
public class ScanQrCodeJobTest extends AppTest {

    private static final String EMAIL = "ada@example.com";
    private static final String ADDRESS = "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh";

    @Test
    public void scannedPaymentUriFillsTheAddress() throws Exception {
        AppLauncher.signIn(backend, EMAIL, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(EMAIL, "Verified");
        backend.credit(EMAIL, "BTC", BigDecimal.ONE);
        AppLauncher.graph().getAccountsManager().syncAccounts().blockingAwait();
        AppLauncher.graph().getActionsSync().sync().blockingAwait();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);

        AppLauncher.graph().jumperProvider().create(ApplicationProvider.getApplicationContext()).toCryptoTransfer()
                .withArgs(new CryptoTransferArgs(Currency.BTC.INSTANCE, null, null)).start();
        Activity activity = AppLauncher.start(AppLauncher.nextStarted());
        waitFor(() -> activity.findViewById(R.id.btnScanQrCode) != null);
        activity.findViewById(R.id.btnScanQrCode).performClick();
        idle();

        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(scan);
        assertEquals("com.obdavex.presenters.qrCode.reader.QrCodeReaderActivity", scan.intent.getComponent().getClassName());
        // The reader's class stands on the old support library; its result is handed back as the activity gets it.
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(activity, scan.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "bitcoin:" + ADDRESS + "?amount=0.05"));

        EditText address = activity.findViewById(R.id.etCryptoAddress);
        waitFor(() -> ADDRESS.equals(address.getText().toString()));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
    }
}
