package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.home.HomeActivity;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What the tests of home's redirects share: a verified user, a link handed to the app as the manifest's intent
 * filter hands it, and the screen that home's redirect then opens.
 */
final class HomeLinks {

    private HomeLinks() {
    }

    /** Signs a verified user in with the terms and country settled (an unverified user's home opens the verification flow). */
    static void verifiedUser(backend.Backend backend, String email) {
        AppLauncher.signIn(backend, email, "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("DE");
        backend.setVerificationStatus(email, "Verified");
    }

    /** Opens the link, which opens home with a redirect; starts home and returns the intent of the screen it opens. */
    static Intent redirectOf(String link) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent.setPackage(app.getPackageName()), 0).activityInfo.name);
        AppLauncher.start(intent);
        Intent home = AppLauncher.nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        AppLauncher.start(home);
        return AppLauncher.nextStarted();
    }

    /** The id of the user's account in that currency, once the app has stored the accounts. */
    static String accountId(Currency currency) throws InterruptedException {
        AtomicReference<String> id = new AtomicReference<>();
        io.reactivex.disposables.Disposable watch = AppLauncher.graph().getAccountsManager().observeAccounts()
                .subscribe(accounts -> accounts.stream().filter(a -> a.getCurrency().equals(currency))
                        .findFirst().ifPresent(a -> id.set(a.getId())));
        for (int i = 0; i < 100 && id.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        watch.dispose();
        return id.get();
    }
}
