/*
 * Activity that inflates activity_with_fragment and, on a fresh start only, hands a new
 * FingerprintSetupFragment with the fragment_content id to the fragment manager call chain.
 */
package com.obdavex.presenters.unlock.fingerprint.setup.view;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;

import dagger.android.a.b_2;

public class FingerprintSetupActivity extends BaseActivity implements b_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment);
        // After recreation savedInstanceState is non-null, so the chain is skipped.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .a()
                    .b(R.id.fragment_content, new FingerprintSetupFragment())
                    .c();
        }
    }
}
