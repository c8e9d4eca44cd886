/*
 * Shows a frameless, dimmed dialog where the user types a message and sends it, with the signed-in
 * user's email, through the injected reporter. After sending, the dialog switches to a thank-you
 * state in which the same button closes it. The feedbackSent flag decides both what the send
 * button does and which state onViewCreated rebuilds, and it survives recreation through the
 * saved-instance bundle. Closing through a button sets RESULT_OK or RESULT_CANCELED on a hosting
 * feedback activity, and any dismissal asks that activity to finish shortly afterwards.
 */
package com.obdavex.presenters.analytics.appboy;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.AndroidSupportInjection;

import com.obdavex.R;
import com.obdavex.app.App;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.StringUtils;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.text.SimpleTextWatcher;

import javax.inject.Inject;

public class AppboyFeedbackDialogFragment extends DialogFragment {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.close_button)
    ImageView ivClose;
    @BindView(R.id.tvMessage)
    EditText etMessage;
    @BindView(R.id.send)
    TextView bSend;
    @BindView(R.id.close_label)
    TextView tvClose;

    private Unbinder unbinder;

    private Handler handler = new Handler();

    @Inject
    AppboyFeedbackReporter reporter;

    /**
     * Once true it stays true for the life of the fragment, including across recreation.
     */
    private boolean feedbackSent;

    public AppboyFeedbackDialogFragment() {
        // This is set in the constructor so the no-frame style is in place before the dialog is
        // created; theme 0 keeps the default theme for that style.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, because onResume and sendFeedback use the reporter.
        AndroidSupportInjection.inject(this);

        // Only a recreated fragment receives a bundle, so a fresh fragment starts with
        // feedbackSent false.
        if (savedInstanceState != null) {
            feedbackSent = savedInstanceState.getBoolean("feedbackSent", false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent background leaves only the layout's own shape visible, and the
                // dim flag with amount 0.6 darkens what lies behind the dialog.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getAttributes().flags = window.getAttributes().flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setDimAmount(0.6f);
                window.setWindowAnimations(android.R.style.Animation_Dialog);
            }

            dialog.setCanceledOnTouchOutside(true);
            // This listener runs on every dismissal, whether from a button or an outside touch;
            // only a feedback-activity host is finished, 100 ms later.
            dialog.setOnDismissListener(dialogInterface -> {
                FragmentActivity activity = getActivity();
                if (isAppboyActivity(activity)) {
                    ((AppboyFeedbackActivity) activity).finishDelayed();
                }
            });
        }

    }

    private boolean isAppboyActivity(FragmentActivity activity) {
        // instanceof is false for null, so a detached fragment with no activity counts as not
        // hosted.
        return activity instanceof AppboyFeedbackActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_appboy_feedback_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Swaps the texts, freezes the title width, pins the message by margin, and then slides the
     * title and button to centre them vertically as a group. Before the first layout every size is
     * 0, so only the text swap and the fades take effect.
     */
    private void showThankYouState() {
        bSend.setText(R.string.app_boy_feedback_dialog_thank_you_button);
        tvTitle.setText(R.string.app_boy_feedback_dialog_thank_you_title);
        if (tvTitle.getWidth() > 0) {
            // Fixing the current width keeps the new title text from resizing the view and
            // shifting the layout.
            tvTitle.getLayoutParams().width = tvTitle.getWidth();
        }

        if (etMessage.getTop() > 0) {
            //keep the message at its current position without the BELOW rule
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) etMessage.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);
            // The top margin is measured from the parent's padded edge, so the top padding is
            // subtracted; for example, a top of 120 with a padding of 24 gives a margin of 96 and
            // an unchanged position.
            layoutParams.topMargin = etMessage.getTop() - ((View) etMessage.getParent()).getPaddingTop();
        }

        if (tvTitle.getHeight() > 0) {
            // Both views are re-measured with their new text: the title at its fixed width, the
            // button no wider than the title, and both with unbounded height.
            tvTitle.measure(View.MeasureSpec.makeMeasureSpec(tvTitle.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bSend.measure(View.MeasureSpec.makeMeasureSpec(tvTitle.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int spacing = getResources().getDimensionPixelSize(R.dimen.huge_padding);
            // Example: a parent 600 tall, a title measuring 80, a button measuring 60 and spacing
            // 40 give available 420, offset 210 and a button offset of 210+80+40=330.
            int availableSpace = ((ViewGroup) tvTitle.getParent()).getHeight() - tvTitle.getMeasuredHeight() - bSend.getMeasuredHeight() - spacing;
            int offset = availableSpace / 2;
            int bSendOffset = offset + tvTitle.getMeasuredHeight() + spacing;
            // translationY is relative to the laid-out top, so subtracting getTop moves each view
            // to the absolute offset inside its parent.
            tvTitle.animate().translationY(offset - tvTitle.getTop()).setStartDelay(100).start();
            bSend.animate().translationY(bSendOffset - bSend.getTop()).setStartDelay(100).start();
        }

        // Fading only changes alpha, so both views keep their layout space while invisible.
        tvClose.animate().alpha(0).start();
        etMessage.animate().alpha(0).start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivClose.setImageDrawable(DrawableUtils.tintDrawable(ivClose.getContext(), R.drawable.ic_close, ThemeUtils.getAccentColor(ivClose.getContext())));
        ivClose.setOnClickListener(v -> dismissWithResult(false));
        tvClose.setOnClickListener(v -> dismissWithResult(false));

        // The enabled state is recomputed after every edit, so the button is enabled only while
        // the message is non-empty.
        etMessage.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });

        // In the thank-you state this button closes the dialog with RESULT_OK; otherwise it sends
        // the feedback.
        bSend.setOnClickListener(v -> {
            if (feedbackSent) {
                dismissWithResult(true);
            } else {
                sendFeedback();
            }
        });

        // After recreation the views are not laid out yet, so showThankYouState applies only the
        // texts and the fades.
        if (feedbackSent) {
            showThankYouState();
        } else {
            updateSendButton();
        }
    }

    private void sendFeedback() {
        // updateSendButton refreshes the button and also returns whether there is text, so an
        // empty message sends nothing.
        if (updateSendButton()) {
            KeyboardUtils.hideKeyboard(etMessage);
            String message = etMessage.getText().toString();
            String email = App.getInstance().getAppComponent()
                    .getUserComponent().getEmail();
            reporter.report(email, message, false);
            // The flag is set before the 500 ms delay, so a recreation in that window still
            // restores the thank-you state.
            feedbackSent = true;
            handler.postDelayed(() -> showThankYouState(), 500);
        }
    }

    /**
     * revealThanks is true only from the send button in the thank-you state. Dismissing then fires
     * the dismiss listener, which schedules the host's finish.
     */
    private void dismissWithResult(boolean revealThanks) {
        FragmentActivity activity = getActivity();
        if (isAppboyActivity(activity)) {
            if (revealThanks) {
                activity.setResult(Activity.RESULT_OK);
            } else {
                activity.setResult(Activity.RESULT_CANCELED);
            }
        }
        getDialog().dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The reporter is started on every resume, not only the first one.
        reporter.start();
    }

    private boolean updateSendButton() {
        boolean enabled = false;
        // etMessage is null after onDestroyView unbinds the views; in that case the method returns
        // false and leaves bSend alone.
        if (etMessage != null) {
            enabled = !StringUtils.isEmpty(etMessage.getText());
            bSend.setEnabled(enabled);
        }
        return enabled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing every pending callback stops a delayed showThankYouState from touching views
        // after unbind has nulled them.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("feedbackSent", feedbackSent);
    }
}
