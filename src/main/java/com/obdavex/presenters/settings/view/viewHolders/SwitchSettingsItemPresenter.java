/*
 * Shows one settings row with a title and an on/off switch driven by the row's SwitchSettingsItem
 * state. bindItem copies the title, enabled flag, checked value and change listener into the
 * views, falling back to an empty, unchecked, disabled row when item or state is null; a tap
 * anywhere on the row is forwarded to the switch.
 */
package com.obdavex.presenters.settings.view.viewHolders;

import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.presenters.settings.view.items.SettingsItem;
import com.obdavex.presenters.settings.view.items.states.SwitchSettingsItem;

public class SwitchSettingsItemPresenter extends BaseSettingsItemPresenter<SwitchSettingsItem> {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.switch_button)
    SwitchCompat aSwitch;

    public SwitchSettingsItemPresenter(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.settings_item_switch, parent, false));
    }

    public SwitchSettingsItemPresenter(View itemView) {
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

        SwitchSettingsItem switchSettingsItem = getState();
        if (switchSettingsItem != null) {
            // The new listener is attached after setChecked, so a value change made while binding
            // notifies no one.
            aSwitch.setOnCheckedChangeListener(null);
            aSwitch.setEnabled(switchSettingsItem.isEnabled());
            // setChecked is skipped when the switch already shows the wanted value, so an
            // unchanged bind leaves the view untouched.
            if (switchSettingsItem.isChecked() != aSwitch.isChecked()) {
                aSwitch.setChecked(switchSettingsItem.isChecked());
            }
            aSwitch.setOnCheckedChangeListener(switchSettingsItem.getOnCheckedChangeListener());
            text.setEnabled(switchSettingsItem.isEnabled());
        } else {
            // Clears the earlier listener first so that forcing the switch off here notifies
            // nobody.
            aSwitch.setOnCheckedChangeListener(null);
            aSwitch.setEnabled(false);
            aSwitch.setChecked(false);
            text.setEnabled(false);
        }

        // A row tap toggles the switch through performClick, which reaches whatever change
        // listener the last bind attached.
        itemView.setOnClickListener((v) -> aSwitch.performClick());
    }

}
