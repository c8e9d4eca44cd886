/*
 * Hosts the discount info screen by inflating a single-fragment layout and placing a
 * DiscountInfoFragment in it.
 */
package com.obdavex.presenters.discount.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class DiscountInfoActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, DiscountInfoFragment())
            transaction.commit()
        }
    }
}
