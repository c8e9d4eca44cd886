/*
 * Builds the display text for a KYC verification rejected notification's reason; other
 * notifications, and null reasons, give null.
 */
package com.obdavex.presenters.merchant.category

import android.content.Context
import com.obdavex.model.notifications.KycVerificationRejectedNotification
import com.obdavex.model.notifications.Notification

class RejectReasonFormatter(
    private val context: Context
) {
    fun getRejectReasonText(item: Notification): CharSequence? {
        return if (item is KycVerificationRejectedNotification) {
            item.reason
                ?.let(::formatReasons)
        } else null
    }

    private fun formatReasons(reason: CharSequence): CharSequence? = buildString {
        // Text containing any letter is shown as it is. Otherwise it is split on ", " and each
        // part is looked up as a string resource; unknown parts are skipped, found texts are
        // separated by blank lines, and a blank result becomes null.
        if (reason.any { it.isLetter() }) {
            append(reason)
        } else {
            reason.split(", ").forEach { reasonName ->
                val reasonResId = context.resources.getIdentifier(
                    "obdavex_reject_reason_${reasonName}",
                    "string",
                    context.packageName
                )
                if (reasonResId > 0) {
                    if (!isBlank()) append("\n\n")
                    append(context.getString(reasonResId))
                }
            }
        }
    }.takeUnless { it.isBlank() }
}
