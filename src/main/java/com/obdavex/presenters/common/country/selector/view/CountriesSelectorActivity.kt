/*
 * Hosts the selector fragment in a single-fragment layout with the home buttons enabled.
 */
package com.obdavex.presenters.common.country.selector.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class CountriesSelectorActivity : BaseActivity() {
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // brings back the existing one.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, CountriesSelectorFragment())
            transaction.commit()
        }
    }

}
