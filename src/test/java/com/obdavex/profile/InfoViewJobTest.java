/*
 * Checks the info screen end to end. An intent for the info view with default args is built
 * through the app graph's jumper and started. Its action button must be shown and the activity
 * must not be finishing. A click on that button must then leave the activity finishing.
 */
package com.obdavex.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.ViewIds;
import com.obdavex.presenters.info.infoView.InfoViewArgs;

import org.junit.Test;

/**
 * The info screen: opened by the app's jumper with its args, it shows its action button, and the action closes
 * the screen.
 */
public class InfoViewJobTest extends AppTest {

    @Test
    public void theInfoScreenShowsItsActionWhichClosesIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = AppLauncher.graph().jumperProvider().create(app).toInfoView()
                .withArgs(new InfoViewArgs()).getIntent();

        Activity info = AppLauncher.start(intent);
        Button action = info.findViewById(ViewIds.btnAction);
        assertTrue(action.isShown());
        // Checked before the click, so the finishing state seen afterwards is known to come from
        // the click.
        assertFalse(info.isFinishing());

        action.performClick();

        assertTrue(info.isFinishing());
    }
}
