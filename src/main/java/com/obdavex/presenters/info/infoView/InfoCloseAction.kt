/*
 * Modes CloseActionClickListener applies after its action: finish, back press, or nothing.
 */
package com.obdavex.presenters.info.infoView

enum class InfoCloseAction {
    CLOSE, BACK, NONE
}
