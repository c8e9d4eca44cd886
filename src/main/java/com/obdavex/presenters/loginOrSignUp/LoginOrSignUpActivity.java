/*
 * Host activity for the login-or-sign-up screen. On first creation it places LoginOrSignUpFragment
 * in fragment_content and may open a pending email or device confirmation screen. The confirmation
 * check is skipped when the router's parseIntent result and its b() are both non-null.
 */
package com.obdavex.presenters.loginOrSignUp;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.app.App;
import com.obdavex.core.components.confirmation.PendingConfirmation;

public class LoginOrSignUpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment);

        // Setup fragment
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .a()
                    .b(R.id.fragment_content, new LoginOrSignUpFragment())
                    .c();

            com.telvobex.ui.c.e response = getRouter().parseIntent(getIntent());

            // The confirmation check runs when parseIntent returns null or when its b() is null.
            if (response == null || response.b() == null) {
                showConfirmationIfNeeded();
            }
        }
    }

    private void showConfirmationIfNeeded() {
        PendingConfirmation confirmation = App.getInstance().getComponents().getPendingConfirmation();

        // Only EMAIL_CONFIRMATION and DEVICE_CONFIRMATION open a screen; any other type, or
        // nothing pending, leaves the activity as it is.
        if (confirmation.isPending()) {
            switch (confirmation.getType()) {
                case EMAIL_CONFIRMATION:
                    getRouter().emailConfirmation().open();
                    break;
                case DEVICE_CONFIRMATION:
                    getRouter().deviceConfirmation().open();
                    break;
                default:
                    break;
            }
        }
    }
}
