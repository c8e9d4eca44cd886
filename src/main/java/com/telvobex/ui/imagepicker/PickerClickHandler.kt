package com.telvobex.ui.imagepicker

/**
 * Decides what a click on the picker does: a() edits a shown image, b() edits an image that failed
 * to load, c() adds one. It is handed its controller once, by a(controller).
 */
interface PickerClickHandler {
    fun a(controller: ImagePickerController)
    fun a()
    fun b()
    fun c()
}
