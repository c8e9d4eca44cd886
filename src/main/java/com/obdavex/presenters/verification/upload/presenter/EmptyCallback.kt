/*
 * No-op zero-argument callback, used as the default before a real one is set.
 */
package com.obdavex.presenters.verification.upload.presenter

object EmptyCallback : Function0<Unit> {
    override fun invoke() {
    }
}
