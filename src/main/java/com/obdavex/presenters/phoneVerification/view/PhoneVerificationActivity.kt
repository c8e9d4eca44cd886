/*
 * Hosts phone verification in a single fragment container. On first creation it places the phone
 * entry fragment there, passing the launch arguments as the fragment's bundle.
 */
package com.obdavex.presenters.phoneVerification.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationArgs
import com.mobile.core.common.BaseArgs
import dagger.android.support.HasSupportFragmentInjector

class PhoneVerificationActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment already in the container, and replacing it here would discard that restored
        // instance.
        if (savedInstanceState == null) {
            // Uses the args from the intent, or empty PhoneVerificationArgs when there are none.
            // Args of another BaseArgs type make this cast throw.
            val phoneVerificationArgs =
                BaseArgs.fromIntent(intent) as PhoneVerificationArgs?
                    ?: PhoneVerificationArgs()

            val fragment = EnterPhoneFragment()
            fragment.arguments = phoneVerificationArgs.toBundle()
            // Put the phone entry screen into the fragment container
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_content, fragment)
                .commit()
        }
    }
}
