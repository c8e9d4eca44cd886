/*
 * Finds the five views the feedback dialog fragment uses by id in its inflated layout and assigns
 * them to its fields; unbind nulls those fields again. The binder holds the fragment only until
 * unbind, so each binding can be cleared exactly once.
 */
package com.obdavex.presenters.analytics.appboy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class AppboyFeedbackDialogFragment_ViewBinding implements Unbinder {
    public AppboyFeedbackDialogFragment_ViewBinding(AppboyFeedbackDialogFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has a different type, and
        // the quoted field name goes into that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'ivClose'", ImageView.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'etMessage'", EditText.class);
        target.bSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'bSend'", TextView.class);
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.close_label, "field 'tvClose'", TextView.class);
    }

    private AppboyFeedbackDialogFragment target;

    @Override
    public void unbind() {
        AppboyFeedbackDialogFragment target = this.target;
        // A second unbind throws because the first one cleared target; the fragment unbinds once,
        // in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivClose = null;
        target.etMessage = null;
        target.bSend = null;
        target.tvClose = null;
    }
}
