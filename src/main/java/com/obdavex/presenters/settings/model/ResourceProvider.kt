/*
 * Exposes a single optional resource id, which may be null.
 */
package com.obdavex.presenters.settings.model

interface ResourceProvider {
    val resId: Int?
}
