package com.obdavex.presenters.profile.view

import android.net.Uri
import com.telvobex.ui.imagepicker.ImagePickerController

class PhotoPickerListener(f: EditProfileInformationFragment) : ImagePickerController.ImageListener {

    private val fragment = f

    /**
     * a(image) and onImageRemoved trigger the same presenter call; the image Uri is not passed on.
     */
    override fun a(image: Uri) {
        fragment.presenter.onPhotoChanged()
    }

    override fun onImageRemoved() {
        fragment.presenter.onPhotoChanged()
    }

    override fun onImagePicked(image: Uri) {
    }
}
