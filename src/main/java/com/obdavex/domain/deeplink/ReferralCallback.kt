/*
 * Feeds the Branch result into the owner's initSubject: an error whenever Branch reports one or
 * sends no parameters, otherwise the parameters. A stored error stops initInternal from asking
 * Branch again.
 */
package com.obdavex.domain.deeplink

import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

internal class ReferralCallback(private val owner: DeeplinkUseCaseImpl) : Branch.BranchReferralInitListener {

    override fun onInitFinished(params: JSONObject?, error: BranchError?) {
        when {
            error != null -> owner.initSubject.onError(ExceptionInInitializerError(error.message))
            params != null -> owner.initSubject.onNext(params)
            else -> owner.initSubject.onError(ExceptionInInitializerError("can't obtain referral params from branch"))
        }
    }
}
