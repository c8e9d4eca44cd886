package com.telvobex.ui.imagepicker

/**
 * Limits a picked image is brought within before it is handed on: at most maxBytes once
 * compressed, and at most maxWidth x maxHeight pixels.
 */
class CropOptions private constructor(val maxBytes: Int, val maxWidth: Int, val maxHeight: Int) {

    class Builder internal constructor() {
        private var maxBytes = Int.MAX_VALUE
        private var maxWidth = Int.MAX_VALUE
        private var maxHeight = Int.MAX_VALUE

        fun maxBytes(maxBytes: Int) = apply { this.maxBytes = maxBytes }

        fun maxWidth(maxWidth: Int) = apply { this.maxWidth = maxWidth }

        fun maxHeight(maxHeight: Int) = apply { this.maxHeight = maxHeight }

        fun build(): CropOptions = CropOptions(maxBytes, maxWidth, maxHeight)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
