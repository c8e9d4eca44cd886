/*
 * Activity shell that reads InfoViewParams from its host and shows them in an InfoViewFragment
 * placed in fragment_content.
 */
package com.obdavex.presenters.infoView;

import android.os.Bundle;

import com.obdavex.BaseActivity;
import com.obdavex.R;

public class InfoViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_fragment);
        // Skipped on recreation, so a restored activity does not create a second fragment.
        if (savedInstanceState == null) {
            InfoViewParams params = (InfoViewParams) getHost().getParams();
            InfoViewFragment fragment = InfoViewFragment.newInstance(params);
            getSupportFragmentManager().a()
              .b(R.id.fragment_content, fragment)
              .c();
        }
    }
}
