/*
 * Screen for the second step of enabling two-factor. It reuses the shared code-entry fragment and
 * only changes the info labels. The short header label is made visible, and both labels get this
 * step's header and caption texts.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

import com.obdavex.R
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment
import app.shimmer.visible
import kotlinx.android.synthetic.main.enter_two_factor_code_fragment.*

class TwoFactorEnableSecondStepFragment : EnterTwoFactorCodeFragment(), TwoFactorEnableSecondStepContract.View {

    override fun setupInfoLabel() {
        infoLabelShort.visible()

        infoLabelShort.setText(R.string.two_factor_setup_second_step_header)
        infoLabel.setText(R.string.two_factor_setup_second_step_caption)
    }

}
