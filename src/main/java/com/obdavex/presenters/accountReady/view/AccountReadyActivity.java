/*
 * Hosts AccountReadyFragment in the activity_with_fragment layout and passes it the
 * AccountReadyArgs from the launch info as its argument bundle. A new fragment is made only when
 * savedInstanceState is null; after recreation, the fragment manager restores the existing one.
 */
package com.obdavex.presenters.accountReady.view;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.presenters.accountReady.args.AccountReadyArgs;

public class AccountReadyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_fragment);

        if(savedInstanceState == null) {
            AccountReadyArgs accountReadyArgs = (AccountReadyArgs) getLaunchInfo().getArgs();

            AccountReadyFragment newFragment = new AccountReadyFragment();
            newFragment.setArguments(accountReadyArgs.toBundle());
            getSupportFragmentManager().a()
                    .b(R.id.fragment_content, newFragment)
                    .c();
        }
    }
}
