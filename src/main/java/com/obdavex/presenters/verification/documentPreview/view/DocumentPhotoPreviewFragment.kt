/*
 * Shows a document photo full screen, waits for both the shared-element enter transition and the
 * Glide image load to finish, and only then attaches zoom and double-tap handling. The presenter
 * drives it through showImageUrl, which sets the image's transition name, and showImage, which
 * starts the load. Two flags record what is still outstanding, and loadImage polls them every 100
 * ms through a handler until both are false. The transition callbacks and the Glide listener clear
 * those flags and trigger loadImage. The attacher is created at most once per transition and is
 * dropped again when a new shared-element transition starts.
 */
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
import android.graphics.drawable.Drawable
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewContract
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewPresenter
import uk.co.senab.photoview.DefaultOnDoubleTapListener
import uk.co.senab.photoview.PhotoViewAttacher
import javax.inject.Inject
import app.ui.fragment.isFinishing
import kotlinx.android.synthetic.main.fragment_document_photo_preview.*

class DocumentPhotoPreviewFragment : BaseFragment(), DocumentPhotoPreviewContract.View {
    // Bound to this view by EDDInfoModule-style Dagger wiring; it handles the options-menu action.
    @Inject lateinit var presenter: DocumentPhotoPreviewPresenter
    // True while a Glide request is in flight; loadImage will not attach zooming until the
    // drawable is in place.
    private var imageLoadPending = true
    // True until the shared-element transition ends, or from the start if there is no transition
    // name on the image.
    private var transitionPending = true
    // Non-null once zoom handling is attached; loadImage uses null as its signal that attaching is
    // still to be done.
    private var attacher: PhotoViewAttacher? = null
    // Created on the thread that builds the fragment and used only for the delayed loadImage
    // retries; cleared in onDestroyView.
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_document_photo_preview, container, false)
    }

    // The URL is used as the shared-element name, so it must match the name used by the screen
    // that launched this one.
    override fun showImageUrl(url: String?) {
        ViewCompat.setTransitionName(imageDocument, url)
    }

    // Marks the load as pending again, so a second call holds back attaching until the new image
    // arrives.
    override fun showImage(uri: Uri) {
        imageLoadPending = true

        val builder = Glide.with(this).load(uri)
        builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                imageLoadPending = false
                // On failure there is nothing to preview, so the whole screen is closed.
                activity?.finish()
                // Returning true tells Glide the failure is handled, so it does not apply its own
                // error handling to the target.
                return true
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                imageLoadPending = false
                // Releases the transition that the activity postponed, now that the image can be
                // shown in its final position.
                activity?.startPostponedEnterTransition()

                // Starts the polling in case the transition has already ended and nothing else
                // will call loadImage.
                scheduleLoadImage()

                // False lets Glide go on and set the drawable into imageDocument.
                return false
            }
        })

        builder.into(imageDocument)
    }

    override fun setTitle(title: CharSequence) {
        activity?.title = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transition name is set only if showImageUrl ran before this point; without it no
        // shared-element callbacks are expected, so there is nothing to wait for.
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
                    // The zoom attacher is removed before the views move; clearing it lets the
                    // next loadImage build a fresh one.
                    releaseAttacher()
                    transitionPending = true
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
                }
            })
        } else {
            // With no transition the only thing left to wait for is the image load.
            transitionPending = false
            loadImage()
        }
    }

    override fun onDestroyView() {
        // Drops any queued retry, which would otherwise run loadImage against a view that no
        // longer exists.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.document_preview_menu, menu)
    }

    // The delete menu item is routed to presenter.confirmPhoto.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.delete -> {
                presenter.confirmPhoto()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }

    private fun loadImage() {
        // The attacher check keeps repeated retries from attaching a second instance.
        if (!isFinishing && attacher == null) {
            // Example: the transition ends at t while the image is still loading, so retries run
            // at t+100, t+200 and so on until onResourceReady clears imageLoadPending.
            if (transitionPending || imageLoadPending) {
                // Try again once the transition and the image load have finished
                scheduleLoadImage()
            } else {
                val newAttacher = PhotoViewAttacher(imageDocument)
                newAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER)
                // Allows zooming out to half size; a double tap from there goes back to 1.
                newAttacher.setMinimumScale(0.5F)

                // Double tap steps through the scale levels and then back to 1
                newAttacher.setOnDoubleTapListener(object : DefaultOnDoubleTapListener(newAttacher) {
                    override fun onDoubleTap(ev: MotionEvent): Boolean {
                        try {
                            // Example with medium scale 2 and maximum 3: taps go 0.5 → 1 → 2 → 3 →
                            // 1.
                            val scale = newAttacher.scale
                            val x = ev.x
                            val y = ev.y

                            // Cycle: below 1 goes to 1, below the medium scale goes to it, below the maximum goes to
                            // the maximum, and anything else goes back to 1.
                            if (scale < 1) {
                                newAttacher.setScale(1F, x, y, true)

                            } else if (scale < newAttacher.mediumScale) {
                                newAttacher.setScale(newAttacher.mediumScale, x, y, true)

                            } else if (scale >= newAttacher.mediumScale && scale < newAttacher.maximumScale) {
                                newAttacher.setScale(newAttacher.maximumScale, x, y, true)

                            } else {
                                newAttacher.setScale(1F, x, y, true)
                            }

                        } catch (e: ArrayIndexOutOfBoundsException) {
                            // Ignored, the tap is still consumed
                        }

                        // The tap is reported as consumed whichever branch ran.
                        return true
                    }
                })

                // Stored only after configuration so that loadImage sees a fully set up attacher.
                attacher = newAttacher
            }
        }
    }

    // Each call queues one retry, so both onResourceReady and loadImage itself can start a retry.
    private fun scheduleLoadImage() {
        // Retry loadImage() after a short delay
        handler.postDelayed({
            loadImage()
        }, 100L)
    }

    // Safe to call when nothing is attached; afterwards loadImage is free to create a new
    // attacher.
    private fun releaseAttacher() {
        attacher?.cleanup()
        attacher = null
    }
}
