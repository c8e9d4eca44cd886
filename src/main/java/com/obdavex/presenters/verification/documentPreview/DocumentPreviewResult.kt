/*
 * Maps Activity result codes to preview outcomes.
 */
package com.obdavex.presenters.verification.documentPreview

import android.app.Activity

enum class DocumentPreviewResult(val resultCode: Int) {

    DELETE(100),
    OTHER(Activity.RESULT_OK);

    companion object {
        /**
         * Unmatched codes fall back to OTHER: 100 gives DELETE, while 0 or any other unknown code
         * gives OTHER.
         */
        fun fromResultCode(resultCode: Int): DocumentPreviewResult {
            val default = OTHER
            return values().firstOrNull { it.resultCode == resultCode } ?: default
        }
    }
}
