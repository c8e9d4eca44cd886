/*
 * Runs Firebase ML Vision face detection on bitmaps or raw NV21 camera frames and reports the
 * outcome through Rx publish subjects instead of return values. Construction registers a
 * FirebaseApp under a name built from the identity interactor, and the detector is created lazily
 * from that app on the first detect or close. Each detect call starts an asynchronous task whose
 * listeners emit the first face's box and head angle, or the task's failure message. Exceptions
 * thrown while starting a task go to the same error subject. Callers should subscribe before
 * detecting, because publish subjects do not replay earlier items.
 */
package com.ixsafen.android.sdk.capture.face

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions
import com.ixsafen.android.sdk.capture.analytics.IdentityInteractor
import com.ixsafen.android.sdk.capture.ui.camera.FaceDetectionFrameData

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal open class FaceDetector(
    context: Context,
    identityInteractor: IdentityInteractor
) {
    private val firebaseAppName = "acme-android-sdk-${identityInteractor.appName}"

    init {
        try {
            val firebaseOptions = FirebaseOptions.Builder().apply {
                setApiKey(firebaseAppName)
                setApplicationId(firebaseAppName)
            }.build()
            // Firebase throws IllegalStateException when an app with this name already exists, so
            // a later instance with the same app name keeps the earlier registration instead of
            // failing.
            FirebaseApp.initializeApp(context, firebaseOptions, firebaseAppName)
        } catch (ignored: IllegalStateException) {
        }
    }

    private val faceDetectionOptions: FirebaseVisionFaceDetectorOptions by lazy {
        FirebaseVisionFaceDetectorOptions.Builder().apply {
            setPerformanceMode(2)
            setLandmarkMode(1)
            setClassificationMode(1)
        }.build()
    }

    /**
     * Looked up by name, so it depends on the registration done in init having succeeded at some
     * point.
     */
    private val detector: FirebaseVisionFaceDetector by lazy {
        val firebaseApp = FirebaseApp.getInstance(firebaseAppName)
        FirebaseVision.getInstance(firebaseApp).getVisionFaceDetector(faceDetectionOptions)
    }

    /**
     * One builder is shared by every frame call; each call overwrites width, height and rotation
     * before build, so no earlier frame's values carry over.
     */
    private val metadataBuilder: FirebaseVisionImageMetadata.Builder by lazy {
        FirebaseVisionImageMetadata.Builder()
            .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
    }

    /**
     * Items emitted before anyone subscribes are dropped.
     */
    private val faceDetectionSubscription: PublishSubject<FaceDetectionData> by lazy {
        PublishSubject.create<FaceDetectionData>()
    }

    private val faceDetectionErrorsSubscription: PublishSubject<FaceDetectionError> by lazy {
        PublishSubject.create<FaceDetectionError>()
    }

    private val frameDataSubject: PublishSubject<FaceDetectionFrameData> by lazy {
        PublishSubject.create<FaceDetectionFrameData>()
    }

    open val frameData: PublishSubject<FaceDetectionFrameData>
        get() = frameDataSubject

    /**
     * The zero defaults used by the bitmap path match none of the rotation cases below, so its box
     * is emitted unchanged.
     */
    private fun addSuccessAndFailureListeners(
        task: Task<List<FirebaseVisionFace>>,
        rotation: Int = 0,
        frameWidth: Int = 0,
        frameHeight: Int = 0
    ) {
        task.addOnSuccessListener(OnSuccessListener { detectedFaceList ->
            if (detectedFaceList.isNotEmpty()) {
                val faceBoundingBox =
                    detectedFaceList.first().boundingBox.rotate(rotation, frameWidth, frameHeight)
                faceDetectionSubscription.onNext(
                    FaceDetectionData(faceBoundingBox, detectedFaceList.first().headEulerAngleY)
                )
            }
        })
        task.addOnFailureListener(OnFailureListener {
            // A failure with no message is still reported, with an empty string.
            faceDetectionErrorsSubscription.onNext(FaceDetectionError(it.message ?: ""))
        })
    }

    /**
     * Catches only synchronous throws from building the image or starting the task; failures of
     * the running task arrive through the failure listener instead.
     */
    private inline fun guardForDetectorException(callback: () -> Unit) {
        try {
            callback()
        } catch (error: Exception) {
            faceDetectionErrorsSubscription.onNext(FaceDetectionError(error.message ?: ""))
        }
    }

    // Rotates the bounding box in place according to the frame rotation
    private fun Rect.rotate(rotation: Int, frameWidth: Int, frameHeight: Int): Rect {
        // All arguments to set are computed from the original edges before the Rect is mutated.
        // Example for ROTATION_90 with left 10, top 20, width 30, height 40 and frameWidth 480:
        // the result is (420, 10, 460, 40), so width and height swap.
        when (rotation) {
            FirebaseVisionImageMetadata.ROTATION_90 -> {
                set(
                    frameWidth - top - height(),
                    left,
                    frameWidth - top,
                    left + width()
                )
            }
            // Keeps the horizontal edges and mirrors the vertical ones: with frameHeight 640, top
            // 20 and height 40, the box runs from 580 to 620.
            FirebaseVisionImageMetadata.ROTATION_180 -> {
                set(
                    left,
                    frameHeight - top - height(),
                    right,
                    frameHeight - top
                )
            }
            FirebaseVisionImageMetadata.ROTATION_270 -> {
                set(top, left, top + height(), left + width())
            }
        }
        // Returns the same Rect it mutated, not a copy.
        return this
    }

    open fun close() {
        // If no detection ran yet, this first creates the lazy detector and then closes it.
        detector.close()
    }

    open fun detect(bitmap: Bitmap) {
        guardForDetectorException {
            addSuccessAndFailureListeners(
                detector.detectInImage(FirebaseVisionImage.fromBitmap(bitmap))
            )
        }
    }

    open fun detect(faceDetectionFrameData: FaceDetectionFrameData) {
        // The frame's data is read as NV21, the format fixed on the shared builder.
        val frameMetadata = metadataBuilder
            .setWidth(faceDetectionFrameData.frameWidth)
            .setHeight(faceDetectionFrameData.frameHeight)
            .setRotation(faceDetectionFrameData.rotation)
            .build()
        guardForDetectorException {
            addSuccessAndFailureListeners(
                detector.detectInImage(
                    FirebaseVisionImage.fromByteArray(
                        faceDetectionFrameData.data,
                        frameMetadata
                    )
                ),
                faceDetectionFrameData.rotation,
                faceDetectionFrameData.frameWidth,
                faceDetectionFrameData.frameHeight
            )
        }
    }

    /**
     * Exposed as Observable so callers can subscribe but cannot emit.
     */
    open fun observeFaceDetectionResults(): Observable<FaceDetectionData> = faceDetectionSubscription

    open fun observeFaceDetectionErrors(): Observable<FaceDetectionError> =
        faceDetectionErrorsSubscription
}
