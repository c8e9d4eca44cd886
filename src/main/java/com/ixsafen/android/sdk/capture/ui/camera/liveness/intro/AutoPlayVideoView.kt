/*
 * Wraps a looping video player, a progress indicator and a loading/error panel, and switches which
 * of them is shown. Once setVideoUrl gives the player a path, it prepares, starts looping and
 * leaves the loading state. On API 17 and above that happens at the first rendered frame, and
 * below that as soon as the player is prepared. Reload presses on the error panel, and a too-short
 * measured height, are passed to the listener set through setListener.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.intro

import android.animation.LayoutTransition
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.ui.camera.liveness.intro.error.LoadingErrorState
import com.ixsafen.android.sdk.capture.ui.widget.LoadingView
import com.ixsafen.android.sdk.capture.utils.apilevelAtLeast
import com.ixsafen.android.sdk.capture.utils.toGone
import com.ixsafen.android.sdk.capture.utils.toInvisible
import com.ixsafen.android.sdk.capture.utils.toVisible

class AutoPlayVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LoadingErrorState.LoadingErrorStateListener {

    companion object {
        /**
         * Compared with the raw size of the height spec: a 300 px spec hides the view, while 360
         * px or more leaves it alone.
         */
        private const val MINIMUM_VIDEO_HEIGHT_TO_DISPLAY_PX: Int = 360
    }

    interface AutoPlayVideoViewListener {

        fun onVideoHidden()
        fun onReloadPressed()
    }

    /**
     * Null until setListener is called; before that, callbacks are dropped by the safe calls.
     */
    private var listener: AutoPlayVideoViewListener? = null

    init {
        val view = inflate(context, R.layout.ixsafen_auto_player_video_view, this)
        // Animates size changes of the children as well as their appearance and disappearance.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        view.findViewById<VideoView>(R.id.videoPlayer).setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer) {
                // Playback restarts on its own when it ends and begins without any outside start
                // call.
                mp.isLooping = true
                mp.start()
                // This flag is set to false on MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START for API >= 17
                if (!apilevelAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
                    setLoading(false)
                }
            }
        })
        if (apilevelAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            view.findViewById<VideoView>(R.id.videoPlayer).setOnInfoListener(object : MediaPlayer.OnInfoListener {
                override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        setLoading(false)
                    }
                    // Returning true marks every info event as handled, not only the
                    // rendering-start event.
                    return true
                }
            })
        }
        view.findViewById<LoadingErrorState>(R.id.loadingErrorState).setListener(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs before super on each measure pass, whatever the spec's mode, so onVideoHidden can
        // fire more than once.
        if (View.MeasureSpec.getSize(heightMeasureSpec) < MINIMUM_VIDEO_HEIGHT_TO_DISPLAY_PX) {
            listener?.onVideoHidden()
            toGone()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onReloadPressed() {
        listener?.onReloadPressed()
    }

    /**
     * Shows only the error panel, hiding both the progress indicator and the player.
     */
    fun setError(message: Int) {
        findViewById<LoadingErrorState>(R.id.loadingErrorState).setErrorMessage(message)
        findViewById<LoadingErrorState>(R.id.loadingErrorState).toVisible()
        findViewById<LoadingView>(R.id.progressBar).toInvisible()
        findViewById<VideoView>(R.id.videoPlayer).toInvisible()
    }

    fun setListener(listener: AutoPlayVideoViewListener) {
        this.listener = listener
    }

    fun setLoading(isLoading: Boolean) {
        // Hiding the error panel first means a later setLoading call also clears an error shown by
        // setError.
        findViewById<LoadingErrorState>(R.id.loadingErrorState).toInvisible()
        if (isLoading) {
            findViewById<VideoView>(R.id.videoPlayer).toInvisible()
            findViewById<LoadingView>(R.id.progressBar).toVisible()
        } else {
            findViewById<LoadingView>(R.id.progressBar).toInvisible()
            findViewById<VideoView>(R.id.videoPlayer).toVisible()
        }
    }

    fun setVideoUrl(path: String) {
        findViewById<VideoView>(R.id.videoPlayer).setVideoPath(path)
    }

    fun stop() {
        // Calls suspend on the player, which stops the looping playback.
        findViewById<VideoView>(R.id.videoPlayer).suspend()
    }
}
