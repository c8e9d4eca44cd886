/*
 * Hosts the settings screen inside the single-fragment layout with a toolbar, making a
 * SettingsView only on first launch.
 */
package com.obdavex.presenters.settings.view;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;

public class SettingsActivity  extends BaseActivity implements dagger.android.a.b_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment);
        initToolbar();

        // On recreation the fragment manager restores its fragments from the saved state, so a
        // second SettingsView is not made.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().b(R.id.fragment_content, new SettingsView()).c();
        }
    }

}
