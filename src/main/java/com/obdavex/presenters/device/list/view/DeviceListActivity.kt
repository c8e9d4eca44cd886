/*
 * Hosts the device list fragment in a single-fragment layout with the home buttons enabled.
 */
package com.obdavex.presenters.device.list.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class DeviceListActivity : BaseActivity() {

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)

        setContentView(R.layout.activity_with_fragment)

        enableHomeButtons()

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one with its state.
        if (bundle == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_content, DeviceListView())
                .commit()
        }
    }

}
