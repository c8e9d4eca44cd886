/*
 * Runs the optional delegate first, then applies the fragment's close mode. CLOSE finishes the
 * activity, BACK flags the fragment to skip its back action and triggers a back press, and NONE
 * does nothing. Both finishing modes require isFinishAfterAction.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import app.activity.finishAfterTransitionCompat

internal class CloseActionClickListener(
    private val fragment: InfoFragment,
    private val delegate: View.OnClickListener?
): View.OnClickListener {
    override fun onClick(view: View?) {
        delegate?.onClick(view)
        when (fragment.args.get().closeMode) {
            InfoCloseAction.CLOSE -> if (fragment.args.get().isFinishAfterAction) fragment.baseActivity.finishAfterTransitionCompat()
            InfoCloseAction.BACK -> if (fragment.args.get().isFinishAfterAction) {
                InfoFragment.setSkipBackAction(fragment, true)
                fragment.baseActivity.onBackPressed()
            }
            InfoCloseAction.NONE -> Unit
        }

    }
}
