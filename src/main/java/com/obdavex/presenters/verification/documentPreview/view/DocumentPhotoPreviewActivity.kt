package com.obdavex.presenters.verification.documentPreview.view

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import dagger.android.a.b_2

class DocumentPhotoPreviewActivity : BaseActivity(), b_2 {

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        initViews()
        // The shared element transition starts once the image has been loaded
        postponeEnterTransition()
        // Only on first creation, because after a restore the fragment manager re-adds the saved
        // fragment and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.a()
            transaction.b(R.id.fragment_content, DocumentPhotoPreviewFragment())
            transaction.c()
        }
    }
}
