/*
 * Stored form of an external card keyed by id, with its actions nested as
 * ExternalCardActionsEntity. Brand and confirmation status default to UNKNOWN, and the other
 * fields default to null.
 */
package com.obdavex.storage.room.externalCard

import com.obdavex.db.common.network.CardBrand
import com.obdavex.db.common.confirmation.ConfirmationStatus
import com.obdavex.utils.Identifiable
import org.joda.time.DateTime

data class ExternalCardEntity(

        override var id: String = "",

        var paymentSystem: CardBrand = CardBrand.UNKNOWN,

        var pan: String? = null,

        var actions: ExternalCardActionsEntity? = null,

        var createdAt: DateTime? = null,

        var status: ConfirmationStatus = ConfirmationStatus.UNKNOWN
) : Identifiable<String>
