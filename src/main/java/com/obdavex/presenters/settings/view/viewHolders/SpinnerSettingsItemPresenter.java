/*
 * Shows one settings row with a title and a drop-down whose choices, selection, listener and
 * enabled flag come from the row's SpinnerSettingsItem state. bindItem reads getItem and getState
 * from the base presenter and pushes them into the views, using empty, disabled fallbacks when
 * either is null; a tap anywhere on the row opens the spinner.
 */
package com.obdavex.presenters.settings.view.viewHolders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.presenters.settings.view.adapter.SettingsSpinnerAdapter;
import com.obdavex.presenters.settings.view.items.SettingsItem;
import com.obdavex.presenters.settings.view.items.states.SpinnerSettingsItem;

public class SpinnerSettingsItemPresenter extends BaseSettingsItemPresenter<SpinnerSettingsItem> {
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.text)
    TextView text;

    /**
     * Created once per presenter and kept for every later bind, so bindItem only refills or clears
     * its items.
     */
    private SettingsSpinnerAdapter adapter;

    public SpinnerSettingsItemPresenter(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.settings_item_spinner, parent, false));
    }

    public SpinnerSettingsItemPresenter(View itemView) {
        super(itemView);
        // Must run before setAdapter, since spinner stays null until the @BindView fields are
        // filled.
        ButterKnife.bind(this, this.itemView);
        adapter = new SettingsSpinnerAdapter();
        spinner.setAdapter(adapter);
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

        SpinnerSettingsItem state = getState();
        if (state != null) {
            adapter.setItems(state.getItems());
            // A negative position means nothing is selected
            if (state.getSelectedPosition() >= 0) {
                spinner.setSelection(state.getSelectedPosition());
            }
            spinner.setOnItemSelectedListener(state.getOnItemSelectedListener());
            spinner.setEnabled(state.isEnabled());
            text.setEnabled(state.isEnabled());
        } else {
            // Without state the row is shown empty and disabled, and the listener from an earlier
            // bind is removed so it cannot receive selections for this row.
            adapter.clear();

            spinner.setOnItemSelectedListener(null);
            spinner.setEnabled(false);
            text.setEnabled(false);
        }

        itemView.setOnClickListener((v) -> spinner.performClick());
    }
}
