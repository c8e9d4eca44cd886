/*
 * Lets a credential obtained elsewhere be handed to its implementer.
 */
package com.obdavex.presenters.smartLogin

import com.google.android.gms.auth.api.credentials.Credential

interface CredentialCallback {

    fun onCredentialRetrieved(credential: Credential)
}
