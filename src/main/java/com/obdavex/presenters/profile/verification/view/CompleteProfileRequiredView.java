/*
 * Fragment that inflates a message layout, hides its image and title, and fills the message text
 * from a format string. The format's argument is the user-information tab's localized title.
 */
package com.obdavex.presenters.profile.verification.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.utils.view.ViewUtils;

public class CompleteProfileRequiredView extends BaseFragment {

    @BindView
    ImageView image;

    @BindView
    TextView title;

    @BindView
    TextView message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_message, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the message view stays visible; image and title are hidden every time the view is
        // created.
        ViewUtils.hide(image, title);
        // The tab title is resolved separately and substituted into the message, so the message
        // always shows the tab's current localized label.
        message.setText(getString(R.string.profile_page_verification_complete_profile_required, getString(R.string.profile_tab_user_information)));
    }
}
