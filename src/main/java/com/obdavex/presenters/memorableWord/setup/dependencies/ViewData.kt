/*
 * Pairs the memorable word with its hint for a single save.
 */
package com.obdavex.presenters.memorableWord.setup.dependencies

internal data class ViewData(
        val memorableWord: String,
        val hint: String
)
