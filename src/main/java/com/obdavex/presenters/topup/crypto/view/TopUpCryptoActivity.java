/*
 * Hosts the crypto top-up fragment. On first creation it builds a TopUpCryptoView, gives it the
 * screen's CoinArgs as arguments and places it in fragment_content.
 */
package com.obdavex.presenters.topup.crypto.view;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.presenters.topup.crypto.presenter.CoinArgs;

public class TopUpCryptoActivity extends BaseActivity implements dagger.android.a.b_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_fragment);
        initViews();

        // Skipped on recreation, when the fragment manager brings back the existing fragment, so
        // no second copy is added.
        if (savedInstanceState == null) {
            CoinArgs coinArgs = (CoinArgs) getScreenArgs().get();
            TopUpCryptoView v = new TopUpCryptoView();
            v.setArguments(coinArgs.toBundle());
            getSupportFragmentManager().a().b(R.id.fragment_content, v).c();
        }
    }
}
