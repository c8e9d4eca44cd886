/*
 * Contract for a stream of amounts that can be sent to a given wallet.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.transfer.Wallet
import io.reactivex.Observable
import java.math.BigDecimal

interface AmountSource{
    fun observeAmount(to: Wallet): Observable<BigDecimal>
}
