/*
 * Holds the three text views of one account spinner row; AccountSpinnerItemPresenter_ViewBinding
 * fills them.
 */
package com.obdavex.presenters.accounts.list.view;

import android.widget.TextView;

import butterknife.BindView;

class AccountSpinnerItemPresenter {
    @BindView
    TextView accountName;
    @BindView
    TextView accountInfo;
    @BindView
    TextView accountBalance;
}
