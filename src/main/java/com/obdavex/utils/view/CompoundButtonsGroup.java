/*
 * LinearLayout that turns its direct CompoundButton children into a single-choice group, tracking
 * the checked child's id and reporting changes to an OnCheckedIdChangeListener. A pass-through
 * hierarchy listener attaches the group's check handler to each button as it is added, giving it a
 * generated id if it has none, and detaches the handler on removal. It also forwards to any
 * hierarchy listener the caller sets. Internal setChecked calls are wrapped in suppressCheckEvents
 * so the handler ignores their echoes. A tap that unchecks the current button is reverted, so only
 * checkById(-1) clears the selection.
 */
package com.obdavex.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class CompoundButtonsGroup extends LinearLayout {

    /**
     * -1 means nothing is checked.
     */
    private int checkedId = -1;
    /**
     * True only around the group's own setChecked calls, so CheckedChangeHandler ignores the
     * callbacks they cause.
     */
    private boolean suppressCheckEvents = false;

    private OnCheckedIdChangeListener checkedIdListener;

    /**
     * One handler instance is shared by every button in the group.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private HierarchyChangeDelegate hierarchyDelegate;

    public CompoundButtonsGroup(Context context) {
        super(context);
        init();
    }

    public CompoundButtonsGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        checkedChangeListener = new CheckedChangeHandler();
        hierarchyDelegate = new HierarchyChangeDelegate();
        // Calls super directly, because this class's override only stores the listener in the
        // delegate.
        super.setOnHierarchyChangeListener(hierarchyDelegate);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        hierarchyDelegate.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (checkedId != -1) {
            suppressCheckEvents = true;
            setButtonChecked(checkedId, true);
            suppressCheckEvents = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof CompoundButton) {
            final CompoundButton button = (CompoundButton) child;
            if (button.isChecked()) {
                suppressCheckEvents = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                suppressCheckEvents = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    /**
     * Re-selecting the current id does nothing; -1 clears. Example: with 5 checked, checkById(7)
     * silently unchecks 5 and checks 7, and the listener hears 7 once.
     */
    public void checkById(int checkedId) {
        if (checkedId != -1 && (checkedId == this.checkedId)) {
            return;
        }

        suppressCheckEvents = true;
        if (this.checkedId != -1) {
            setButtonChecked(this.checkedId, false);
        }

        if (checkedId != -1) {
            setButtonChecked(checkedId, true);
        }
        suppressCheckEvents = false;

        setCheckedId(checkedId);
    }

    /**
     * The only place the listener is notified; it fires even when the id is unchanged.
     */
    private void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
        if (checkedIdListener != null) {
            checkedIdListener.onCheckedIdChanged(this, this.checkedId);
        }
    }

    /**
     * findViewById searches all descendants; an unknown id or a view that is not a CompoundButton
     * is ignored.
     */
    private void setButtonChecked(int checkedId, boolean checked) {
        View checkedView = findViewById(checkedId);
        if (checkedView != null && checkedView instanceof CompoundButton) {
            ((CompoundButton) checkedView).setChecked(checked);
        }
    }

    public int getCheckedCompoundButtonId() {
        return checkedId;
    }

    /**
     * Takes the group-level id listener, not a single button's OnCheckedChangeListener.
     */
    public void setOnCheckedChangeListener(OnCheckedIdChangeListener checkedIdListener) {
        this.checkedIdListener = checkedIdListener;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return CompoundButtonsGroup.class.getName();
    }

    public interface OnCheckedIdChangeListener {
        /**
         * <p>Called when the checked compound button has changed. When the
         * selection is cleared, checkedId is {@code -1}.</p>
         *
         * @param group     the group in which the checked compound button has changed
         * @param checkedId the unique identifier of the newly checked compound button
         */
        void onCheckedIdChanged(CompoundButtonsGroup group, int checkedId);
    }

    private class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (suppressCheckEvents) return;
            // The user cannot uncheck the selected button; it is silently re-checked.
            if (!isChecked) {
                suppressCheckEvents = true;
                buttonView.setChecked(true);
                suppressCheckEvents = false;
                return;
            }

            // The previous button is unchecked before the new id is recorded, so at most one
            // button stays checked.
            suppressCheckEvents = true;
            if (checkedId != -1) {
                setButtonChecked(checkedId, false);
            }
            suppressCheckEvents = false;

            final int id = buttonView.getId();
            applyCheckedId(CompoundButtonsGroup.this, id);
        }
    }

    static void applyCheckedId(final CompoundButtonsGroup group, final int id) {
        group.setCheckedId(id);
    }

    private class HierarchyChangeDelegate implements ViewGroup.OnHierarchyChangeListener {
        private OnHierarchyChangeListener listener;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct CompoundButton children are wired; the id lets findViewById reach the
            // button later.
            if (parent == CompoundButtonsGroup.this && child instanceof CompoundButton) {
                if (child.getId() == View.NO_ID) {
                    // Generate an ID if needed, so we can connect compound buttons
                    child.setId(View.generateViewId());
                }
                ((CompoundButton) child).setOnCheckedChangeListener(checkedChangeListener);
            }

            if (listener != null) {
                listener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Only the check handler is removed; checkedId is left as it was.
            if (parent == CompoundButtonsGroup.this && child instanceof CompoundButton) {
                ((CompoundButton) child).setOnCheckedChangeListener(null);
            }

            if (listener != null) {
                listener.onChildViewRemoved(parent, child);
            }
        }
    }
}
