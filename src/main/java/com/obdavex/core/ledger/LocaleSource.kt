/*
 * Streams that emit when the device time zone or locale changes.
 */
package com.obdavex.core.ledger

import io.reactivex.Observable
import java.util.Locale

interface LocaleSource {

    val timeZoneChanges: Observable<Unit>

    val localeChanges: Observable<Locale>
}
