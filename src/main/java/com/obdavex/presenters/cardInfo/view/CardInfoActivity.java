/*
 * Runs the card details screen. It marks the window secure, moves the toolbar below a translucent
 * status bar and replaces the action bar title with a centred custom TextView. It also listens to
 * the app bar's scroll offset and adjusts the app bar through t.c as it collapses. The
 * CardInfoView fragment is created only on a fresh start.
 */
package com.obdavex.presenters.cardInfo.view;

import android.os.Bundle;
import android.support.v4.view.t;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.utils.PlatformUtils;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.view.ViewUtils;

public class CardInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate so the window carries it from the start. It
        // keeps the content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_info_activity);
        setupToolbar();

        // Adds a top margin equal to the status bar height so the toolbar is not drawn under a
        // translucent status bar.
        if (PlatformUtils.isStatusBarTranslucent()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getToolbar().getLayoutParams();
            params.topMargin = ThemeUtils.getStatusBarHeight(this);
        }

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.d(true);
            ab.c(false);
            // Inflated with a null parent, so the ActionBar.LayoutParams built below set its size.
            TextView title = (TextView) LayoutInflater.from(ab.getThemedContext())
                    .inflate(R.layout.ab_title, null, false);
            title.setGravity(Gravity.CENTER);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            ab.setCustomView(title, layoutParams);
            ViewUtils.attachTitle(getToolbar(), title);
            title.setText(R.string.card_info_title);

            // Captured once, before any scroll, as the value to compare against and restore later.
            final float initialElevation = t.m(getAppBarLayout());
            getAppBarLayout().addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                int maxOffset = appBarLayout.getTotalScrollRange();
                // Gives the collapsed fraction. For example, an offset of -60 with a range of 120
                // gives 0.5, so alpha is 0.5. A range of 0 yields 0, which avoids dividing by
                // zero.
                float percentage = maxOffset > 0 ? (float) Math.abs(verticalOffset) / (float) maxOffset : 0f;
                float alpha = 1 - percentage;

                // alpha is exactly 1 only at offset 0, when the bar is fully expanded. Any
                // collapse takes the else branch, which calls t.c only when t.m differs from
                // initialElevation.
                if (alpha == 1) {
                    t.c(appBarLayout, 0);
                } else if (t.m(appBarLayout) != initialElevation) {
                    t.c(appBarLayout, initialElevation);
                }
            });
        }

        // On recreation the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            CardInfoView view = new CardInfoView();
            getSupportFragmentManager().beginTransaction().b(R.id.fragment_content, view).c();
        }
    }
}
