/*
 * Keeps an ordered list of picker pairs (an image picker plus a document picker) for document
 * upload, plus one extra "temp" picker that takes the next pick. Pickers sit in a
 * SparseArrayCompat under contiguous keys 0..n-1, mirrored by pickersIds string keys and counted
 * by numberOfActivePickers. Each add and remove rebuilds the list through BottomSheetItemsFactory.
 * onCreate must run first, because it restores the counter and ids and recreates the pickers. bind
 * then attaches a RecyclerView and subscribes to upload statuses, and release (also run from
 * onDestroy) detaches everything so bind may be called again.
 */
package com.obdavex.presenters.verification.upload.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.annotation.UiThread
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.telvobex.ui.imagepicker.ImagePicker
import com.telvobex.ui.imagepicker.ImagePickerController
import com.obdavex.BaseFragment
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewInteractionsContract
import com.obdavex.presenters.verification.presenter.DocumentImagePickerHost
import com.obdavex.presenters.verification.upload.actions.DocumentPickerConfiguration
import com.obdavex.presenters.verification.upload.actions.DocumentPickerFragment
import com.obdavex.presenters.verification.upload.actions.ImagePickerPresenter
import com.obdavex.presenters.verification.upload.uploader.DocumentUploadState
import com.obdavex.presenters.verification.upload.uploader.DocumentsUploader
import com.obdavex.utils.ErrorLogger
import com.garnodor.wand.bottomsheet.BottomSheetAdapter
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import io.reactivex.disposables.CompositeDisposable
import common.ui.lifecycle.objects.LifecycleObjectsGroup
import com.mobile.core.common.BaseArgs
import java.util.UUID

