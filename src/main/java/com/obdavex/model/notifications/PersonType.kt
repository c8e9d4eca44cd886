/*
 * Lists the person roles a referral bonus notification can record, with UNKNOWN as the default.
 */
package com.obdavex.model.notifications

enum class PersonType {
    REFERRAL,

    REFERRER,

    UNKNOWN
}
