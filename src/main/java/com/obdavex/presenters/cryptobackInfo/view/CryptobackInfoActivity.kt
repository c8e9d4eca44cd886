/*
 * Hosts the cryptoback info screen: it sets a single-fragment layout, enables the home buttons and
 * places a CryptobackInfoFragment in the content container.
 */
package com.obdavex.presenters.cryptobackInfo.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class CryptobackInfoActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // Skipped on recreation, because the fragment manager has already restored the fragment
        // and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_content, CryptobackInfoFragment())
                commit()
            }
        }
    }
}
