package com.obdavex.presenters.cards.cardInfo.presenter

import java.lang.ref.WeakReference

/**
 * Holds [referent] weakly; calling the result gives it back, or null once it has been collected.
 */
internal fun <T> weakRef(referent: T): () -> T? {
    val reference = WeakReference(referent)
    return { reference.get() }
}
