/*
 * Binds CompleteProfileRequiredView's image, title and message fields to ivImage, title and
 * tvMessage in the inflated view, and nulls all three on unbind. Each lookup checks the view's
 * class, so a missing id or a wrong class fails during construction.
 */
package com.obdavex.presenters.profile.verification.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class CompleteProfileRequiredView_ViewBinding implements Unbinder {
    private CompleteProfileRequiredView target;

    public CompleteProfileRequiredView_ViewBinding(CompleteProfileRequiredView target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'message'", TextView.class);
    }

    @Override
    public void unbind() {
        CompleteProfileRequiredView target = this.target;
        // target is cleared before the fields, so calling unbind a second time hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.message = null;
    }
}
