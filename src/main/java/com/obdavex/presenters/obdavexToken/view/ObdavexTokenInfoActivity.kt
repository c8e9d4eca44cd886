/*
 * Hosts the token info screen by placing ObdavexTokenInfoFragment in the shared fragment container
 * layout.
 */
package com.obdavex.presenters.obdavexToken.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class ObdavexTokenInfoActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding again would stack a duplicate.
        savedInstanceState ?: supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_content, ObdavexTokenInfoFragment())
            commit()
        }
    }
}
