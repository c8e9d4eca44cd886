/*
 * Activity hosting the change-password form. It sets a layout with a fragment container and
 * enables back navigation when the interactor allows it. On first creation it adds a
 * ChangePasswordView whose arguments come from the PasswordChangeData in the activity's args.
 */
package com.obdavex.presenters.authRecovery.view;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.presenters.authRecovery.presenter.reset.ChangePasswordInteractor;
import com.obdavex.presenters.authRecovery.presenter.reset.PasswordChangeData;

public class ResetPasswordActivity extends BaseActivity {

    ChangePasswordInteractor presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment);

        if (presenter.isBackNavigationEnabled()) {
            enableBackNavigation();
        }

        // A non-null savedInstanceState skips adding the fragment, so recreation does not place a
        // second ChangePasswordView in the container.
        if (savedInstanceState == null) {
            PasswordChangeData data = (PasswordChangeData) getArgs().getData();
            ChangePasswordView f = new ChangePasswordView();
            f.setArguments(data.toBundle());
            getSupportFragmentManager()
                    .a()
                    .b(R.id.fragment_content, f)
                    .c();
        }
    }
}
