/*
 * Adapts the installer's synchronous install into an Rx Action, so a Completable runs it only when
 * subscribed.
 */
package com.obdavex.domain.security

import io.reactivex.functions.Action

internal class InstallAction(
        private val installer: SecurityProviderInstaller
) : Action {

    override fun run() = installer.installProviderSync()

}
