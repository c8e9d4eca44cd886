/*
 * Adapts the presenter's onCredentialPicked to a (Credential) -> Unit function, so a picked
 * credential can be passed wherever that callback type is expected.
 */
package com.obdavex.presenters.login.flow

import com.google.android.gms.auth.api.credentials.Credential

internal class CredentialPickedReference(
    private val presenter: LoginPresenterImpl
) : (Credential) -> Unit {

    override fun invoke(p1: Credential) {
        onCredentialPicked(p1)
    }

    private fun onCredentialPicked(credential: Credential) {
        presenter.onCredentialPicked(credential)
    }
}
