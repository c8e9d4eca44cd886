package com.telvobex.ui.imagepicker

import android.content.Context

/**
 * Told when the picker's image goes away: a() removed by the user, b() picking cancelled,
 * c() the picked image could not be read, e() the picker reset to no image.
 */
abstract class ImagePickerCallbacks {
    open fun a(context: Context?) {}
    open fun b(context: Context?) {}
    open fun c(context: Context?) {}
    open fun e(context: Context?) {}
}
