/*
 * Contract for triggering a resend of source-of-funds documents as a Completable.
 */
package com.obdavex.account.factory

import io.reactivex.Completable

interface SofDocumentsResender {
    fun resendSofDocuments(): Completable
}
