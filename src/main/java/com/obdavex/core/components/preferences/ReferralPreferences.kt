/*
 * Read-write slots for a referrer nickname and an affiliate code.
 */
package com.obdavex.core.components.preferences

interface ReferralPreferences {
    var referrerNickname: String?
    var affiliateCode: String?
}
