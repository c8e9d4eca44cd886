/*
 * Navigation the self-update presenter needs: a force-update check and opening the store.
 */
package com.obdavex.presenters.selfUpdate

interface SelfUpdateRouter {
    fun isForceUpdate(): Boolean

    fun openStore()
}
