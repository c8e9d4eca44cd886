/*
 * Shows a fragment-holding layout and, on each resume, calls d() on the injected controller unless
 * its h() returns true; finishDelayed lets a hosted dialog close this activity shortly after it is
 * dismissed.
 */
package com.obdavex.presenters.analytics.appboy;

import android.os.Bundle;
import android.os.Handler;

import com.telvobex.ui.b.e;
import com.obdavex.BaseActivity;
import com.obdavex.R;

import javax.inject.Inject;

public class AppboyFeedbackActivity extends BaseActivity {

    @Inject
    e contentController;

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!contentController.h()) {
            contentController.d();
        }
    }

    public void finishDelayed() {
        // The finish is posted rather than run at once, so the caller's dismiss callback returns
        // before the activity begins finishing, and it runs 100 ms later.
        handler.postDelayed(this::finish, 100);
    }
}
