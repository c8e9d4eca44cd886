package com.obdavex.presenters.serviceState.maintenance.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.v
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.a.b_2

class MaintenanceActivity : BaseActivity(), b_2 {
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // Adds the fragment only on first creation; on recreation the fragment manager restores
        // it, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            val fragment: Fragment = MaintenanceFragment()
            val fragmentTransaction: v = supportFragmentManager.a()
            fragmentTransaction.b(R.id.fragment_content, fragment)
            fragmentTransaction.a()
        }
    }
}
