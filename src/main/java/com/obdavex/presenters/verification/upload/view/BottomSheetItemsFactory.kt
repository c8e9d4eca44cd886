/*
 * Turns picker entries into bottom-sheet rows for the upload list. Pickers without a current image
 * are dropped. Each remaining image URI is paired with its upload state and a cached NamedStream,
 * and the state decides which of three row shapes is built. Rows are sorted by stream name, and an
 * "add" row is then appended when more files are allowed. Every row button calls back into Actions
 * with the picker that row was built from, and the stream cache lasts as long as the factory, so
 * later rebuilds reuse streams per URI.
 */
package com.obdavex.presenters.verification.upload.view

import android.content.Context
import android.net.Uri
import android.text.style.ForegroundColorSpan
import app.context.getColorCompat
import app.spans.setSpan
import com.obdavex.R
import com.obdavex.core.components.network.upload.AndroidNamedStream
import com.obdavex.model.upload.NamedStream
import com.obdavex.model.upload.isImage
import com.obdavex.presenters.verification.upload.uploader.DocumentUploadState
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.ProgressIconActionItem
import com.garnodor.wand.bottomsheet.TwoLineIconActionItem
import com.garnodor.wand.bottomsheet.TwoLineIconItem
import com.garnodor.wand.bottomsheet.TwoLineIconTwoActionsItem

/**
 * Creates UI items by given photo pickers list
 */
class BottomSheetItemsFactory {

    /** Is here because we didn't want to create NamedStream for same uri one more time. */
    private val streamCache: MutableMap<Uri, NamedStream> = mutableMapOf()

    /**
     * Callbacks fired by row buttons; apart from add, each receives the Pickers entry its row came
     * from, so the receiver can locate and change that picker.
     */
    interface Actions {
        fun onAddClicked()
        fun onRetryClicked(item: Pickers)
        fun onRemoveClicked(item: Pickers)
        fun onDeleteClicked(item: Pickers)
    }

    /**
     * Rows are sorted while still paired with their stream so the comparator can read names: for
     * "b.pdf" and "a.jpg" the order is a.jpg, b.pdf. The add row is appended after sorting, so it
     * always comes last. A URI missing from uploadStates gets a default DocumentUploadState.
     */
    fun buildItems(
        pickers: Collection<Pickers>,
        uploadStates: Map<Uri, DocumentUploadState>,
        canAddMore: Boolean,
        context: Context,
        actions: Actions
    ): List<BottomSheetItem> = pickers.asSequence()
        .mapNotNull { it to (it.imagePicker.currentImage() ?: return@mapNotNull null) }
        .map { (picker, uri) ->
            val state = uploadStates.getOrElse(uri) { DocumentUploadState() }
            // Reuses the stream built for this URI on an earlier call instead of creating a new
            // AndroidNamedStream.
            val stream = streamCache.getOrPut(uri) { AndroidNamedStream(uri) }
            get(stream, state, context, actions, picker) to stream
        }
        .sortedWith(NamedStreamComparator())
        .map { (item, _) -> item }
        .toMutableList().apply {
            if (canAddMore) add(createAddItem(actions))
        }

    /**
     * Error is checked before finished, so a state with both flags set shows as failed; any other
     * state shows as uploading.
     */
    private fun get(file: NamedStream, uploadState: DocumentUploadState, context: Context, actions: Actions, item: Pickers): BottomSheetItem =
        when {
            uploadState.isError -> createFailedItem(file, context, actions, item)
            uploadState.isFinished -> createUploadedItem(file, actions, item)
            else -> createUploadingItem(file, uploadState, actions, item)
        }

    /**
     * A fixed id keeps the add row recognised as the same row across submitted lists.
     */
    private fun createAddItem(actions: Actions) = TwoLineIconItem(
        id = "add-photo-or-document",
        titleRes = R.string.verification_upload_file_list_item_add_new_title,
        iconRes = R.drawable.wand_ic_button_add,
        action = { actions.onAddClicked() }
    )

    /**
     * File rows use the URI string as id, so the same file keeps its row across rebuilds. Tapping
     * the row asks to remove the file, and the red trailing icon asks to delete it.
     */
    private fun createUploadedItem(file: NamedStream, actions: Actions, item: Pickers) = TwoLineIconActionItem(
        id = file.uri.toString(),
        title = file.name(),
        iconRes = if (file.isImage()) R.drawable.wand_ic_file_type_image else R.drawable.wand_ic_file_type_pdf,
        action = { actions.onRemoveClicked(item) },
        actionRes = R.drawable.wand_ic_delete_red,
        actionAction = { actions.onDeleteClicked(item) }
    )

    /**
     * Before the upload starts, progress is indeterminate and set to 0f. After that, it is
     * determinate and shows uploadState.progress. The cancel icon routes to onDeleteClicked.
     */
    private fun createUploadingItem(
        file: NamedStream,
        uploadState: DocumentUploadState,
        actions: Actions,
        item: Pickers
    ) = ProgressIconActionItem(
        id = file.uri.toString(),
        title = file.name(),
        iconRes = if (file.isImage()) R.drawable.wand_ic_file_type_image_disabled else R.drawable.wand_ic_file_type_pdf_disabled,
        titleEnabled = false,
        actionRes = R.drawable.wand_ic_cancel_red,
        actionAction = { actions.onDeleteClicked(item) },
        indeterminateProgress = uploadState.isNotStarted,
        progress = if (!uploadState.isNotStarted) uploadState.progress else 0f
    )

    /**
     * The title is tinted red with a span, and the row has two buttons: delete, and retry through
     * onRetryClicked.
     */
    private fun createFailedItem(file: NamedStream, context: Context, actions: Actions, item: Pickers) =
        TwoLineIconTwoActionsItem(
            id = file.uri.toString(),
            iconRes = if (file.isImage()) R.drawable.wand_ic_file_type_image_error else R.drawable.wand_ic_file_type_pdf_error,
            title = file.name()
                .setSpan(ForegroundColorSpan(context.getColorCompat(R.color.wand_bright_red))),
            descriptionRes = R.string.verification_upload_file_list_item_caption_upload_failed,
            actionRes = R.drawable.wand_ic_delete_red,
            actionAction = { actions.onDeleteClicked(item) },
            action2Res = R.drawable.wand_ic_repeat_red,
            action2Action = { actions.onRetryClicked(item) }
        )
}
