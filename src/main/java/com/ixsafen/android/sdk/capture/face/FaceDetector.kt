/*
 * Runs face detection with Firebase ML Vision on either a bitmap or a raw NV21 camera frame, and
 * publishes the outcome on Rx subjects. The constructor registers a named FirebaseApp, and the
 * lazily built detector fetches that app by the same name the first time it is used. Each detect
 * call starts an asynchronous task. On success, the first face's bounding box, mapped to match the
 * frame rotation, and its head Y angle are emitted on the results subject. Failures and exceptions
 * thrown while starting a task are emitted as messages on the errors subject, which subscribers
 * only see if they subscribed before the event.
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

internal class FaceDetector(context: Context, identityInteractor: IdentityInteractor) {

    private val faceDetectionSubscription: PublishSubject<FaceDetectionData> by lazy {
        PublishSubject.create<FaceDetectionData>()
    }
    private val faceDetectionErrorsSubscription: PublishSubject<FaceDetectionError> by lazy {
        PublishSubject.create<FaceDetectionError>()
    }
    private val frameDataSubject: PublishSubject<FaceDetectionFrameData> by lazy {
        PublishSubject.create<FaceDetectionFrameData>()
    }
    private val faceDetectionOptions by lazy {
        FirebaseVisionFaceDetectorOptions.Builder()
            .setModeType(FirebaseVisionFaceDetectorOptions.ACCURATE_MODE)
            .setLandmarkType(FirebaseVisionFaceDetectorOptions.NO_LANDMARKS)
            .setClassificationType(FirebaseVisionFaceDetectorOptions.NO_CLASSIFICATIONS)
            .build()
    }
    /**
     * Lazy, so the FirebaseApp lookup happens on the first detect or close call. By then the init
     * block has already registered the app under firebaseAppName.
     */
    private val detector: FirebaseVisionFaceDetector by lazy {
        val firebaseApp = FirebaseApp.getInstance(firebaseAppName)
        FirebaseVision.getInstance(firebaseApp).getVisionFaceDetector(faceDetectionOptions)
    }

    /**
     * One builder is shared by every frame call; detect overwrites its width, height and rotation
     * each time before building.
     */
    private val metadataBuilder by lazy {
        FirebaseVisionImageMetadata.Builder().apply { setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21) }
    }
    /**
     * Declared above the init block, so it is set before init uses it. The same string serves as
     * the app name, the API key and the application id.
     */
    private val firebaseAppName = "ixsafen-android-sdk-${identityInteractor.appName}"

    init {
        try {
            // Tries to initialize the FirebaseApp instance,
            //This will be successful at the first try, or throw an Exception on further attempts.
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setApiKey(firebaseAppName)
                    .setApplicationId(firebaseAppName)
                    .build(),
                firebaseAppName
            )
        } catch (e: IllegalStateException) {
            // Nothing. Silently catch. It's expected behaviour on second attempts to create the FirebaseApp instance
        }
    }

    /**
     * The zero defaults are used on the bitmap path. A rotation of 0 matches ROTATION_0, so the
     * box is returned unmapped.
     */
    private fun addSuccessAndFailureListeners(
        task: Task<List<FirebaseVisionFace>>,
        rotation: Int = 0,
        frameWidth: Int = 0,
        frameHeight: Int = 0
    ) {
        task
            .addOnSuccessListener(object : OnSuccessListener<List<FirebaseVisionFace>> {
                override fun onSuccess(faces: List<FirebaseVisionFace>?) {
                    faces?.let {
                        // Only the first face counts; a null or empty list emits nothing.
                        if (it.isNotEmpty()) {
                            val faceBoundingRect = faces.first().boundingBox
                            faceDetectionSubscription.onNext(
                                FaceDetectionData(
                                    faceBoundingRect.rotate(rotation, frameWidth, frameHeight),
                                    faces.first().headEulerAngleY
                                )
                            )
                        }
                    }
                }
            })
            .addOnFailureListener(object : OnFailureListener {
                override fun onFailure(it: Exception) {
                    // A null exception message becomes an empty string.
                    faceDetectionErrorsSubscription.onNext(FaceDetectionError(it.message.orEmpty()))
                }
            })
    }

    /**
     * Catches only synchronous exceptions, such as image creation or task start. Asynchronous
     * failures reach the failure listener instead.
     */
    private fun guardForDetectorException(function: () -> Unit) {
        try {
            function()
        } catch (exception: Exception) {
            faceDetectionErrorsSubscription.onNext(FaceDetectionError(exception.message.orEmpty()))
        }
    }

    /**
     * Mutates the face's own Rect in place; all arguments to set are evaluated from the old edges
     * first. Example for ROTATION_90 with frameWidth 640 and a box (left 100, top 50, right 200,
     * bottom 130): the result is (510, 100, 590, 200). An unrecognised rotation value returns the
     * box unchanged.
     */
    private fun Rect.rotate(rotation: Int, frameWidth: Int, frameHeight: Int): Rect {
        when (rotation) {
            FirebaseVisionImageMetadata.ROTATION_0 -> return this
            FirebaseVisionImageMetadata.ROTATION_90 -> set(
                frameWidth - top - height(),
                left,
                frameWidth - top,
                left + width()
            )
            // Keeps left and right and mirrors the vertical span within frameHeight.
            FirebaseVisionImageMetadata.ROTATION_180 -> set(
                left,
                frameHeight - top - height(),
                right,
                frameHeight - top
            )
            // Swaps the axes so the new left is the old top and the new top is the old left, with
            // the sizes swapped to match.
            FirebaseVisionImageMetadata.ROTATION_270 -> {
                val temp = top
                set(temp, left, temp + height(), left + width())
            }
        }
        return this
    }

    //----------------- Started: Public methods
    fun observeFaceDetectionResults(): Observable<FaceDetectionData> = faceDetectionSubscription

    fun observeFaceDetectionErrors(): Observable<FaceDetectionError> =
        faceDetectionErrorsSubscription

    /**
     * Bitmap input carries no rotation metadata, so the box stays in bitmap coordinates.
     */
    fun detect(bitmap: Bitmap) {
        guardForDetectorException {
            val image = FirebaseVisionImage.fromBitmap(bitmap)
            addSuccessAndFailureListeners(detector.detectInImage(image))
        }
    }

    fun detect(faceDetectionFrameData: FaceDetectionFrameData) {
        metadataBuilder.apply {
            setWidth(faceDetectionFrameData.frameWidth)
            setHeight(faceDetectionFrameData.frameHeight)
            setRotation(faceDetectionFrameData.rotation)
        }
        // Built only after all three fields are set, so the metadata matches this frame's size and
        // rotation.
        val metadata = metadataBuilder.build()

        guardForDetectorException {
            val image = FirebaseVisionImage.fromByteArray(
                faceDetectionFrameData.data,
                metadata
            )

            // The frame's rotation and size are passed so the success listener can map the box
            // back using the same values given to the metadata.
            addSuccessAndFailureListeners(
                detector.detectInImage(image),
                faceDetectionFrameData.rotation,
                faceDetectionFrameData.frameWidth,
                faceDetectionFrameData.frameHeight
            )
        }
    }

    /**
     * Exposes the subject itself, so callers can both push frames and subscribe.
     */
    fun getFrameData(): PublishSubject<FaceDetectionFrameData> {
        return frameDataSubject
    }

    fun close() {
        // Forces the lazy detector into existence if no detect call ever ran.
        detector.close()
    }
    //----------------- Finished: Public methods
}
