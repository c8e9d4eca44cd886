/*
 * Shows an address search screen: a text input, a results list with a fixed "enter manually" row
 * after the results, and a separate empty view. onCreate arranges for the keyboard to be raised,
 * either when the shared-element enter transition ends or through a posted action on older
 * platforms. onViewCreated wires the watcher, list and button and starts with results and empty
 * view hidden. The presenter then reads searchQuery and drives the visibility methods, which all
 * need the view to exist.
 */
package com.obdavex.presenters.verification.address.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.library.MergeAdapter
import androidx.transition.TransitionInflater
import app.res.bindClick
import app.shimmer.gone
import app.shimmer.goneIf
import app.shimmer.setVisible
import app.shimmer.visible
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.model.address.AddressLookup
import com.obdavex.presenters.verification.address.AddressLookupPresenter
import com.obdavex.presenters.verification.address.AddressSearchResultsContract
import com.garnodor.wand.recyclerView.FactoryListAdapter
import app.ui.transition.TransitionCallbacksListener
import com.obdavex.utils.SdkVersion
import com.obdavex.countdown.ActionScheduler
import javax.inject.Inject

class AddressSearchResultsFragment: BaseFragment(), AddressSearchResultsContract.View {

    @Inject
    lateinit var presenter: AddressLookupPresenter

    @Inject
    lateinit var uiHandler: ActionScheduler

    private lateinit var mergeAdapter: MergeAdapter
    /**
     * Assigned in onViewCreated, so showSearchResults called before the view is created throws
     * instead of updating the list.
     */
    private lateinit var itemsAdapter: FactoryListAdapter<AddressLookup>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One focuser serves both branches, so the keyboard logic is the same whether it runs
        // after the transition or from the posted action.
        val searchInputFocuser = SearchInputFocuser(this)

        if (SdkVersion.isSdkAtLeast(android.os.Build.VERSION_CODES.LOLLIPOP)) {
            val transitionInflater = TransitionInflater.from(context)
            val transition = transitionInflater.inflateTransition(R.transition.search_view_shared_el_transition)
            // Overrides whatever duration the transition resource sets, so the enter animation
            // always lasts 375 ms.
            transition.setDuration(375)

            val listener = TransitionCallbacksListener(
                    endCallback = TransitionEndKeyboardHandler(searchInputFocuser)
            )
            // addListener returns the same transition, so the assigned enter transition carries
            // the keyboard listener.
            sharedElementEnterTransition = transition.addListener(listener)
        } else {
            // Without a shared-element transition there is no end callback, so the action goes
            // through uiHandler instead of running here, where the fragment has no view yet.
            uiHandler.post(ShowKeyboardAction(searchInputFocuser))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.address_search_results_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchInput = requireView().findViewById<EditText>(ViewIds.searchInput)

        searchInput.addTextChangedListener(AddressTextWatcher(this))

        val searchResultsRecyclerView = requireView().findViewById<RecyclerView>(ViewIds.searchResults)
        searchResultsRecyclerView.layoutManager = LinearLayoutManager(searchResultsRecyclerView.context)

        val emptyView = LayoutInflater.from(searchResultsRecyclerView.context)
                .inflate(R.layout.address_search_results_enter_manually, searchResultsRecyclerView, false)
        // The row is inflated against the RecyclerView for its layout params but not attached,
        // because the merge adapter places it.
        val emptyViewHolder = AddressViewHolder(searchResultsRecyclerView, emptyView, this)

        itemsAdapter = FactoryListAdapter(SearchResultsViewHolderFactory(onClick = AddressLookupListener(this)))
        // Declares that item ids stay fixed per item, which RecyclerView uses to match rows across
        // setItems calls.
        itemsAdapter.setHasStableIds(true)

        // Results come first and the manual-entry holder is added after them, so it always sits
        // below the last result.
        mergeAdapter = MergeAdapter().apply {
            addAdapter(itemsAdapter)
            addViewHolder(emptyViewHolder)
        }

        searchResultsRecyclerView.adapter = mergeAdapter

        val btnEnterManually = requireView().findViewById<Button>(ViewIds.btnEnterManually)
        btnEnterManually.bindClick(SearchFieldFocusListener(this))
        val searchResultsView = requireView().findViewById<RecyclerView>(ViewIds.searchResults)
        // The list starts hidden and only appears once showSearchResults gets a non-empty list.
        searchResultsView.gone()
        hideEmptyView()
    }

    /**
     * Read fresh from the input on every access, so it always reflects the current text.
     */
    override val searchQuery: String
        get() = requireView().findViewById<EditText>(ViewIds.searchInput).text.toString()

    override fun setSearchInputVisible(visible: Boolean) {
        // The input container and its help text are toggled together, so one never shows without
        // the other.
        requireView().findViewById<FrameLayout>(ViewIds.searchInputLayout).setVisible(visible)
        requireView().findViewById<TextView>(ViewIds.queryHelpText).setVisible(visible)
    }

    override fun showSearchResults(results: List<AddressLookup>) {
        itemsAdapter.setItems(results)
        // The manual-entry row lives inside the same RecyclerView, so an empty result list hides
        // that row too.
        listOf(requireView().findViewById<RecyclerView>(ViewIds.searchResults)).goneIf(results.isEmpty())
    }

    override fun setTitle(title: Int) {
        // After the fragment is detached the activity is null and the title is left unchanged.
        activity?.setTitle(title)
    }

    override fun showEmptyView() {
        requireView().findViewById<LinearLayout>(ViewIds.emptyView).visible()
    }

    override fun hideEmptyView() {
        requireView().findViewById<LinearLayout>(ViewIds.emptyView).gone()
    }

}
