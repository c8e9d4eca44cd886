/*
 * Hosts the device confirmation flow. It sets up a closable toolbar and places a
 * DeviceCheckFragment in the content container on first creation. The injected chat menu adds and
 * handles its own toolbar items before the base class does.
 */
package com.obdavex.presenters.device.confirmation.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.device.confirmation.model.DeviceConfirmationArgs
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.setCloseNavigation
import com.obdavex.utils.view.OptionsMenuListener
import com.obdavex.utils.view.withArgs
import javax.inject.Inject

class DeviceConfirmationActivity : BaseActivity() {
    @Inject
    lateinit var chatMenu: OptionsMenuListener

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
        setCloseNavigation()
        // On recreation the fragment manager restores the fragment itself, so a new one is only
        // added when there is no saved state.
        if (savedInstanceState == null) {
            // When no view args are given, a default DeviceConfirmationArgs is passed as the
            // extras.
            val args = InfoViewArgs(extras = lifecycleComponent.getViewArgs<DeviceConfirmationArgs>()
                    ?: DeviceConfirmationArgs())
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, DeviceCheckFragment().withArgs(args))
                    .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return if (chatMenu.handleOptionsItem(item)) {
            true
        } else super.onOptionsItemSelectedSafe(item)
    }
}
