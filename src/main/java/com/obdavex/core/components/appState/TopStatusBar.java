/*
 * Adds a status panel to the activity's content view the first time it is needed, then hands show,
 * hide and pin requests to a StatusPanelController built around that panel. setVisible and
 * showStatus call ensureInflated, which inflates the layout, binds statusContainer and
 * statusLabel, and adds the panel above the visible area. setPinned does not inflate, so a pin
 * request made before the panel exists is dropped.
 */
package com.obdavex.core.components.appState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.view.DeviceTypeUtils;

class TopStatusBar {

    @BindView
    ViewGroup statusContainer;
    @BindView
    TextView statusLabel;

    private StatusPanelController controller;
    private BaseActivity activity;

    TopStatusBar(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setVisible(boolean visible) {
        if (ensureInflated()) {
            controller.setVisible(visible);
        }
    }

    public void setPinned(boolean pinned) {
        if (isAttached()) {
            controller.setPinned(pinned);
        }
    }

    /**
     * Returns false only when the activity has no content view yet, so callers skip their work
     * rather than touch unbound fields.
     */
    private boolean ensureInflated() {
        if (isAttached()) {
            return true;
        }

        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }

        View main = LayoutInflater.from(activity).inflate(R.layout.top_status_panel, null);
        ButterKnife.bind(this, main);

        // Starts hidden so nothing shows until the controller is asked to make it visible.
        statusContainer.setVisibility(View.GONE);
        // With a translucent system bar, the panel is drawn behind it, so it takes the bar's
        // colour and extra top padding equal to the bar height to keep the label below it.
        if (DeviceTypeUtils.hasTranslucentStatusBar(activity)) {
            statusContainer.setBackgroundColor(ThemeUtils.getStatusBarColor(activity));
            statusContainer.setPadding(statusContainer.getPaddingLeft(),
                    statusContainer.getPaddingTop() + ThemeUtils.getStatusBarHeight(activity),
                    statusContainer.getPaddingRight(),
                    statusContainer.getPaddingBottom());
        }
        // UNSPECIFIED specs give a measured height before any layout pass, which the negative
        // margin below relies on.
        statusContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.addView(statusContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Shift the panel up by its own height so it starts out of view.
        if (statusContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) statusContainer.getLayoutParams());
            // A panel measuring 96 px gets topMargin -96, so its bottom edge lines up with the top
            // of the content.
            layoutParams.topMargin = -statusContainer.getMeasuredHeight();
        }

        // The controller is created only once the panel has a parent, which is the same condition
        // isAttached checks.
        controller = new StatusPanelController(activity, statusContainer);

        return true;
    }

    public void showStatus(CharSequence message,
                           int bgColor, int textColor,
                           Runnable onClickListener) {
        if (ensureInflated()) {
            statusLabel.setText(message);
            statusLabel.setBackgroundColor(bgColor);
            statusLabel.setTextColor(textColor);

            // A null listener clears the one set by an earlier message, so an old action does not
            // stay attached to a new message.
            if (onClickListener != null) {
                statusContainer.setOnClickListener((v) -> onClickListener.run());
            } else {
                statusContainer.setOnClickListener(null);
            }
        }
    }

    /**
     * If the panel is later removed from its parent, this turns false and the next ensureInflated
     * inflates and binds a new panel.
     */
    private boolean isAttached() {
        return statusContainer != null && statusContainer.getParent() != null;
    }
}
