/*
 * Start screen that offers login and sign-up. After the view is created, the bottom container
 * fades in and each button opens the matching router screen.
 */
package com.obdavex.presenters.loginOrSignUp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;

public class LoginOrSignUpFragment extends BaseFragment {

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.btnSignUp)
    Button btnSignUp;

    @BindView(R.id.bottomContainer)
    View bottomContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_or_sign_up_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        animateBottomContainer();

        // The method references point at package-private handlers that take the clicked View and
        // ignore it.
        btnLogin.setOnClickListener(this::onLoginClicked);
        btnSignUp.setOnClickListener(this::onSignUpClicked);
    }

    private void animateBottomContainer() {
        // Alpha is reset to 0 first, so the fade starts from invisible each time the view is
        // created; the duration is the platform's medium animation time.
        bottomContainer.setAlpha(0);
        bottomContainer.animate().alpha(1f)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .start();
    }

    void onLoginClicked(View view) {
        getRouter().login().open();
    }

    void onSignUpClicked(View view) {
        getRouter().signUp().open();
    }
}
