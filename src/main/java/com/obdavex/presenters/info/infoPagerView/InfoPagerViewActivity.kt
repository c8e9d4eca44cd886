/*
 * Activity that shows InfoPagerFragment in its single fragment container and hands it the
 * InfoPagerViewArgs taken from the lifecycle component.
 */
package com.obdavex.presenters.info.infoPagerView

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.withArgs

class InfoPagerViewActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = InfoPagerFragment()
            fragment.withArgs(lifecycleComponent.getViewArgsOrThrow<InfoPagerViewArgs>())
            transaction.replace(R.id.fragment_content, fragment)
            transaction.commit()
        }
    }
}
