/*
 * Builds and drives a single-image picker for a profile avatar. createImagePicker assembles a
 * controller with a source dialog, tags derived from the caller's tag, and the crop and thumbnail
 * providers from this package. bindToImageView attaches the picker to an ImageView and sends the
 * view's clicks to it. applyProfileAvatar and applyAvatarInfo push a saved avatar URL into the
 * picker unless the user has a pending change, and hasPendingAvatarChange compares the picker's
 * current image with the saved info.
 */
package com.obdavex.presenters.profile.presenter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import app.res.ViewClickBinder

import com.makeramen.roundedimageview.RoundedImageView
import com.telvobex.ui.imagepicker.ImagePicker
import com.telvobex.ui.imagepicker.ImagePickerController
import com.telvobex.ui.imagepicker.ImageTarget
import com.telvobex.ui.imagepicker.ImageSource
import com.telvobex.ui.imagepicker.ImageSourceDialog
import com.obdavex.BaseActivity
import com.obdavex.BaseFragment
import com.obdavex.model.profile.AvatarInfo
import com.obdavex.model.profile.CompleteProfile

class AvatarImagePickerHelper {

    /**
     * Requires a non-null fragment, because the builder falls back to the fragment for both
     * context and fragment manager when no activity is given.
     */
    fun createImagePicker(fragment: BaseFragment, tag: String): ImagePicker {
        return buildImagePicker(null, fragment, tag)
    }

    private fun buildImagePicker(activity: BaseActivity?,
                                 fragment: BaseFragment?,
                                 tag: String): ImagePicker {
        val context = activity ?: fragment!!.context
        // The fragment manager follows the same choice as the context: the activity's
        // supportFragmentManager when an activity exists, otherwise the fragment's.
        val fragmentManager = if (activity != null) activity.supportFragmentManager
        else fragment!!.fragmentManager

        // With tag "avatar" the dialog gets "avatar-edit-dialog" and the controller gets
        // "avatar-controller", so pickers on one screen need distinct tags to keep these apart.
        val cameraTag = tag + "-edit-dialog"
        val cameraDialog = ImageSourceDialog(context, fragmentManager, cameraTag)

        val builder = ImagePickerController.builder()
        builder.activity(activity)
        builder.fragment(fragment)
        builder.source(ImageSource())
        // Only a single image can be selected.
        builder.multiple(false)
        builder.sourceDialog(cameraDialog)

        val controllerTag = tag + "-controller"
        builder.tag(controllerTag)
        builder.appName("ExampleApp")

        val imagePicker = ImagePicker(builder.build(), tag)

        // Providers are set after the picker is built, so every picker from this helper uses the
        // same crop and thumbnail limits.
        imagePicker.setCropOptionsProvider(CropOptionsProvider)
        imagePicker.setThumbnailOptionsProvider(ThumbnailOptionsProvider)

        return imagePicker
    }

    /**
     * Pending when the URI string differs from info's url (null equals null) or isPending() is true.
     */
    fun hasPendingAvatarChange(info: AvatarInfo?, imagePicker: ImagePicker): Boolean {
        return imagePicker.currentImage()?.toString() != info?.url || imagePicker.isPending()
    }

    fun applyProfileAvatar(imagePicker: ImagePicker, profile: CompleteProfile?) {
        applyAvatarInfo(imagePicker, profile?.avatarInfo)
    }

    fun applyAvatarInfo(imagePicker: ImagePicker, info: AvatarInfo?) {
        // info is applied only while isPending() is false.
        if (imagePicker.isPending()) {
            //do not reset non applied changes
        } else {
            // A null info or a null url clears the image and shows the placeholder.
            if (info?.url != null) {
                // Any exception from parsing or setting the image is swallowed, so the call always
                // returns normally.
                try {
                    imagePicker.setImage(Uri.parse(info.url))
                } catch (ignored: Exception) {
                }
            } else {
                imagePicker.setImage(null)
                imagePicker.showPlaceholder()
            }
        }
    }

    fun bindToImageView(imagePicker: ImagePicker, imageView: ImageView) {
        imagePicker.bind(RoundedAwareImageTarget(imageView), null, null, null)

        // Clicks on the image view go to the picker's own listener.
        ViewClickBinder.bind(imageView, imagePicker.clickListener())
    }

    /**
     * Suppresses the loading placeholder for RoundedImageView and keeps the default one for every
     * other ImageView.
     */
    class RoundedAwareImageTarget(view: ImageView) : ImageTarget(view) {
        override fun loadingPlaceholder(): Drawable? {
            val view = getView()
            if (view is RoundedImageView) {
                return null
            } else {
                return super.loadingPlaceholder()
            }
        }
    }

    companion object

}
