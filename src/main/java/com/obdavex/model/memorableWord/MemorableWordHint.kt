/*
 * Plain data holder wrapping a single hint string, empty by default.
 */
package com.obdavex.model.memorableWord

data class MemorableWordHint(
    var hint: String = ""
)
