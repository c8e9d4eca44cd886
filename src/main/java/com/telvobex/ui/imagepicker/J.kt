package com.telvobex.ui.imagepicker

import com.telvobex.ui.imagepicker.a.d_2

/**
 * The image picker's settings: d() starts a set, a(loader) gives it the image loader, a() makes
 * it the set in use.
 */
class J private constructor() {

    var loader: d_2? = null
        private set

    fun a(loader: d_2): J = apply { this.loader = loader }

    fun a() {
        current = this
    }

    companion object {

        var current: J? = null
            private set

        fun d(): J = J()
    }
}
