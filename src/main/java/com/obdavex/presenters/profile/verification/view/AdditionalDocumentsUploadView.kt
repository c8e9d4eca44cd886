/*
 * Lets the user attach up to ten extra document images in a grid and submit them through the
 * parent VerificationView. Every committed `l` lives in pickers under a contiguous integer key,
 * and its string id sits in imagePickerIds under the same key written as text, so the @State
 * fields can rebuild the grid after recreation. One more `l`, held in tempPicker, answers the add
 * button; when its listener's b callback fires, it moves into the grid and a fresh temp one is
 * made. setupViews must run once the view exists, because it replaces disposables before
 * restorePickers creates any subscriptions.
 */
package com.obdavex.presenters.profile.verification.view

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.support.v4.util.SparseArrayCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.telvobex.ui.a.i
import com.telvobex.ui.imagepicker.l
import com.telvobex.ui.imagepicker.n
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.utils.ErrorReporter
import icepick.State
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.UUID

class AdditionalDocumentsUploadView : BaseFragment() {

    companion object {
        private const val TEMP_IMAGE_PICKER = "temp"
        private const val MAX_USER_IMAGE_PICKERS = 10
    }

    /**
     * Maps each grid index, as a string, to a picker id, plus the TEMP_IMAGE_PICKER key for the
     * pending picker.
     */
    @JvmField @State var imagePickerIds = Bundle()
    /**
     * Count of committed pickers; restorePickers replays this many saved ids after recreation.
     */
    @JvmField @State var numberOfActivePickers = 0
    /**
     * Byte limit shown in the header; DescriptionViewHolder turns it into whole megabytes.
     */
    @JvmField @State var maxFileSize = Long.MAX_VALUE

    private lateinit var tempPicker: l

    private val pickers = SparseArrayCompat<l>(MAX_USER_IMAGE_PICKERS)

    private val pickerAdapter = PickerListAdapter()

    private var disposables = CompositeDisposable()

    private val documentSources = mutableListOf<DocumentUploadSource>()

    @BindView lateinit var recyclerView: RecyclerView

    private val verificationView: VerificationView
        get() = parentFragment as VerificationView

    /**
     * Keeps only pickers whose t() is non-null, so empty slots add nothing to the list.
     */
    val pickedImages: List<Uri>
        get() = (0 until pickers.size()).mapNotNull { pickers.valueAt(it) }.mapNotNull { it.t() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.full_screen_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }

