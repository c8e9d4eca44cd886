/*
 * Holds a thumbnail's aspect ratio and pixel size. Instances come from builder(), whose setters
 * chain, and from build(), which is internal to the module. Any value that is never set stays 0.
 */
package com.telvobex.ui.imagepicker

/**
 * Size and aspect ratio of the thumbnail shown in the bound image view.
 */
class ThumbnailOptions private constructor(val aspectX: Int, val aspectY: Int, val width: Int, val height: Int) {

    class Builder internal constructor() {
        private var aspectX = 0
        private var aspectY = 0
        private var width = 0
        private var height = 0

        fun aspectX(aspectX: Int) = apply { this.aspectX = aspectX }

        fun aspectY(aspectY: Int) = apply { this.aspectY = aspectY }

        fun width(width: Int) = apply { this.width = width }

        fun height(height: Int) = apply { this.height = height }

        /**
         * ImageTarget reads only width and height, and only when both are above 0.
         */
        internal fun build(): ThumbnailOptions = ThumbnailOptions(aspectX, aspectY, width, height)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
