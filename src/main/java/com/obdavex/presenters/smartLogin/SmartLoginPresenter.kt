/*
 * Coordinates reading and saving a stored login credential through SmartLoginService, exposing
 * each outcome as an Rx subject that callers subscribe to. Service results reach the subjects
 * through observers built in onAttach, and recoverable failures are passed to the router.
 * onCredentialRetrieved, completeSave and cancelCredentialSave let outside code settle a pending
 * subject directly. onAttach must run first, since it initialises every lateinit field.
 */
package com.obdavex.presenters.smartLogin

import com.google.android.gms.auth.api.credentials.Credential
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.smartLogin.SmartLoginRecoverableException
import com.obdavex.domain.smartLogin.SmartLoginService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.CancellationException

class SmartLoginPresenter(
        private val smartLogin: SmartLoginService,
        private val router: SmartLoginRouter
) : BasePresenterImpl<SmartLoginContract.View>(), SmartLoginContract.Presenter {

    private lateinit var credentialLoadObserver: TagObserver<Credential>
    private lateinit var credentialSaveObserver: TagObserver<Unit>

    private lateinit var loadSubject: SingleSubject<Credential>
    private lateinit var saveSubject: CompletableSubject

    override fun onAttach(output: SmartLoginContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        credentialLoadObserver = observerFactory.newSimpleBuilder<Credential>().apply {
            addNextAction { loadSubject.onSuccess(it) }
            withErrorPredicate(::onCredentialLoadingError)
        }.build()
        credentialSaveObserver = observerFactory.newSimpleBuilder<Unit>().apply {
            addCompleteAction { saveSubject.onComplete() }
            withErrorPredicate(::onCredentialSaveError)
        }.build()

        // Cached subjects are reused so subscribers from before a reattach still receive the
        // result; otherwise fresh subjects are created and cached.
        saveSubject = dataCache.get<CompletableSubject>(SAVE_SUBJECT_TAG) ?: newSaveSubject()
        loadSubject = dataCache.get<SingleSubject<Credential>>(LOAD_SUBJECT_TAG) ?: newLoadSubject()
    }

    override fun onCredentialRetrieved(credential: Credential) {
        loadSubject.onSuccess(credential)
    }

    /**
     * While a request is already bound, callers share the pending subject instead of starting a
     * second request; otherwise a fresh subject is created, and the service request starts only on
     * subscription, once per subscriber.
     */
    override fun loadCredential(): Single<Credential> = when {
        credentialLoadObserver.isSubscribed() -> loadSubject
        else -> newLoadSubject().doOnSubscribe { bindObservable(smartLogin.request().toObservable(), credentialLoadObserver) }
    }

    /**
     * Same pattern as loadCredential, for saving: an in-flight save is shared, otherwise a new
     * save starts on subscription.
     */
    fun saveCredential(email: String, password: String): Completable = when {
        credentialSaveObserver.isSubscribed() -> saveSubject
        else -> newSaveSubject().doOnSubscribe { bindObservable(smartLogin.save(email, password).toObservable(), credentialSaveObserver) }
    }

    override fun saveCredentialOnSuccessAndDeleteOnError(op: Completable, email: String, password: String, deleteCondition: (Throwable) -> Boolean): Completable {
        return saveAndDeleteOnError(op.toObservable<Any>(), email, password, deleteCondition).ignoreElements()
    }

    override fun <T> saveCredentialOnSuccessAndDeleteOnError(
            op: Single<T>,
            email: String,
            password: String,
            deleteCondition: (Throwable) -> Boolean
    ): Single<T> = saveAndDeleteOnError(op.toObservable(), email, password, deleteCondition).lastOrError()

    override fun completeSave() {
        saveSubject.onComplete()
    }

    override fun cancelCredentialSave() {
        saveSubject.onError(CancellationException("user cancelled credential saving"))
    }
    
    /**
     * concatWith subscribes to the save only after op completes, so a failed op never saves and
     * instead may call delete(email) when deleteCondition accepts the error. Save failures and
     * cancellation become completion, so they never fail the caller's stream. Example: a Single
     * emitting 5 yields 5 only after the save finishes.
     */
    private fun <T> saveAndDeleteOnError(op: Observable<T>, email: String, password: String, deleteCondition: (Throwable) -> Boolean) = op
            .doOnError { error -> if (deleteCondition(error)) smartLogin.delete(email) }
            .concatWith(saveCredential(email, password).onErrorComplete().toObservable())

    /**
     * Both factories also overwrite the field and the cache entry, so later callers and reattaches
     * see the new subject.
     */
    private fun newLoadSubject() = SingleSubject.create<Credential>().also { loadSubject = it; dataCache.put(LOAD_SUBJECT_TAG, it) }
    private fun newSaveSubject() = CompletableSubject.create().also { saveSubject = it; dataCache.put(SAVE_SUBJECT_TAG, it) }

    /**
     * Recoverable errors go to the router and leave loadSubject pending; other errors fail it. The
     * predicate always returns true.
     */
    private fun onCredentialLoadingError(e: Throwable) = when (e) {
        is SmartLoginRecoverableException -> router.requestCredentialRead(e)
        else -> loadSubject.onError(e)
    }.run { true }

    private fun onCredentialSaveError(e: Throwable) = when (e) {
        is SmartLoginRecoverableException -> router.requestCredentialSave(e)
        else -> saveSubject.onError(e)
    }.run { true }

    companion object {
        private const val SAVE_SUBJECT_TAG = "save_subject"
        private const val LOAD_SUBJECT_TAG = "load_subject"
    }
}
