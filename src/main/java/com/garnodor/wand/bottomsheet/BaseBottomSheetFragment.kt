/*
 * Gives subclasses a bottom sheet dialog whose layout holds one list: onCreateView inflates the
 * shared layout, then onViewCreated finds the list through recyclerView and attaches a vertical
 * layout manager plus the adapter that createAdapter returns.
 */
package com.garnodor.wand.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnodor.wand.R.layout as Layout2
import app.res.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Looked up again on each access, so it is null before the view exists and after it is
     * destroyed; subclasses may override the lookup.
     */
    protected open val recyclerView: RecyclerView?
        get() = view?.findViewById(ViewIds.rvBottomSheet)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(Layout2.wand_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the inflated layout has no view with ViewIds.rvBottomSheet.
        with(recyclerView!!) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = createAdapter()
        }
    }

    protected abstract fun createAdapter(): RecyclerView.Adapter<*>

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
