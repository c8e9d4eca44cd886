package com.obdavex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;


import app.wand.inputlayout.WandInputLayout;

import com.garnodor.wand.text.WandTextInputLayout;
import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.R;
import com.obdavex.ViewIds;
import com.obdavex.presenters.profile.view.EditProfileActivity;

import java.time.Duration;

import org.junit.Test;

/**
 * Editing the nickname: the profile's nickname row opens the edit screen; a nickname that isn't letters and
 * digits is refused on its field with no request, and a valid one is saved as the referral link's nickname and
 * the screen closes.
 */
public class EditNicknameJobTest extends AppTest {

    @Test
    public void aNewNicknameIsSavedAndAnInvalidOneRefused() throws Exception {
        Activity profile = EditProfileJobTest.openProfile(backend);

        EditProfileJobTest.clickable(profile.getWindow().getDecorView(), "Nickname").performClick();
        Activity edit = AppLauncher.start(EditProfileJobTest.next(EditProfileActivity.class));
        AppLauncher.nextStarted();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TextView nickname = edit.findViewById(ViewIds.etNickname);
        assertTrue(nickname.getText().toString(), nickname.getText().toString().startsWith("u"));

        nickname.setText("ada lovelace");
        shadowOf(edit).clickMenuItem(R.id.save);
        WandTextInputLayout field = edit.findViewById(ViewIds.ilNickname);
        for (int i = 0; i < 100 && field.getInputState() != WandInputLayout.InputState.ERROR; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the nickname field shows the error", WandInputLayout.InputState.ERROR, field.getInputState());
        assertFalse(backend.calls().toString(), backend.calls().contains("POST /referrals/link"));
        assertFalse(edit.isFinishing());

        nickname.setText("adalovelace");
        // A second tap on Save within the click debounce interval (half a second, by the wall clock) is dropped.
        Thread.sleep(600);
        shadowOf(edit).clickMenuItem(R.id.save);
        for (int i = 0; i < 300 && !edit.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(backend.calls().toString(), backend.calls().contains("POST /referrals/link"));
        assertEquals("adalovelace", AppLauncher.graph().getProfileUseCase().getCompleteProfile().blockingGet().getNickname());
        assertTrue(edit.isFinishing());
    }
}
