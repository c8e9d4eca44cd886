/*
 * Exposes a single WaitingListInfoFactory, so callers get it without knowing which implementation
 * was chosen.
 */
package com.obdavex.presenters.waitingList.presenter

interface InfoFactoryProvider {
    val infoFactory: WaitingListInfoFactory
}
