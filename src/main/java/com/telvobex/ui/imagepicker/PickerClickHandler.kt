package com.telvobex.ui.imagepicker

/**
 * Decides what a click on the picker does: editImage() edits a shown image, editNotLoadedImage()
 * edits an image that failed to load, addImage() adds one. It is handed its controller once, by
 * attach(controller).
 */
interface PickerClickHandler {
    fun attach(controller: ImagePickerController)
    fun editImage()
    fun editNotLoadedImage()
    fun addImage()
}
