/*
 * Hosts the frozen tokens info screen by setting a fragment container layout and placing a
 * FrozenTokensInfoFragment in it.
 */
package com.obdavex.presenters.frozenTokens.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class FrozenTokensInfoActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)

        // Skipped on recreation because the fragment manager restores the fragment it already
        // added; replacing again would rebuild it needlessly.
        if (savedInstanceState == null) {
            val fragment = FrozenTokensInfoFragment()
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_content, fragment)
                commit()
            }
        }
    }
}
