/*
 * Keeps the stored service state in step with network responses and session changes. Each request
 * gets a ServiceStateTransformer whose hooks call back through the companion extensions: a
 * ServiceStateException stores its state, while an emitted item, an empty completion or any other
 * error runs enforceServiceState, which clears the stored state unless the request path is one the
 * current state still permits. Separately, at construction the plugin listens for session-closed
 * events and resets states that are based on the user session. The companion extensions exist so
 * that helpers in the same package can reach private members.
 */
package com.obdavex.core.components.network.plugins.servicestate

import android.annotation.SuppressLint

import app.util.getLogTag

import com.obdavex.di.cache.EventBus
import com.obdavex.session.SessionManager
import com.obdavex.core.components.network.retrofit.TransformerPlugin
import com.obdavex.core.components.preferences.DeviceStateStorage
import com.obdavex.model.error.serviceState.ServiceStateException
import com.obdavex.model.serviceState.ServiceState
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger

import io.reactivex.ObservableTransformer

import okhttp3.Request

/**
 * The Disposable returned by subscribe in init is not kept, which is what the CheckResult lint
 * suppression covers.
 */
@SuppressLint("CheckResult")
class ServiceStatePlugin(
    private val systemPreferences: DeviceStateStorage,
    private val userSession: SessionManager,
    rxBus: EventBus
) : TransformerPlugin {

    companion object {

        fun ServiceStatePlugin.getSystemPreferences(): DeviceStateStorage {
            return systemPreferences
        }

        fun ServiceStatePlugin.resetState() {
            setNormalState()
        }

        fun ServiceStatePlugin.onRequest(request: Request) {
            enforceServiceState(request)
        }

        fun ServiceStatePlugin.onError(error: Throwable, request: Request) {
            processError(error, request)
        }
    }

    /**
     * Runs once per plugin instance; the stored state is read when each event arrives, not when
     * the subscription is made.
     */
    init {
        rxBus.observe(SessionManager.SessionClosedEvent::class.java)
            .map(ServiceStateMapper(this))
            .filter(ServiceStateFilter.instance)
            .subscribe(ServiceStateResetConsumer(this), ErrorLogger.errorConsumer)
    }

    override fun createTransformer(request: Request): ObservableTransformer<Any, Any> {
        return ServiceStateTransformer(this, request)
    }

    /**
     * PathMatcher compares each listed url with the trailing segments of the request's encoded
     * path, so "servicestate" matches "/api/v1/servicestate/", and a "{...}" segment matches any
     * one segment.
     */
    private fun enforceServiceState(request: Request) {
        if (systemPreferences.getServiceState() != ServiceState.NORMAL) {
            // Logged before any check, so it appears even when the state ends up unchanged.
            AppLogger.verbose(getLogTag(), "attempt to reset service state at request=${request.url()}")
        }
        val matcher = PathMatcher(request)
        // Any request whose path ends in "actions" leaves every state untouched.
        if (matcher.matchesAny(
                        "actions"
                )) {
            return
        }
        val almost = systemPreferences.getServiceState()
        when (almost) {
            ServiceState.FORCE_UPDATE -> {
                // Without an active session, only a servicestate request clears the update state;
                // with an active session, any request does.
                if (!userSession.isSessionActive()) {
                    if (!matcher.matchesAny(
                                    "servicestate"
                            )) {
                        return
                    }
                }
                setNormalState()
                return
            }
            ServiceState.NEW_TERMS, ServiceState.ACCOUNT_BLOCKED -> {
                // A servicestate request keeps these states, and any other path clears them.
                if (matcher.matchesAny(
                                "servicestate"
                        )) {
                    return
                }
                setNormalState()
            }
            // Cleared by any request that reaches this point.
            ServiceState.MAINTENANCE -> {
                setNormalState()
            }
            ServiceState.NORMAL -> {
            }
            // Same rule as FORCE_UPDATE.
            ServiceState.FORCE_UPDATE_WITHOUT_LOGOUT -> {
                if (!userSession.isSessionActive()) {
                    if (!matcher.matchesAny(
                                    "servicestate"
                            )) {
                        return
                    }
                }
                setNormalState()
                return
            }
            ServiceState.COUNTRY_BLOCKED -> {
                // Kept only for servicestate, queue and profile paths; "queues/{queueType}"
                // matches a path such as "/queues/daily".
                if (!matcher.matchesAny(
                                "servicestate",
                                "queues",
                                "queues/{queueType}",
                                "user/profile",
                                "v3/user/profile"
                        )) {
                    setNormalState()
                }
            }
            ServiceState.VERIFICATION_REQUIRED -> {
                // The state survives only for the listed paths; a url's query, such as
                // "?platform=gcm", is dropped before matching, so only its path part counts.
                if (!matcher.matchesAny(
                                "servicestate",
                                "v3/signin",
                                "v2/appConfiguration",
                                "validation/rules",
                                "addresses/search",
                                "addresses/{id}",
                                "user/verification/applicants",
                                "user/verification/poi-documents-status",
                                "user/verification/document/additional/Other",
                                "user/verification/resend/email-submitsof",
                                "user/verification/resend/email-submitsof",
                                "user/verification/document/address/{document-type}",
                                "user/verification",
                                "user/phonenumber/confirm",
                                "user/phonenumber",
                                "user/phonenumber/verify",
                                "user/profile",
                                "v3/user/profile",
                                "user/profile/avatar",
                                "v2/user/address/residence",
                                "v2/user/address/country",
                                "user/localization",
                                "referrals/link",
                                "zendesk/signin/token",
                                "v2/lookup/countries",
                                "ping/whoami",
                                "pusher/auth",
                                "auth/subscribe?platform=gcm",
                                "newVersion?platform=0",
                                "https://files.example//latest.apk",
                                "queues",
                                "queues/{queueType}",
                                "user/verification/checklist"
                        )) {
                    setNormalState()
                }
            }
            ServiceState.PASSWORD_CHANGE_REQUIRED -> {
                // The slashes around "/device/memorable-word-check" are trimmed before matching,
                // so it matches the same paths as "device/memorable-word-check".
                if (!matcher.matchesAny(
                                "servicestate"
                        ) && !matcher.matchesAny(
                                "/device/memorable-word-check"
                        )) {
                    setNormalState()
                }
            }
            ServiceState.MEMORABLE_WORD_CHECK -> {
                // Kept for servicestate, or for a GET to the memorable-word-check path; any other
                // method on that path clears it.
                if (!matcher.matchesAny(
                                "servicestate"
                        ) &&
                        (!matcher.matchesAny(
                                "/device/memorable-word-check"
                        ) || request.method() != "GET")) {
                    setNormalState()
                }
            }
            ServiceState.MEMORABLE_WORD_NOT_SET -> {
                // Like MAINTENANCE, cleared unconditionally.
                setNormalState()
            }
            ServiceState.EMPTY_COUNTRY -> {
                // Kept while the app fetches servicestate or the country lookup; any other path
                // clears it.
                if (!matcher.matchesAny(
                                "servicestate",
                                "v2/lookup/countries"
                        )) {
                    setNormalState()
                }
            }
            else -> {
            }
        }
    }

    /**
     * A ServiceStateException stores its state, overriding whatever was stored; any other error is
     * treated like a completed request and may clear the state.
     */
    private fun processError(error: Throwable, request: Request) {
        when (error) {
            is ServiceStateException -> {
                AppLogger.verbose(getLogTag(), "service state parsed = ${error.state} at request=${request.url()}")
                systemPreferences.setServiceState(error.state)
            }
            else -> {
                enforceServiceState(request)
            }
        }
    }

    private fun setNormalState() {
        systemPreferences.setServiceState(ServiceState.NORMAL)
    }
}