class DocumentsPreviewRecyclerHelper(
    private val imagePickerControllerFactory: DocumentImagePickerHost,
    private val config: DocumentPickerConfiguration,
    private val itemsFactory: BottomSheetItemsFactory,
    internal val uploader: DocumentsUploader,
    internal val photoPreviewRouter: DocumentPhotoPreviewInteractionsContract.Router,
    lifecycleComponent: LifecycleComponent
) : LifecycleObjectsGroup(), DocumentPhotoPreviewInteractionsContract.Router.RouterBundleReceiver {

    /**
     * Throws ClassCastException if the component's fragment is not a BaseFragment.
     */
    private val fragment = lifecycleComponent.fragment as BaseFragment

    private val maxPickers = config.maxDocsCount

    /**
     * Keys are list positions; removePicker shifts values down so keys stay contiguous.
     */
    private val pickers = SparseArrayCompat<Pickers>(config.maxDocsCount)

    /**
     * Assigned in restorePickers during onCreate, so openPicker, openFilePicker or release before
     * that throws UninitializedPropertyAccessException.
     */
    internal lateinit var tempPickers: Pickers

    private var disposables = CompositeDisposable()

    internal var uploadStates: Map<Uri, DocumentUploadState> = emptyMap()

    private var adapter: BottomSheetAdapter? = null

    @State
    var numberOfActivePickers = 0

    /**
     * Maps each index string to its picker id, plus TEMP_PICKER_ID for the temp picker. Restored
     * ids let recreated pickers get the same tags.
     */
    @State
    var pickersIds = Bundle()

    /**
     * Non-null only between bind and release, so it doubles as the "bound" flag.
     */
    private var context: Context? = null;

    @UiThread
    fun bind(rv: RecyclerView) {
        if (context != null) {
            throw IllegalStateException("Binding second time without calling reset() before")
        }

        this.context = rv.context
        adapter = BottomSheetAdapter(BottomSheetViewHolderFactory()).also {
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = it
        }

        // Held in disposables so release stops status updates.
        disposables.add(uploader.uploadStatuses.subscribe(UploadsMapConsumer<Any>(this)))
    }

    @UiThread
    fun release() {
        // The temp picker is not in the sparse array, so it is added here to be detached as well.
        collectPickers().plus(tempPickers)
            .forEach { pickers ->
                detachFromLifecycle(pickers.imagePicker)
                detachFromLifecycle(pickers.documentPicker)
            }
        disposables.dispose()
        // A disposed CompositeDisposable disposes anything added later, so a fresh one is needed
        // for the next bind and for new pickers.
        disposables = CompositeDisposable()
        adapter = null
        context = null
    }

    @UiThread
    fun getSelectedUris() = collectPickers().mapNotNull { it.imagePicker.currentImage() }

    @UiThread
    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the counter and ids before restorePickers reads them.
        StateSaver.restoreInstanceState(this, savedInstanceState)
        restorePickers()
    }

    @UiThread
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    @UiThread
    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    private fun restorePickers() {
        val count = numberOfActivePickers
        // For example, a saved count of 2 re-adds keys 0 and 1 through addPicker, which increments
        // the counter back to 2. An index with no saved id gets a new UUID id.
        numberOfActivePickers = 0 //Need to reset counter. See addPicker function
        repeat(times = count) { index ->
            val pickerId = pickersIds.getString("$index") ?: generateTempPickerId()
            createPicker(pickerId).also { addPicker(it, pickerId) }
        }
        // Created last; it reuses the saved "temp" id when present.
        tempPickers = createTempPicker()
    }

    @UiThread
    fun openFilePicker() {
        // No new pick is started once the list holds maxDocsCount pickers.
        if (numberOfActivePickers >= maxPickers) return
        tempPickers.imagePicker.takePhoto()
    }

    @UiThread
    fun openPicker() {
        if (numberOfActivePickers >= maxPickers) return
        tempPickers.documentPicker.requestPermission()
    }

    /**
     * The temp picker gets ImagePickedListener, while listed pickers get UploadImagePickerListener
     * in addPicker.
     */
    private fun createTempPicker() =
        (pickersIds.getString(TEMP_PICKER_ID) ?: generateTempPickerId()).also {
            pickersIds.putString(TEMP_PICKER_ID, it)
        }.let { id ->
            createPicker(id).also {
                it.imagePicker.setImageListener(ImagePickedListener(this, it))
            }
        }

    private fun generateTempPickerId() = "docs-picker-${UUID.randomUUID()}"

    /**
     * Moves the temp picker into the list at the next index and removes its temp key.
     * createTempPicker therefore generates a new id for the replacement. Nothing happens when the
     * list is full.
     */
    internal fun rotateTempPicker() {
        if (pickers.size() >= config.maxDocsCount) return
        addPicker(tempPickers, pickersIds.getString(TEMP_PICKER_ID)!!)
        pickersIds.remove(TEMP_PICKER_ID)
        tempPickers = createTempPicker()
    }

    /**
     * Does nothing before bind. context is set and cleared together with adapter, so it is
     * non-null whenever adapter is. hasRoom controls the add row.
     */
    internal fun updateAdapter() {
        val adapter = adapter ?: return
        val list = collectPickers()
        val hasRoom = numberOfActivePickers < maxPickers
        adapter.submitList(itemsFactory.buildItems(list, uploadStates, hasRoom, context!!, listener))
    }

    /**
     * Appends at key size(), which equals the count because keys are contiguous. The list is
     * refreshed before the upload listener is attached.
     */
    private fun addPicker(picker: Pickers, pickerId: String) {
        val index = pickers.size()
        pickersIds.putString(index.toString(), pickerId)
        pickers.put(index, picker)

        // We need to increase this counter manually on each add
        numberOfActivePickers++

        updateAdapter()

        picker.imagePicker.setImageListener(UploadImagePickerListener(this, picker))
    }

    /**
     * Reads values in key order and skips nulls; the returned copy does not change when the sparse
     * array does.
     */
    internal fun collectPickers(): Collection<Pickers> {
        val result = mutableListOf<Pickers>().also {
            for (i in 0 until pickers.size()) {
                pickers.valueAt(i)?.run { it.add(this) }
            }
        }
        return result.toList() // to freeze list
    }

    /**
     * index is a sparse-array key; requireNotNull throws IllegalArgumentException when no picker
     * is stored there.
     */
    fun removePickerAt(index: Int) = removePicker(requireNotNull(pickers.get(index)))

    /**
     * Finds the picker by equality and returns if it is absent. Otherwise it cancels the picker's
     * upload and shifts later entries down one key. For example, with keys 0,1,2 and key 1
     * removed, the old 2 moves to 1 and key 2 is deleted. Its ids move the same way, then it is
     * detached and the counter is decremented.
     */
    internal fun removePicker(picker: Pickers) {
        val index = (0 until pickers.size())
            .firstOrNull { pickers.valueAt(it) == picker }
            .let { if (it != null) pickers.keyAt(it) else return }

        //Remove this photo from uploader
        picker.imagePicker.currentImage()?.let { uploader.cancelUpload(it) }

        //Now iterate over other [pickers] and fill the gap
        for (i in index until numberOfActivePickers) {
            pickers.put(i, pickers.get(i + 1))
            pickersIds.putString(i.toString(), pickersIds.getString((i + 1).toString()))
        }

        // Last item can be removed from list anyway
        pickers.remove(numberOfActivePickers - 1)
        pickersIds.remove((numberOfActivePickers - 1).toString())

        detachFromLifecycle(picker.imagePicker)
        detachFromLifecycle(picker.documentPicker)

        --numberOfActivePickers
        updateAdapter()
    }

    /**
     * Builds a document picker fragment, a presenter whose dialog tag is "$pickerId-dialog", a
     * controller tagged pickerId and created by the host, and an ImagePicker tagged
     * "$pickerId-picker". URIs from the document picker are fed into the image picker, and errors
     * go to ErrorLogger. Both pickers are attached to the lifecycle and are detached in
     * removePicker or release.
     */
    private fun createPicker(pickerId: String): Pickers {
        val docPicker = DocumentPickerFragment(fragment, pickerId)
        val exceptionHandler = ImagePickerPresenter(
            context = fragment.requireContext(),
            fragmentManager = fragment.requireFragmentManager(),
            pickDocumentCallback = PickDocumentFunction(docPicker),
            tag = "$pickerId-dialog",
            actionsFactory = ImagePickerPresenter.DefaultActionsFactory()
        )

        val controller = ImagePickerController.builder()
            .fragment(fragment)
            .callbacks(PreviewLifecycleCallbacks(this, pickerId))
            .handler(exceptionHandler)
            .tag(pickerId)
            .run { imagePickerControllerFactory.createPicker(this) }

        val imagePicker = ImagePicker(controller, "$pickerId-picker")

        disposables.add(
            docPicker.observeUris().subscribe(ImageUriConsumer<Any>(imagePicker), ErrorLogger.errorConsumer)
        )

        attachToLifecycle(docPicker)
        attachToLifecycle(imagePicker)

        return Pickers(imagePicker, docPicker, exceptionHandler)
    }

    /**
     * Linear scan over index keys; only the first match is removed, and an unknown id does
     * nothing.
     */
    internal fun removePickerById(pickerId: String) {
        repeat(numberOfActivePickers) {
            if (pickerId == pickersIds.getString(it.toString())) {
                removePickerAt(it)
                return
            }
        }
    }

    init {
        lifecycleComponent.register(this)
    }

    /**
     * Passed to buildItems as the Actions that row buttons call.
     */
    private val listener = DocumentsPreviewActionsImpl(this)

    /**
     * Receives the bundle returned from the photo preview. A null bundle does nothing; otherwise
     * it is read as UriExtras, and the picker whose current image equals that URI is removed.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        val extras = savedInstanceState ?: return
        val passedExtras = BaseArgs.fromBundle(extras) as DocumentPhotoPreviewInteractionsContract.Router.UriExtras

        val pickers = collectPickers().find { pickers -> pickers.imagePicker.currentImage() == passedExtras.uri}
        if (pickers != null ){
            removePicker(pickers)
        }
    }

    companion object {
        /**
         * Kept apart from the numeric index keys in pickersIds.
         */
        private const val TEMP_PICKER_ID = "temp"
    }
}
