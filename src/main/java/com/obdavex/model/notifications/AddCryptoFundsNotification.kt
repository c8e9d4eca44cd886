/*
 * Notification about crypto funds being added, made Parcelable by the Parcelize plugin, with
 * custom parcelers supplied for notificationType, createdAt and status.
 */
package com.obdavex.model.notifications

import com.obdavex.utils.DateTimeParceler
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.WriteWith
import org.joda.time.DateTime

/**
 * createdAt defaults to the time of construction, while the credit account, amount and transaction
 * stay null until set.
 */
@Parcelize
data class AddCryptoFundsNotification(
    override var id: String = "",
    override var notificationType: @WriteWith<NotificationClassTypeParceler> NotificationClassType = NotificationClassType.UNKNOWN,
    override var createdAt: @WriteWith<DateTimeParceler> DateTime = DateTime.now(),
    override var updatedAt: DateTime? = null,
    override var details: String? = null,
    override var version: Long = 0L,
    override var status: @WriteWith<TransactionStatusParceler> TransactionStatus = TransactionStatus.UNKNOWN,
    override var zendeskTicketId: String? = null,
    var creditAccount: String? = null,
    var creditAmount: BigDecimal? = null,
    var creditTransaction: CryptoAccountTransaction? = null
) : Notification()
