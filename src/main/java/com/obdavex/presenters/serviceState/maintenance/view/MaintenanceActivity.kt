/*
 * Hosts the maintenance screen by setting the single-fragment layout and adding a
 * MaintenanceFragment to the content container; unlike the force-update host, it does not enable
 * home buttons.
 */
package com.obdavex.presenters.serviceState.maintenance.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.support.HasSupportFragmentInjector

class MaintenanceActivity : BaseActivity(), HasSupportFragmentInjector {
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // A null bundle means first creation; on recreation the restored fragment is kept, so no
        // duplicate is added.
        if (savedInstanceState == null) {
            val fragment: Fragment = MaintenanceFragment()
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fragment_content, fragment)
            fragmentTransaction.commit()
        }
    }
}
