/*
 * Hosts the region picker fragment in a generic single-fragment layout and routes toolbar actions:
 * home acts as back, chat menu items go to the injected listener, and anything left over falls
 * through to the base class.
 */
package com.obdavex.presenters.countryPicker.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.OptionsMenuListener
import javax.inject.Inject

class RegionPickerActivity : BaseActivity() {

    @set: Inject
    lateinit var chatMenu: OptionsMenuListener

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        enableHomeButtons()

        // Only adds the fragment on a fresh start; after recreation the fragment manager restores
        // the previous one.
        if (savedInstanceState == null) {
            val fm = supportFragmentManager
            fm.beginTransaction()
                    .replace(R.id.fragment_content, RegionPickerFragment())
                    .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        chatMenu.createOptionsMenu(menu, menuInflater)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = when {
        item.itemId == android.R.id.home -> {
            onBackPressed()
            true
        }
        // The listener returns true only for items it handled.
        chatMenu.handleOptionsItem(item) -> true
        else -> super.onOptionsItemSelectedSafe(item)
    }
}
