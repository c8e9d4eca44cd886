/*
 * Shows a settings row that is only a title, enabled or greyed out by the generic
 * SettingsItemState. bindItem copies the title from getItem and the enabled flag from getState,
 * with an empty, disabled row when either is null; unlike the spinner and switch rows it sets no
 * click listener.
 */
package com.obdavex.presenters.settings.view.viewHolders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.presenters.settings.view.items.SettingsItem;
import com.obdavex.presenters.settings.view.items.states.SettingsItemState;

public class TextViewSettingsItemPresenter extends BaseSettingsItemPresenter<SettingsItemState> {
    @BindView(R.id.text)
    TextView text;

    public TextViewSettingsItemPresenter(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.settings_item_textview, parent, false));
    }

    public TextViewSettingsItemPresenter(View itemView) {
        super(itemView);
        ButterKnife.bind(this, this.itemView);
    }

    @Override
    public void bindItem() {
        super.bindItem();
        SettingsItem item = getItem();
        if (item != null) {
            text.setText(item.getTitle());
        } else {
            text.setText(null);
        }

        // Only isEnabled is read, so any SettingsItemState subtype can drive this row.
        SettingsItemState state = getState();
        if (state != null) {
            text.setEnabled(state.isEnabled());
        } else {
            text.setEnabled(false);
        }
    }
}
