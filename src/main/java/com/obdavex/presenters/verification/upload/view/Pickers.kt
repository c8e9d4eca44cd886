/*
 * Groups the image picker, the document-picker fragment and the presenter whose attachUri() result
 * decides what the remove action does.
 */
package com.obdavex.presenters.verification.upload.view

import com.telvobex.ui.imagepicker.ImagePicker
import com.obdavex.presenters.verification.upload.actions.DocumentPickerFragment
import com.obdavex.presenters.verification.upload.actions.ImagePickerPresenter

data class Pickers(val imagePicker: ImagePicker,
                   val documentPicker: DocumentPickerFragment,
                   val documentActionsPresenter: ImagePickerPresenter)
