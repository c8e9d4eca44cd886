/*
 * Tracks upload progress per document Uri and republishes it both as a per-Uri map and as an
 * aggregate DocumentsUploaderState. startUpload hands the work to the bindings and supplies an
 * observer whose next, error and complete callbacks update uploadStatusMap and then call
 * publishState. The map is kept as saved instance state. On resume, unfinished uploads are
 * restarted before the aggregate stream is bound.
 */
package com.obdavex.presenters.verification.upload.uploader

import android.net.Uri
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.model.error.ObdavexCompositeException
import com.obdavex.model.error.ObdavexException
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class DocumentsUploaderImpl(lifecycleComponent: LifecycleComponent,
                            private val bindings: DocumentsUploaderBindings,
                            private val analytics: UploadAnalytics
) : DocumentsUploader {

    private val statusSubject: BehaviorSubject<Map<Uri, DocumentUploadState>> = BehaviorSubject.create()

    @State
    var uploadStatusMap = HashMap<Uri, DocumentUploadState>()

    override val uploadStatuses: Observable<Map<Uri, DocumentUploadState>>
        get() {
            // Each access pushes a fresh snapshot first, so a new subscriber sees the current map
            // even if it changed since the last publish.
            statusSubject.onNext(uploadStatusMap.toMap())
            return statusSubject
        }

    private val stateSubject: BehaviorSubject<DocumentsUploaderState> = BehaviorSubject.create()

    init {
        lifecycleComponent.objectRegistry.register(this, "documents-uploader")

        // Seeds stateSubject so it already holds a value before anything subscribes.
        publishState()

        bindings.runWhenResumed {
            // Entries restored from saved state that had neither finished nor failed are started
            // again.
            uploadStatusMap.filter { !it.value.isFinished && !it.value.isError }.forEach {
                startUpload(it.key)
            }

            publishState()
            bindings.bindStates(stateSubject)
        }
    }

    override fun startUpload(uri: Uri) {
        bindings.startUpload(uri) { observerFactory, tag ->
            val builder = observerFactory.newBuilder<UploadStatus>(progressBehavior = ProgressBehavior.NEVER)
            builder.withTag(tag)
            builder.addNextAction {
                val currentStatus = uploadStatusMap[uri] ?: DocumentUploadState()
                // Example: 512 of 1024 bytes gives 0.5, while 1024 of 1024 gives -1 until the
                // result arrives, so the entry is not treated as finished early.
                val progress = when {
                    it.resultPresent -> 1f // finished
                    it.totalBytes > 0 -> {
                        // everything sent but no result yet counts as undefined progress
                        (it.uploaded.toFloat() / it.totalBytes).let {
                            if (it == 1f) -1f else it
                        }
                    }
                    else -> -1f // in progress, but progress is undefined
                }
                uploadStatusMap[uri] = currentStatus.copy(progress = progress)
                publishState()
                if (it.resultPresent) {
                    analytics.onUploadFinished()
                }
            }
            builder.withErrorPredicate {
                val currentStatus = uploadStatusMap[uri] ?: DocumentUploadState()
                // Sets the error flag but keeps the last progress, so isFinished becomes true
                // whatever the progress was.
                uploadStatusMap[uri] = currentStatus.copy(error = true)
                publishState()
                // Returns true only for errors that are neither ObdavexException nor
                // ObdavexCompositeException.
                it !is ObdavexException && it !is ObdavexCompositeException
            }
            builder.addCompleteAction {
                val currentStatus = uploadStatusMap[uri] ?: DocumentUploadState()
                uploadStatusMap[uri] = currentStatus.copy(progress = 1f)
                publishState()
                analytics.onUploadFinished()
            }
            builder.build()
        }
    }

    override fun cancelUpload(uri: Uri) {
        bindings.cancelUpload(uri)
        // Removing the entry drops the Uri from the map and from every aggregate flag on the next
        // publish.
        uploadStatusMap.remove(uri)
        publishState()
    }

    private fun publishState() {
        statusSubject.onNext(uploadStatusMap.toMap())
        // Example: one entry at 0.5 and one with an error gives isUploading true, only the failed
        // Uri in errors, and hasSuccessUploads false.
        stateSubject.onNext(DocumentsUploaderState(
                isUploading = uploadStatusMap.any { !it.value.isFinished },
                errors = uploadStatusMap.filterValues { it.isError }.keys,
                hasSuccessUploads = uploadStatusMap.values.any { it.isFinished && !it.isError }
        ))
    }
}
