/*
 * Contract for a stream of refresh intervals, which ConfigRefreshIntervalSource supplies.
 */
package com.obdavex.domain.rate

import io.reactivex.Observable

interface RefreshIntervalSource {

    val refreshIntervalStream: Observable<Int>

}
