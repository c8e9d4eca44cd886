/*
 * Runs the work for resetting and starting a session. reset disposes the connectivity
 * subscription, starts a sign-out whose outcome is ignored, cancels all OkHttp calls, clears
 * cookies and then resets each registered Resettable. execute passes the value from
 * ServiceNameProvider, when it is not null, through a log step to unlockService.setPin, then
 * clears the sign-up session. A null value skips setPin but still clears the session, while an
 * error skips the clearing. execute also subscribes to connectivity events unless a live
 * subscription already exists.
 */
package com.obdavex.di4

import android.annotation.SuppressLint
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.obdavex.core.components.network.connectivity.ConnectivityEvent
import com.obdavex.di.cache.EventBus
import com.obdavex.session.AuthSessionState
import com.obdavex.d.unlock.UnlockService
import com.obdavex.services.auth.AuthUseCase
import com.obdavex.utils.Resettable
import com.obdavex.utils.ResettableTask
import dagger.Lazy
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient

class AppSessionManager(
    internal val client: Lazy<OkHttpClient>,
    private val cookieJar: ClearableCookieJar,
    internal val unlockService: UnlockService,
    internal val signUpSession: AuthSessionState,
    private val authUseCase: AuthUseCase,
    private val rxBus: EventBus
) : ResettableTask {
    /**
     * The set is backed by ConcurrentHashMap, so addResettable may run while reset iterates
     * without a ConcurrentModificationException.
     */
    private val resettables = Collections.newSetFromMap(ConcurrentHashMap<Resettable, Boolean>())

    private var disposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun reset() {
        disposable?.dispose()
        // sign-out runs in the background, its result and errors are ignored
        authUseCase.signOut()
            .subscribe(NoOpCompletion, IgnoreErrorConsumer)

        client.get().dispatcher().cancelAll()
        cookieJar.clear()
        resettables.forEach(Resettable::reset)
    }

    fun addResettable(resettable: Resettable) {
        resettables.add(resettable)
    }

    @SuppressLint("CheckResult")
    override fun execute() {
        Maybe.fromCallable(ServiceNameProvider(this))
            .doOnSuccess(PinCopyLogger(this))
            .flatMapCompletable(PinSyncMapper(this))
            .doOnComplete(ClearSessionAction(this))
            .subscribe(NoOpAction, ErrorIgnorer)

        // This check keeps repeated execute calls from stacking handlers. After reset disposes the
        // subscription, the next execute subscribes again.
        if (disposable == null || disposable!!.isDisposed) {
            disposable = rxBus.observe(ConnectivityEvent::class.java)
                .subscribe(NetworkEventHandler(this))
        }
    }
}
