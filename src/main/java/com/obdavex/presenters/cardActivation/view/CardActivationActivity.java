/*
 * Hosts the card activation screen. After the base setup and the toolbar, it builds a
 * CardActivationView fragment on a fresh start and passes it the arguments taken from the
 * activity's presenter provider.
 */
package com.obdavex.presenters.cardActivation.view;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.presenters.cardActivation.presenter.CardActivationArgsProvider;

public class CardActivationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment);
        setupToolbar();

        // This runs only when there is no saved state, because on recreation Android's fragment
        // manager restores the earlier fragment by itself.
        if (savedInstanceState == null) {
            CardActivationView view = new CardActivationView();
            // The cast assumes the provider's presenter implements CardActivationArgsProvider. Any
            // other type throws ClassCastException here.
            CardActivationArgsProvider presenter = (CardActivationArgsProvider)
                    getPresenterProvider().getPresenter();
            view.setArguments(presenter.getArguments());

            getSupportFragmentManager().beginTransaction().b(R.id.fragment_content, view)
                    .c();
        }
    }
}