    fun setupViews(savedInstanceState: Bundle?) {
        // A fresh container is needed because onDestroyView disposes the previous one and
        // createPicker adds to it.
        disposables = CompositeDisposable()
        restorePickers()

        pickerAdapter.setMaxItemCount(MAX_USER_IMAGE_PICKERS)
        pickerAdapter.setOnAddClickListener(Runnable { tempPicker.p() })

        recyclerView.apply {
            val gridLayoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The header at position 0 and the submit row at the last position fill
                        // both columns; with itemCount 5, positions 1 to 3 take one span each.
                        if (position == 0 || position == recyclerView.adapter.itemCount - 1) {
                            return 2
                        } else {
                            return 1
                        }
                    }
                }
            }
            layoutManager = gridLayoutManager

            var headerCount = 0
            val wrapperAdapter = i()

            wrapperAdapter.a(LayoutInflater.from(context).inflate(
                    R.layout.additional_docs_header_list_item, this as ViewGroup, false).let {
                DescriptionViewHolder(it, this@AdditionalDocumentsUploadView)
            })
            headerCount++

            wrapperAdapter.a(pickerAdapter)

            wrapperAdapter.a(LayoutInflater.from(context).inflate(
                    R.layout.additional_docs_submit_button_list_item, this as ViewGroup, false).let {
                SubmitViewHolder(it, this@AdditionalDocumentsUploadView)
            })
            adapter = wrapperAdapter

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val layoutParams: GridLayoutManager.LayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
                    // Only half-width cells get offsets; the full-width header and submit rows
                    // keep none.
                    if (layoutParams.spanSize == 1) {
                        // Column of the picker item in the two-column grid, not counting the header rows
                        val column = (parent.getChildAdapterPosition(view) - headerCount) % 2
                        val sidePadding = this@AdditionalDocumentsUploadView.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                        val padding = this@AdditionalDocumentsUploadView.resources.getDimensionPixelSize(R.dimen.normal_padding)
                        val topPadding = this@AdditionalDocumentsUploadView.resources.getDimensionPixelSize(R.dimen.large_padding)
                        // With one header, position 1 gives column 0 with the wide margin on the
                        // left, and position 2 gives column 1 with the wide margin on the right.
                        when (column) {
                            0 -> {
                                outRect.left = sidePadding
                                outRect.right = padding
                            }
                            1 -> {
                                outRect.left = padding
                                outRect.right = sidePadding
                            }
                            else -> {
                                outRect.left = padding
                                outRect.right = padding
                            }
                        }
                        outRect.top = topPadding
                    }
                }
            })
        }
    }

    private fun restorePickers() {
        val activePickers = numberOfActivePickers
        // Reset to zero because addPicker increments it once per restored picker, so it ends at
        // the saved count again.
        numberOfActivePickers = 0

        // An index with no saved id gets a new random one instead of failing.
        repeat(activePickers) { index ->
            val id = imagePickerIds.getString(index.toString()) ?: generatePickerId()
            addPicker(createPicker(id), id)
        }

        // Made after the committed pickers, reusing a saved temp id if one exists.
        tempPicker = createTempPicker()
    }

    internal fun closeVerification() {
        verificationView.submitAdditionalDocuments()
    }

    private fun addPicker(picker: l, pickerId: String) {
        // The new key equals the current size, so keys stay 0 through n-1 as long as removals
        // compact them.
        val id = pickers.size()
        imagePickerIds.putString(id.toString(), pickerId)

        pickers.b(id, picker)
        pickerAdapter.updatePicker(Pair(picker, pickerId))

        numberOfActivePickers++

        picker.a(object : n.e {
            override fun a(image: Uri) {}
            override fun b(image: Uri) {}

            // Only this callback is acted on, and it takes the picker out of the grid.
            override fun a() {
                removePicker(picker)
            }
        })
    }

    private fun removePicker(picker: l) {
        val index = (0 until pickers.size()).firstOrNull { pickers.valueAt(it) == picker }
        // A picker that isn't found in pickers ends the call with no change.
        val itemId = if (index != null) pickers.keyAt(index) else return
        val pickerId = imagePickerIds.getString(itemId.toString())

        pickers.c(itemId)

        // Shift the following pickers down to fill the freed slot
        for (i in itemId until numberOfActivePickers - 1) {
            pickers.b(i, pickers[i + 1])
            imagePickerIds.putString(i.toString(), imagePickerIds.getString((i + 1).toString()))
        }
        // After the loop the highest key only repeats its lower neighbour, so it is handled last
        // and its id entry is removed; removing key 0 of three moves the old keys 1 and 2 down to
        // 0 and 1, then handles key 2.
        pickers.c(numberOfActivePickers - 1)
        imagePickerIds.remove((numberOfActivePickers - 1).toString())

        pickerAdapter.updatePicker(Pair(picker, pickerId))
        l().b(picker)
        numberOfActivePickers--
    }

    private fun createTempPicker(): l {
        // Reusing a saved temp id keeps the pending picker's tags the same across recreation.
        val id = imagePickerIds.getString(TEMP_IMAGE_PICKER) ?: generatePickerId()
        imagePickerIds.putString(TEMP_IMAGE_PICKER, id)

        val picker = createPicker(id)
        picker.a(object : n.e {

            override fun a() {}
            override fun a(image: Uri) {}

            // This callback moves the temp picker into the grid.
            override fun b(image: Uri) {
                commitTempPicker()
            }

        })
        return picker
    }

    private fun commitTempPicker() {
        // With ten committed pickers, the temp picker stays where it is and nothing is added.
        if (pickers.size() < MAX_USER_IMAGE_PICKERS) {
            val id = imagePickerIds.getString(TEMP_IMAGE_PICKER)

            addPicker(tempPicker, id)
            // The id now sits under the new index key, so the temp key is removed and
            // createTempPicker generates a new one.
            imagePickerIds.remove(TEMP_IMAGE_PICKER)

            tempPicker = createTempPicker()
        }
    }

    /**
     * The random UUID suffix keeps ids distinct between pickers.
     */
    private fun generatePickerId() = "additional-docs-picker-${UUID.randomUUID()}"

    private fun createPicker(id: String): l {
        val source = DocumentUploadSource(this, id)

        // The dialog and picker tags come from the id, so the same id after recreation gives the
        // same tags.
        val provider = verificationView.configureImagePicker(n.n()
                .a(this)
                .a(DocumentPickerDialog(context,
                        fragmentManager, source::pickDocument, "$id-dialog",
                        DocumentPickerDialog.AddressPickerOptions()))
                .b(id))

        val picker = l(provider, "$id-picker")
        // Each Uri the source emits goes to picker.a, and errors go to ErrorReporter's consumer.
        disposables.a(source.documentUris().subscribe(Consumer<Uri> { picker.a(it) },
                ErrorReporter.errorConsumer()))

        l().a(source)
        documentSources.add(source)
        l().a(picker)
        return picker
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (0 until pickers.size()).mapNotNull { pickers.valueAt(it) }.forEach {
            l().b(it)
        }
        (0 until pickers.size()).map { Pair(pickers.keyAt(it), pickers.valueAt(it)) }.forEach { (key, picker) ->
            pickerAdapter.updatePicker(Pair(picker, imagePickerIds.getString(key.toString())))
            pickers.c(key)
        }
        // The sources gathered by createPicker are passed to l().b and the list is emptied, so the
        // next setupViews starts with none.
        documentSources.forEach { l().b(it) }
        documentSources.clear()
        // Ends the subscriptions made in createPicker; setupViews builds a new container for the
        // next view.
        disposables.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing a CompositeDisposable that is already disposed has no further effect.
        disposables.dispose()
    }

}
