/*
 * Three app states, each paired with a private lowercase name.
 */
package com.obdavex.realtime

enum class AppState(private val customName: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background"),
    INTENT("intent");
}
