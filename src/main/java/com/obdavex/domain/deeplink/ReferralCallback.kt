package com.obdavex.domain.deeplink

import d.a.b.d_2
import d.a.b.f_2
import org.json.JSONObject

internal class ReferralCallback(private val owner: DeeplinkUseCaseImpl) : d_2.e_2 {

    /**
     * An error wins even when params are present; with neither an error nor params, the subject is
     * failed too.
     */
    override fun a(params: JSONObject?, error: f_2?) {
        when {
            error != null -> owner.initSubject.onError(ExceptionInInitializerError(error.a()))
            params != null -> owner.initSubject.onNext(params)
            else -> owner.initSubject.onError(ExceptionInInitializerError("can't obtain referral params from branch"))
        }
    }
}
