/*
 * Fragment that shows a configurable info screen from InfoViewParams: an optional image, title and
 * message, a primary button, a clickable secondary link and an optional custom layout. Each text
 * is taken from an override, then from plain text, then from a string resource, and its view is
 * hidden when nothing is left. Both actions first let the params' overrides intercept them, then
 * call a listener or intent, and otherwise call a_2.b on the activity.
 */
package com.obdavex.presenters.infoView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.utils.text.LinkMovementUtils;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.view.ViewUtils;

public class InfoViewFragment extends BaseFragment {

    @BindView
    ImageView imageView;
    @BindView
    TextView titleView;
    @BindView
    TextView messageView;
    @BindView
    FlatButton button;
    @BindView
    TextView linkView;
    @BindView
    FrameLayout customContent;
    @BindView
    LinearLayout rootContent;
    private InfoViewParams params;

    public static InfoViewFragment newInstance(InfoViewParams params) {
        InfoViewFragment fragment = new InfoViewFragment();
        // Params travel as fragment arguments, but onCreate reads them back through the screen
        // host rather than through getArguments.
        fragment.setArguments(params.toBundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = (InfoViewParams) getScreenHost().getParams();
    }

    @Override
    public boolean handleBack() {
        if (!params.isBackAllowed()) {
            // When back is not allowed, a back press runs the primary action and is consumed.
            // Otherwise false leaves back handling to the caller.
            onPrimaryAction();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.info_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //setup image
        imageView.setImageResource(params.getImageResId() > 0 ? params.getImageResId() : R.drawable.check_mark_teal);
        // A resource id of 0 or less hides the image. The check-mark fallback is only ever set on
        // that hidden view.
        imageView.setVisibility(params.getImageResId() > 0 ? View.VISIBLE : View.GONE);

        //setup title
        CharSequence title = params.getOverrides().getTitleOverride(this);
        // A non-null override wins, else titleText is used. An empty result then falls back to a
        // positive titleResId: for example, a null override, empty text and a positive id show
        // getText(id). An empty non-null override also falls through to the id.
        if (title == null) {
            title = params.getTitleText();
        }
        if (TextUtils.isEmpty(title) && params.getTitleResId() > 0) {
            title = getText(params.getTitleResId());
        }
        // An empty title hides the view and leaves the activity title untouched.
        if (!TextUtils.isEmpty(title)) {
            if (params.shouldSetActivityTitle()) {
                getActivity().setTitle(title);
            }
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        //setup message
        CharSequence message = params.getOverrides().getMessageOverride(this);
        if (message == null) {
            message = params.getMessageText();
        }
        if (TextUtils.isEmpty(message) && params.getMessageResId() > 0) {
            message = getText(params.getMessageResId());
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            // The link movement method lets links inside the message text be tapped.
            messageView.setMovementMethod(LinkMovementUtils.getInstance());
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }

        //setup primary button
        CharSequence btnText = params.getButtonText();
        if (TextUtils.isEmpty(btnText) && params.getButtonResId() > 0) {
            btnText = getText(params.getButtonResId());
        }
        // The button is always shown. With no text and no positive resource it reads R.string.ok.
        button.setText(TextUtils.isEmpty(btnText) ? getText(R.string.ok) : btnText);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> onPrimaryAction());

        //setup secondary button
        CharSequence linkText = params.getLinkText();
        if (TextUtils.isEmpty(linkText) && params.getLinkResId() > 0) {
            linkText = getText(params.getLinkResId());
        }
        linkView.setMovementMethod(LinkMovementUtils.getInstance());
        if (!TextUtils.isEmpty(linkText)) {
            linkView.setText(linkText);
            // The link text is made clickable and routed to onSecondaryAction.
            SpannableUtils.makeClickable(linkView, view1 -> onSecondaryAction());
            linkView.setVisibility(View.VISIBLE);
        } else {
            linkView.setVisibility(View.GONE);
        }

        //setup custom layout
        if (params.getCustomLayoutResId() > 0) {
            ViewUtils.show(customContent);
            LayoutInflater inflater = LayoutInflater.from(customContent.getContext());
            // Inflated straight into customContent, which is shown only when the layout id is
            // positive.
            inflater.inflate(params.getCustomLayoutResId(), customContent, true);
        } else {
            ViewUtils.hide(customContent);
        }

        //setup layout gravity for root layout
        if (params.getRootGravity() != 0) {
            rootContent.setGravity(params.getRootGravity());
        }

        //setup layout gravity for message text
        if(params.getMessageGravity() != 0) {
            messageView.setGravity(params.getMessageGravity());
        }
    }

    private void onSecondaryAction() {
        // An override that returns true handles the action alone. Otherwise the listener runs if
        // one is set, and a_2.b is then called.
        if (!params.getOverrides().interceptSecondaryAction(this)) {
            if (params.getSecondaryListener() != null) {
                params.getSecondaryListener().onClick(linkView);
            }
            android.support.v4.app.a_2.b(getActivity());
        }
    }

    private void onPrimaryAction() {
        if (!params.getOverrides().interceptPrimaryAction(this)) {
            // Precedence is listener, then intent, then nothing. With a listener, a_2.b is not
            // called, so the listener owns what happens next.
            if (params.getPrimaryListener() != null) {
                params.getPrimaryListener().onClick(button);
            } else if (params.getPrimaryIntent() != null) {
                startActivity(params.getPrimaryIntent());
                android.support.v4.app.a_2.b(getActivity());
            } else {
                android.support.v4.app.a_2.b(getActivity());
            }
        }
    }
}
