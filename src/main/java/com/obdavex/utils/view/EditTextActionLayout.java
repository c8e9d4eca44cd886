/*
 * Overlays a clickable action button at the end of a single EditText child and reserves room for
 * it inside the text. The constructor adds the button, applies optional styled attributes for its
 * image and top margin, and routes clicks to performAction, which forwards to the
 * OnActionClickListener. An added EditText goes to index 0, under the button. showAction puts a
 * blank spacer into the text's end compound-drawable slot and remembers the previous drawable so
 * hideAction can restore it.
 */
package com.obdavex.utils.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.TintTypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.obdavex.res.StyleableAttrs;
import com.obdavex.utils.DimensionUtils;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.ThemeUtils;

public class EditTextActionLayout extends FrameLayout {
	/**
	 * Created and added in the constructor, before any XML children, so it is non-null for the
	 * life of the view.
	 */
	private final ActivitySource actionButton;
	private EditText editText;
	/**
	 * End drawable the EditText had before the spacer replaced it.
	 */
	private Drawable originalEndDrawable;
	/**
	 * Blank drawable filling the end slot while the action shows; null after hideAction removes
	 * it.
	 */
	private Drawable spacerDrawable;

	private OnActionClickListener actionClickListener;

	public EditTextActionLayout(Context context) {
		this(context, null, 0, 0);
	}

	public EditTextActionLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 0);
	}

	public EditTextActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	@TargetApi(21)
	public EditTextActionLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		// Lets the frame's drawable state include its children's, such as the EditText's focus.
		setAddStatesFromChildren(true);

		actionButton = new ActivitySource(context);
		LayoutParams lpDefault = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lpDefault.gravity = Gravity.END;
		// Default 3dp, replaced below when the styled attribute gives a different size.
		lpDefault.topMargin = DimensionUtils.dpToPx(3f, getContext());
		actionButton.setLayoutParams(lpDefault);
		actionButton.setBackground(ThemeUtils.getSelectableItemBackground(context));
		actionButton.setOnClickListener(v -> performAction());
		addView(actionButton);

		if (attrs != null) {
			final TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs,
					StyleableAttrs.EditTextActionLayout);
			// Index 0 is the image and index 1 the top margin; a resource id of 0 means no image
			// was given.
			final int actionImageId = a.getResourceId(0, 0);
			if (actionImageId > 0) {
				setActionImage(actionImageId);
			}
			final int topMargin = a.getDimensionPixelSize(1, lpDefault.topMargin);
			// lpDefault is already attached to the button, so the new margin needs requestLayout
			// to apply.
			if (topMargin != lpDefault.topMargin) {
				lpDefault.topMargin = topMargin;
				actionButton.requestLayout();
			}

			a.recycle();
		}
	}

	public void setActionImage(int imageId) {
		// Tints the drawable with the theme's icon colour before showing it.
		setActionImage(DrawableUtils.getTintedDrawable(getContext(), imageId, ThemeUtils.getIconColor(getContext())));
	}

	public void setActionImage(Drawable image) {
		actionButton.setImageDrawable(image);
	}

	public void setOnActionClickListener(OnActionClickListener actionClickListener) {
		this.actionClickListener = actionClickListener;
	}

	public void setActionChecked(boolean checked) {
		actionButton.setChecked(checked);
	}

	protected void performAction() {
		if (actionClickListener != null) {
			actionClickListener.onActionClick(this);
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		if (child instanceof EditText) {
			setEditText((EditText) child);
			super.addView(child, 0, params);
		} else {
			super.addView(child, index, params);
		}
	}

	/**
	 * Only one EditText is allowed; a second one throws before it is stored.
	 */
	private void setEditText(EditText editText) {
		if (this.editText != null) {
			throw new IllegalArgumentException("We already have an AutoCompleteTextView, can only have one");
		}
		this.editText = editText;

		onEditTextChanged();
	}

	/**
	 * Subclass hook; by default the action appears as soon as the EditText arrives.
	 */
	protected void onEditTextChanged() {
		showAction();
	}

	/**
	 * The original end drawable is restored only if the spacer still fills that slot, so a
	 * drawable placed there meanwhile is kept.
	 */
	public void hideAction() {
		if (actionButton != null && actionButton.getVisibility() == View.VISIBLE) {
			actionButton.setVisibility(View.GONE);
		}
		if (spacerDrawable != null) {
			Drawable[] compounds = TextViewCompat.getCompoundDrawablesRelative(editText);
			if (compounds[2] == spacerDrawable) {
				TextViewCompat.a(editText,
						compounds[0], compounds[1], originalEndDrawable, compounds[3]);
				spacerDrawable = null;
			}
		}
	}

	/**
	 * Requires the EditText to be set. The spacer is 36dp wide and 1px tall, so text stops short
	 * of the button; the end drawable is saved only when it is not already the spacer, so repeated
	 * calls keep the original.
	 */
	public void showAction() {
		actionButton.setVisibility(View.VISIBLE);
		if (spacerDrawable == null) {
			spacerDrawable = new ColorDrawable();
		}
		// Reserve room at the end of the text for the action button
		spacerDrawable.setBounds(0, 0, DimensionUtils.dpToPx(36f, getContext()), 1);

		// Remember the original end drawable
		Drawable[] compounds = TextViewCompat.getCompoundDrawablesRelative(editText);
		if (compounds[2] != spacerDrawable) {
			originalEndDrawable = compounds[2];
		}

		// Put the spacer into the end drawable slot
		TextViewCompat.a(editText,
				compounds[0], compounds[1], spacerDrawable, compounds[3]);

		// Copying the EditText's padding lines the icon up with the text.
		actionButton.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingRight(), editText.getPaddingBottom());
	}

	public EditText getEditText() {
		return editText;
	}

	public interface OnActionClickListener {
		void onActionClick(EditTextActionLayout v);
	}

}
