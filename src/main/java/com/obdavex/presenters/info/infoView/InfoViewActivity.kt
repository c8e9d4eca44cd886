/*
 * Activity hosting a single InfoFragment, passing it the view args taken from the lifecycle
 * component.
 */
package com.obdavex.presenters.info.infoView

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.utils.view.withArgs

class InfoViewActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            val args = lifecycleComponent.getViewArgsOrThrow<InfoViewArgs>()
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.fragment_content, InfoFragment().withArgs(args))
                commit()
            }
        }
    }
}
