/*
 * Builds three bottom sheets of Action2 entries once at construction through ActionsFactory, each
 * tagged with tag plus a suffix. A chosen entry calls a private helper that either forwards to the
 * attached ImagePickerController or invokes pickDocumentCallback. Opening the current item first
 * tries to show non-image content in an external app through ACTION_VIEW and otherwise falls back
 * to the controller's own viewer. attach must run before controller-driven actions have any
 * effect.
 */
package com.obdavex.presenters.verification.upload.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import android.content.Intent
import app.context.getActivity
import com.telvobex.ui.imagepicker.ImagePickerController
import com.telvobex.ui.imagepicker.PickerClickHandler
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.components.network.upload.AndroidNamedStream
import com.obdavex.model.upload.NamedStream
import com.obdavex.model.upload.isImage
import com.obdavex.utils.dialogs.bottomsheet.BottomSheetController
import com.garnodor.wand.bottomsheet.WandSimpleBottomSheetArgs

/**
 * Shows the image picker action sheets and forwards the chosen action to the picker controller.
 */
class ImagePickerPresenter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val pickDocumentCallback: () -> Unit,
    private val tag: String,
    private val actionsFactory: ActionsFactory
) : PickerClickHandler {

    /**
     * The dialogs are built during construction from context, fragmentManager and tag, so their
     * titles are resolved once here and not again later.
     */
    private val editImageDialog = actionsFactory.createEditImageDialog(this)
    private val editNotLoadedImageDialog = actionsFactory.createEditNotLoadedImageDialog(this)
    private val addImageDialog = actionsFactory.createAddImageDialog(this)
    /**
     * Set only through attach(controller). Until then the controller-driven actions do nothing and
     * attachUri returns false.
     */
    private var controller: ImagePickerController? = null


    /*Helpers*/

    private fun onPickDocumentClicked() {
        // Bypasses the controller, so picking a document works even before attach.
        pickDocumentCallback.invoke()
    }

    private fun onPickPictureClicked() {
        // Like the remove and take-photo helpers, this silently does nothing while no controller
        // is attached.
        controller?.pickFromGallery()
    }

    private fun onRemoveImageClicked() {
        controller?.removeImage()
    }

    private fun onTakePhotoClicked() {
        controller?.takePhoto()
    }

    private fun openDocumentOrImage() {
        controller?.let {
            // With no current image there is nothing to open, so the method returns without
            // falling back to viewImage.
            val uri = it.currentImage() ?: return
            // Falls back to it.viewImage() whenever attachUri cannot open the URI.
            if (!attachUri(uri)) {
                it.viewImage()
            }
        }
    }

    /*API*/

    fun attachUri(uri: Uri): Boolean {
        controller?.let {
            val stream = AndroidNamedStream.fromUri(uri)
            // fromUri can yield null; a null stream and an image stream both end in false, which
            // leaves images to the controller's viewer.
            if (stream != null && !stream.isImage()) {
                return openStream(stream)
            }
        }

        return false
    }

    override fun attach(controller: ImagePickerController) {
        this.controller = controller
    }

    override fun editImage() {
        editImageDialog.show()
    }

    override fun editNotLoadedImage() {
        editNotLoadedImageDialog.show()
    }

    override fun addImage() {
        actionsFactory.getAddImageActions().let {
            // A single action is run directly without showing a sheet; for example, a factory
            // returning only PICK_DOCUMENT would call pickDocumentCallback at once.
            if (it.size == 1) it[0].perform(this)
            else addImageDialog.show()
        }
    }


    /*Implementation*/

    private fun openStream(stream: NamedStream): Boolean {
        val activity = getActivity(context)
        // Only a BaseActivity host launches the viewer; any other context gives false.
        if (activity is BaseActivity) {
            return try {
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI
                // without holding its own access to it.
                activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(stream.uri, stream.type())
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                true
            } catch (ignored: ActivityNotFoundException) {
                false
            }
        }
        return false
    }


    /*Classes and Interfaces*/

    enum class Action2 (private val actionTitleResId: Int, private val callback: (ImagePickerPresenter) -> Unit) {
        OPEN(R.string.image_picker_edit_image_dialog_option_open, ImagePickerPresenter::openDocumentOrImage),
        TAKE_PHOTO(R.string.image_picker_edit_image_dialog_option_take_photo, ImagePickerPresenter::onTakePhotoClicked),
        PICK_IMAGE(R.string.image_picker_edit_image_dialog_option_choose_picture, ImagePickerPresenter::onPickPictureClicked),
        PICK_DOCUMENT(R.string.image_picker_edit_image_dialog_option_choose_document, ImagePickerPresenter::onPickDocumentClicked),
        REMOVE(R.string.image_picker_edit_image_dialog_option_remove, ImagePickerPresenter::onRemoveImageClicked);


        fun perform(presenter: ImagePickerPresenter) {
            callback.invoke(presenter)
        }

        fun resolveTitle(context: Context): String {
            return context.getString(actionTitleResId)
        }

    }

    /**
     * Subclasses pick which actions each sheet offers; array order becomes the order of the
     * sheet's items.
     */
    abstract class ActionsFactory {

        abstract fun getEditImageActions(): Array<Action2>
        abstract fun getAddImageActions(): Array<Action2>
        abstract fun getEditNotLoadedActions(): Array<Action2>

        /**
         * The suffixes keep the three sheets' fragment tags distinct, e.g. tag "doc" gives
         * "doc-add-image-dialog".
         */
        fun createAddImageDialog(presenter: ImagePickerPresenter): BottomSheetController =
            buildDialog(getAddImageActions(), presenter, presenter.tag + "-add-image-dialog")

        fun createEditImageDialog(presenter: ImagePickerPresenter): BottomSheetController =
            buildDialog(getEditImageActions(), presenter, presenter.tag + "-edit-image-dialog")

        fun createEditNotLoadedImageDialog(presenter: ImagePickerPresenter): BottomSheetController =
            buildDialog(getEditNotLoadedActions(), presenter, presenter.tag + "-edit-not-loaded-image-dialog")

        private fun buildDialog(
            actions: Array<Action2>,
            presenter: ImagePickerPresenter,
            dialogTag: String
        ): BottomSheetController {

            // Titles are resolved from presenter.context here and set as the sheet's state before
            // the callback is attached.
            val controller = BottomSheetController(dialogTag, presenter.fragmentManager)
            controller.setState(
                WandSimpleBottomSheetArgs(
                    items = actions
                        .map { it.resolveTitle(presenter.context) }
                )
            )
            // The callback receives the same actions array, so a clicked index maps to the Action2
            // whose title was shown at that index.
            controller.setCallback(ActionSheetCallback(actions, presenter))
            return controller
        }
    }

    class DefaultActionsFactory : ActionsFactory() {

        /**
         * Two entries, so addImage() always shows the add sheet with this factory.
         */
        override fun getAddImageActions(): Array<Action2> = arrayOf(Action2.TAKE_PHOTO, Action2.PICK_DOCUMENT)

        /**
         * The edit sheet is the only one offering OPEN; the not-loaded set below is this same list
         * without it.
         */
        override fun getEditImageActions(): Array<Action2> {
            return arrayOf(Action2.OPEN, Action2.TAKE_PHOTO, Action2.PICK_IMAGE, Action2.PICK_DOCUMENT, Action2.REMOVE)
        }

        override fun getEditNotLoadedActions(): Array<Action2> {
            return arrayOf(Action2.TAKE_PHOTO, Action2.PICK_IMAGE, Action2.PICK_DOCUMENT, Action2.REMOVE)
        }
    }
}
