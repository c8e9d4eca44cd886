/*
 * Runs an identity check by launching the Ixsafen capture screen for a request code and delivering
 * its result through a per-code SingleSubject. identityCheck and observeIdentityCheck share the
 * subject map, so whichever runs first creates the subject and the other reuses it. The router's
 * activity result handler removes the subject and its flow steps and hands them to
 * IxsafenResultCallback, which terminates the subject.
 */
package com.obdavex.presenters.verification.poi.useCase

import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.obdavex.core.presentation.router.Router
import com.obdavex.core.presentation.router.onActivityResult
import com.obdavex.model.identityCheck.IdentityCheckParams
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.util.HashMap

class IdentityCheckServiceImpl(private val ixsafen: Ixsafen, private val router: Router,
        private val main: Scheduler) : IdentityCheckService {

    /**
     * One pending subject per request code; an entry lives until an activity result with that code
     * removes it.
     */
    private var subjects: MutableMap<Int, SingleSubject<IdentityCheckResult>> = HashMap()
    private var flowStepsByRequest: MutableMap<Int, List<FlowStep>> = HashMap()

    init {
        router.onActivityResult { requestCode, resultCode, data ->
            subjects.remove(requestCode)?.let { subject ->
                val flowSteps = flowStepsByRequest.remove(requestCode) ?: listOf()
                ixsafen.handleActivityResult(resultCode, data, IxsafenResultCallback(subject, flowSteps))
            }
        }
    }

    override fun observeIdentityCheck(requestCode: Int): Maybe<IdentityCheckResult> {
        return Maybe.defer {
            subjects.getOrPut(requestCode, { SingleSubject.create() }).toMaybe()
        }
    }

    override fun identityCheck(requestCode: Int, params: IdentityCheckParams,
            flowSteps: List<FlowStep>): Single<IdentityCheckResult> {
        return Single.defer {
            val subject = subjects.getOrPut(requestCode, { SingleSubject.create() })

            flowStepsByRequest[requestCode] = flowSteps

            val config = IxsafenConfig.builder()
                    .withToken(params.apiKey)
                    .withApplicant(params.tokenResponse.applicant)
                    .withCustomFlow(flowSteps.toTypedArray())
                    .build()
            // Inside defer, so every subscription launches the Ixsafen screen again.
            router.jumper.startActivityForResult(ixsafen.createIntent(config), requestCode)

            subject
        }.subscribeOn(main)
    }
}
