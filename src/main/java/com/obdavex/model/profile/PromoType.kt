/*
 * Enumerates the promotion kinds: MC_REPLACEMENT_WITH_FREE_VISA and UNKNOWN.
 */
package com.obdavex.model.profile

enum class PromoType {

    MC_REPLACEMENT_WITH_FREE_VISA,

    UNKNOWN

}
