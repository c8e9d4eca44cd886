package com.obdavex.presenters.unlock.combined.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.withArgs
import dagger.android.a.b_2

class CombinedUnlockActivity : BaseActivity(), b_2 {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        setTitle(null)

        // Only on first creation; after recreation the fragment manager restores the fragment it
        // already holds, so adding it again would leave a duplicate.
        if (savedInstanceState == null) {
            val unlockFragment = CombinedUnlockFragment()
            unlockFragment.withArgs(getLifecycleComponent().getJumper())
            val transaction = supportFragmentManager.beginTransaction()
            transaction.b(R.id.fragment_content, unlockFragment)
            transaction.a()
        }
    }

}
