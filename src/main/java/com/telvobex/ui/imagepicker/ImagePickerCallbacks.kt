package com.telvobex.ui.imagepicker

import android.content.Context

/**
 * Told when the picker's image goes away: onRemoved() removed by the user, onCancelled() picking
 * cancelled, onUnreadable() the picked image could not be read, onCleared() the picker reset to no image.
 */
abstract class ImagePickerCallbacks {
    open fun onRemoved(context: Context?) {}
    open fun onCancelled(context: Context?) {}
    open fun onUnreadable(context: Context?) {}
    open fun onCleared(context: Context?) {}
}
