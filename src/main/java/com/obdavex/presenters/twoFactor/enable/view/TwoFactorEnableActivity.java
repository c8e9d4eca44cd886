/*
 * Activity that hosts TwoFactorEnableView in the shared single-fragment layout.
 */
package com.obdavex.presenters.twoFactor.enable.view;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;

public class TwoFactorEnableActivity extends BaseActivity implements dagger.android.a.b_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_fragment);
        setupViews();

        // The fragment is placed only on a fresh start. With saved state, Android restores the
        // fragments that were already attached.
        if (savedInstanceState == null) {
            getSupportFragmentManager().a()
                    .b(R.id.fragment_content, new TwoFactorEnableView())
                    .c();
        }
    }
}
