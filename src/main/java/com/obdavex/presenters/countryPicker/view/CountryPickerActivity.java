/*
 * Hosts CountryPickerView by setting a layout with a fragment_content container and passing a new
 * picker and that id through the fragment manager's a, b, c chain.
 */
package com.obdavex.presenters.countryPicker.view;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;

public class CountryPickerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment);
        // Skipped when restoring saved state, so recreation builds no second picker.
        if (savedInstanceState == null) {
            getSupportFragmentManager().a()
                    .b(R.id.fragment_content, new CountryPickerView())
                    .c();
        }

    }
}
