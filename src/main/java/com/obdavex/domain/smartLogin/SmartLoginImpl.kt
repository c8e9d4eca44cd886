/*
 * Connects the credential service to a Play Services credentials client and turns each
 * callback-based task into an Rx type. Each public method starts its client task as soon as it is
 * called and attaches a TaskCallback. It then returns a subject that the callback completes or
 * fails. Because the subjects cache their terminal event, a subscriber that arrives after the task
 * finishes still receives it. Failures reach the subject already mapped by toSmartLoginException,
 * which TaskCallback calls through this instance.
 */
package com.obdavex.domain.smartLogin

import android.content.Context
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.SingleSubject

class SmartLoginImpl(context: Context) : SmartLoginService {

    private val client: CredentialsClient = Credentials.getClient(context, CredentialsOptions.Builder().apply { forceEnableSaveDialog() }.build())

    /**
     * Asks for password-based credentials as well as those of the listed account type.
     */
    private val options: CredentialRequest = CredentialRequest.Builder()
            .apply {
                setPasswordLoginSupported(true)
                setAccountTypes("https://login.example")
            }
            .build()

    override fun request(): Single<Credential> {
        val subject = SingleSubject.create<Credential>()
        // The success lambda runs only for a successful task, and it unwraps the response's
        // credential so the Single emits once the request resolves.
        client.request(options).addOnCompleteListener(callbackFor({ subject.onSuccess(it.result!!.credential) }, { subject.onError(it) }))
        return subject
    }

    override fun save(email: String, password: String): Completable {
        val subject = CompletableSubject.create()
        val credential = Credential.Builder(email)
                .apply { setPassword(password) }
                .build()
        client.save(credential).addOnCompleteListener(callbackFor({ subject.onComplete() }, { subject.onError(it) }))
        return subject
    }

    override fun delete(email: String): Completable {
        val subject = CompletableSubject.create()
        // A credential built from the email alone identifies the entry to remove, so no password
        // is needed.
        client.delete(Credential.Builder(email).build()).addOnCompleteListener(callbackFor({ subject.onComplete() }, { subject.onError(it) }))
        return subject
    }

    private fun <T> callbackFor(onSuccess: (Task<T>) -> Unit, onError: (Throwable) -> Unit): OnCompleteListener<T> {
        return TaskCallback(this, onSuccess, onError)
    }

    /**
     * Resolvable failures become SmartLoginRecoverableException so callers can launch the
     * resolution UI. All other failures get the base wrapper.
     */
    internal fun Exception.toSmartLoginException(): SmartLoginException = when(this) {
        is ResolvableApiException -> SmartLoginRecoverableException(this)
        else -> SmartLoginException(this)
    }

}
