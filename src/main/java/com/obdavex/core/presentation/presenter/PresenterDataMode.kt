/*
 * Names three data modes: suppress, show all, or suppress while data is present.
 */
package com.obdavex.core.presentation.presenter

enum class PresenterDataMode {
    SUPPRESS,
    SHOW_ALL,
    SUPPRESS_WHILE_HAVING_DATA
}
