/*
 * Hosts the document photo preview by inflating a single fragment container and placing
 * DocumentPhotoPreviewFragment in it, with the enter transition held back until that fragment
 * releases it.
 */
package com.obdavex.presenters.verification.documentPreview.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.support.HasSupportFragmentInjector

class DocumentPhotoPreviewActivity : BaseActivity(), HasSupportFragmentInjector {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        enableHomeButtons()
        // The shared element transition starts once the image has been loaded
        postponeEnterTransition()
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_content, DocumentPhotoPreviewFragment())
            transaction.commit()
        }
    }
}
