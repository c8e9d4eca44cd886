/*
 * Hosts the combined unlock screen: on first creation it builds a CombinedUnlockFragment with the
 * UnlockArgs from lifecycleComponent and places it in fragment_content.
 */
package com.obdavex.presenters.unlock.combined.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.unlock.UnlockArgs
import com.obdavex.utils.view.withArgs
import dagger.android.support.HasSupportFragmentInjector

class CombinedUnlockActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        setTitle(null)

        // Skipped on recreation because the fragment manager restores the earlier fragment itself,
        // and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val unlockFragment = CombinedUnlockFragment()
            unlockFragment.withArgs(lifecycleComponent.getViewArgs<UnlockArgs>())
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, unlockFragment)
            transaction.commit()
        }
    }

}
