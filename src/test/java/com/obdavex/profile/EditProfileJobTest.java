package com.obdavex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.profile.view.EditProfileActivity;
import com.obdavex.presenters.viewProfile.view.ViewProfileActivity;

import java.time.Duration;

import org.junit.Test;

/**
 * Editing the personal information: from the profile screen a personal row opens the edit screen, which
 * shows the profile; a changed first name (with the birth date the form asks for) is saved to the backend and
 * the screen closes.
 */
public class EditProfileJobTest extends AppTest {

    @Test
    public void aChangedFirstNameIsSavedFromTheEditScreen() throws Exception {
        Activity profile = openProfile(backend);

        clickable(profile.getWindow().getDecorView(), "Date of birth").performClick();
        Activity edit = AppLauncher.start(next(EditProfileActivity.class));
        AppLauncher.nextStarted();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TextView firstName = edit.findViewById(ViewIds.etFirstName);
        assertEquals("Ada", firstName.getText().toString());

        firstName.setText("Augusta");
        // The birth date, as the date picker sets it.
        ((com.obdavex.presenters.profile.view.EditProfileInformationFragment) ((androidx.fragment.app.FragmentActivity) edit)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_content))
                .setBirthday(new org.joda.time.DateTime(1990, 5, 2, 0, 0, org.joda.time.DateTimeZone.UTC));
        shadowOf(edit).clickMenuItem(R.id.save);
        // Saved (validated, sent, the profile reloaded on the main thread), the edit screen goes back to the
        // profile: the screen is watched for that for up to thirty seconds.
        for (int i = 0; i < 300 && !edit.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(backend.calls().toString(),
                backend.calls().stream().anyMatch(call -> call.startsWith("PUT ") && call.endsWith("/v3/user/profile")));
        assertEquals("Augusta",
                AppLauncher.graph().getProfileUseCase().getCompleteProfile().blockingGet().getPersonalInfo().getFirstName());
        assertTrue(edit.isFinishing());
    }

    /** The next started activity of the given class, skipping the others the app starts on the way. */
    /** Signs a user in and opens the profile screen from the app's profile link, once it has loaded. */
    public static Activity openProfile(backend.Backend backend) throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        Application app = ApplicationProvider.getApplicationContext();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setData(Uri.parse("exampleapp://open?action=profile_screen"));
        AppLauncher.start(launcher);
        Activity profile = AppLauncher.start(next(ViewProfileActivity.class));
        AppLauncher.nextStarted();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return profile;
    }

    public static Intent next(Class<?> type) throws InterruptedException {
        for (Intent next = AppLauncher.nextStarted(); next != null; next = AppLauncher.nextStarted()) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " did not open");
    }

    /** The clickable view that holds the text, as a user taps it, once the screen shows it (within ten seconds). */
    public static View clickable(View root, String text) throws InterruptedException {
        View view = find(root, text);
        for (int i = 0; i < 100 && view == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            view = find(root, text);
        }
        assertNotNull(text + " in " + texts(root), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
