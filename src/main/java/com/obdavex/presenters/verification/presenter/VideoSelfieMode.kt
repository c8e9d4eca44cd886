/*
 * Two selfie modes: the default one and one with a video selfie.
 */
package com.obdavex.presenters.verification.presenter

enum class VideoSelfieMode {
    DEFAULT,

    WITH_VIDEO_SELFIE
}
