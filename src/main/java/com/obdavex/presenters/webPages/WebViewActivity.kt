/*
 * Hosts a WebPageFragment in a single-fragment layout, passing it the WebPageParams taken from the
 * activity's view args.
 */
package com.obdavex.presenters.webPages

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R

class WebViewActivity : BaseActivity() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, so its state is kept rather than replaced by a new one.
        if (savedInstanceState == null) {
            val webPageParams = lifecycleComponent.getViewArgsOrThrow<WebPageParams>()
            val fragment = WebPageFragment()
            fragment.arguments = webPageParams.toBundle()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit()
        }
    }
}
