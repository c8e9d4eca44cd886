/*
 * Hosts the Zendesk proxy screen by placing ZendeskProxyFragment in the shared fragment container
 * layout.
 */
package com.obdavex.presenters.zendeskProxy

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.app.di.zendesk.ZendeskManager
import com.obdavex.presenters.zendeskProxy.view.ZendeskProxyFragment
import com.obdavex.utils.SdkVersion
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ZendeskProxyActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var androidInjector: ZendeskManager

    override fun initialize(savedInstanceState: Bundle?) {
        // Below Oreo the activity is locked to portrait. This is set before super.initialize and
        // setContentView, so the layout is created with the orientation already requested.
        if (!SdkVersion.isAtLeastOreo()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        // The fragment is added only when there is no saved state. Otherwise the restored fragment
        // is kept, so a second copy is not added.
        savedInstanceState ?: supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_content, ZendeskProxyFragment())
            commit()
        }
    }
}
