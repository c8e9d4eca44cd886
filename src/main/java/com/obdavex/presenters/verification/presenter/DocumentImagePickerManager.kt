package com.obdavex.presenters.verification.presenter

import com.telvobex.ui.imagepicker.O
import com.obdavex.model.config.DocumentUploadSettings
import java.util.Collections
import java.util.WeakHashMap

/**
 * Tracks created pickers so that later settings reach all of them.
 */
class DocumentImagePickerManager : DocumentImagePickerHost {

    /**
     * Weak keys let pickers be collected once nothing else holds them. Collected pickers drop out
     * and are skipped by applySettings.
     */
    private val controllers = Collections.newSetFromMap(WeakHashMap<O, Boolean>())

    private fun applySettingsTo(controller: O, settings: DocumentUploadSettings) {
        controller.picker?.a(DocumentUploadSettingsProvider(settings))
    }

    /**
     * Reaches only pickers created earlier. A picker created afterwards does not get these
     * settings.
     */
    override fun applySettings(settings: DocumentUploadSettings) {
        controllers.forEach { applySettingsTo(it, settings) }
    }

    override fun createPicker(builder: O.Builder): O {
        builder.a(true)
        val controller = builder.a()
        controllers.add(controller)
        return controller
    }

}
