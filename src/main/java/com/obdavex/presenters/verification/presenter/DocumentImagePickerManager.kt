/*
 * Builds multi-select image pickers and keeps weak references to them, so later upload settings
 * can be applied as crop options to each picker that is still alive.
 */
package com.obdavex.presenters.verification.presenter

import com.telvobex.ui.imagepicker.ImagePickerController
import com.obdavex.model.config.DocumentUploadSettings
import java.util.Collections
import java.util.WeakHashMap

class DocumentImagePickerManager : DocumentImagePickerHost {

    /**
     * Weak-keyed set: a controller dropped elsewhere leaves on garbage collection and is not kept
     * alive by this manager.
     */
    private val controllers = Collections.newSetFromMap(WeakHashMap<ImagePickerController, Boolean>())

    private fun applySettingsTo(controller: ImagePickerController, settings: DocumentUploadSettings) {
        // Skipped when controller.picker is null.
        controller.picker?.setCropOptionsProvider(DocumentUploadSettingsProvider(settings))
    }

    override fun applySettings(settings: DocumentUploadSettings) {
        controllers.forEach { applySettingsTo(it, settings) }
    }

    override fun createPicker(builder: ImagePickerController.Builder): ImagePickerController {
        builder.multiple(true)
        val controller = builder.build()
        controllers.add(controller)
        return controller
    }

}
