/*
 * Hosts the transfer flow in a single-fragment layout with a toolbar, and adds a new
 * BtcTransferAmountView into fragment_content only when there is no saved state, so a recreated
 * activity does not add another one.
 */
package com.obdavex.presenters.btcTransfer.view;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.presenters.btcTransfer.view.amount.BtcTransferAmountView;

public class BtcTransferActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment);
        setupToolbar();

        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .a()
                    .b(R.id.fragment_content, new BtcTransferAmountView())
                    .c();
        }
    }
}
