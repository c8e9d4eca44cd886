/*
 * Logging output modes, each exposing a string id through Identifiable.
 */
package com.obdavex.core.components.network.api

import com.obdavex.utils.Identifiable

enum class LogMode(override val id: String) : Identifiable<String> {
    NONE("disabled"),
    ONE_LINE("one_line"),
    HIDE("hide");

    companion object
}
