/*
 * Parcelable contract for a transaction exposing its id, date, amount and debit/credit direction.
 */
package com.obdavex.model.notifications

import android.os.Parcelable
import java.math.BigDecimal
import org.joda.time.DateTime

interface Transaction : Parcelable {

    val id: String

    val date: DateTime

    val amount: BigDecimal

    val debitCredit: DebitCreditType
}
