package com.obdavex.presenters.verification.documentPreview.view

import android.annotation.TargetApi
import android.app.SharedElementCallback
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.v
import c.c.a.d.d.a.b_2
import c.c.a.h.b.j_2
import c.c.a.h.d_2
import c.c.a.k_2
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewContract
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewPresenter
import j.a.a.a.f_2
import javax.inject.Inject
import app.ui.fragment.a_2
import kotlinx.android.synthetic.main.fragment_document_photo_preview.*

class DocumentPhotoPreviewFragment : BaseFragment(), DocumentPhotoPreviewContract.View {
    @Inject lateinit var presenter: DocumentPhotoPreviewPresenter
    // Both flags must be false before loadImage() builds an attacher. Both start true, so nothing
    // attaches before the image and the transition have finished.
    private var imageLoadPending = true
    private var transitionPending = true
    private var attacher: f_2? = null
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_document_photo_preview, container, false)
    }

    override fun showImageUrl(url: String?) {
        v.a(imageDocument, url)
    }

    override fun showImage(uri: Uri) {
        // Reset so that a new image blocks attaching until one of its load callbacks runs.
        imageLoadPending = true

        val builder = k_2.a(activity).a(uri)
        builder.a_10(object : d_2<Uri, b_2> {
            override fun a(e: Exception?, model: Uri?, target: j_2<b_2>?, isFirstResource: Boolean): Boolean {
                imageLoadPending = false
                // A failed load also finishes the activity, so the postponed transition never
                // waits on an image that will not arrive.
                activity?.finish()
                return true
            }

            override fun a(resource: b_2?, model: Uri?, target: j_2<b_2>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                imageLoadPending = false
                // The image is ready, so resume the transition the activity postponed.
                activity?.startPostponedEnterTransition()

                // Start polling loadImage() until the transition also reports its end.
                scheduleLoadImage()

                return false
            }
        })

        builder.a(imageDocument)
    }

    override fun setTitle(title: CharSequence) {
        activity?.title = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no transition name there is no shared element transition to wait for, so only the
        // image load gates attaching.
        if (imageDocument.transitionName != null) {
            activity?.setEnterSharedElementCallback(object : SharedElementCallback() {
                @TargetApi(21)
                override fun onSharedElementEnd(sharedElementNames: List<String>, sharedElements: List<View>, sharedElementSnapshots: List<View>) {
                    super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
                    // The shared element transition has finished, so we're not waiting for it anymore
                    transitionPending = false
                    loadImage()
                }

                override fun onSharedElementStart(sharedElementNames: List<String>, sharedElements: List<View>, sharedElementSnapshots: List<View>) {
                    // A new transition is starting. Drop the current attacher so it is rebuilt
                    // after this transition ends.
                    releaseAttacher()
                    transitionPending = true
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
                }
            })
        } else {
            transitionPending = false
            loadImage()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.document_preview_menu, menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.delete -> {
                presenter.confirmPhoto()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }

    private fun loadImage() {
        // Does nothing once an attacher exists, so repeated retries never attach twice.
        if (!a_2.a(this) && attacher == null) {
            if (transitionPending || imageLoadPending) {
                // Try again once the transition and the image load have finished
                scheduleLoadImage()
            } else {
                val newAttacher = f_2(imageDocument)
                newAttacher.a(ImageView.ScaleType.FIT_CENTER)
                newAttacher.a(0.5F)

                // Double tap steps through the scale levels and then back to 1
                newAttacher.a(object : j.a.a.a.b_2(attacher) {
                    override fun onDoubleTap(ev: MotionEvent): Boolean {
                        try {
                            val scale = newAttacher.k()
                            val x = ev.x
                            val y = ev.y

                            // Cycle: below 1 goes to 1, below g() goes to g(), below f() goes to
                            // f(), and anything else goes back to 1.
                            if (scale < 1) {
                                newAttacher.a(1F, x, y, true)

                            } else if (scale < newAttacher.g()) {
                                newAttacher.a(newAttacher.g(), x, y, true)

                            } else if (scale >= newAttacher.g() && scale < newAttacher.f()) {
                                newAttacher.a(newAttacher.f(), x, y, true)

                            } else {
                                newAttacher.a(1F, x, y, true)
                            }

                        } catch (e: ArrayIndexOutOfBoundsException) {
                            // Ignored, the tap is still consumed
                        }

                        return true
                    }
                })

                attacher = newAttacher
            }
        }
    }

    // Retries every 100 ms until both flags are cleared or the guard in loadImage() stops it.
    private fun scheduleLoadImage() {
        // Retry loadImage() after a short delay
        handler.postDelayed({
            loadImage()
        }, 100L)
    }

    private fun releaseAttacher() {
        attacher?.b()
        // Cleared so that loadImage() may build a fresh one.
        attacher = null
    }
}
