/*
 * Modes passed to progress strategy creation, selecting when progress appears.
 */
package com.obdavex.core.presentation.presenter

enum class ProgressBehavior {
    NEVER,
    ON_EVERY_SUBSCRIPTION,
    WHILE_EMPTY,
    MANUAL_SHOW_AND_AUTO_HIDE
}
