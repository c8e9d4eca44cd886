/*
 * Shows a list of CDD options with a checked choice, a message, and a countries button. The
 * injected presenter drives all of it. The presenter also acts as the rows' interactor, so row
 * taps reach it directly without passing through this fragment. The adapter is built in onCreate
 * and attached to the list in onViewCreated. The presenter must be injected by the time onCreate
 * runs, or reading the lateinit property throws. The contract methods below update the title,
 * message, rows, countries button and loading state.
 */
package com.obdavex.presenters.verification.cdd.pick.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.res.bindClick
import app.shimmer.setVisible
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.model.region.Country
import com.obdavex.model.verification.CDDOption
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamContract
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamPresenterContract
import com.garnodor.wand.recyclerView.FactoryListAdapter
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.pick_cdd_param_fragment.*

class PickCDDParamFragment : BaseFragment(), PickCDDParamContract.View {

    @Inject lateinit var presenter: PickCDDParamPresenterContract

    private lateinit var cddOptionsAdapter: FactoryListAdapter<CDDOption>

    private var countriesLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The adapter is kept in a field, so the same adapter is reattached if the fragment's view
        // is destroyed and recreated.
        cddOptionsAdapter = FactoryListAdapter<CDDOption>(
                CDDOptionViewHolderFactory(presenter)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
    }

    // Returns true when the done item is handled; every other item goes to the base handling.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = when (item.itemId) {
        R.id.done -> {
            presenter.onCloseClicked()
            true
        }
        else -> super.onOptionsItemSelectedSafe(item)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.pick_cdd_param_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvCddOptions.adapter = cddOptionsAdapter

        btnCountries.bindClick {
            presenter.onDoneClicked()
        }
    }

    // The title and message are string resource ids.
    override fun showOptions(title: Int, message: Int, items: List<CDDOption>) {
        baseActivity.setTitle(title)
        txtMessage.setText(message)
        cddOptionsAdapter.setItems(items)
    }

    override fun showCountries(items: List<Country>) {
        // An empty list only unchecks the button and leaves its message text unchanged. Otherwise,
        // country names are joined in the default locale: codes DE and FR give "Germany, France"
        // in English.
        if (items.isEmpty()) {
            btnCountries.isChecked = false
        } else {
            btnCountries.setCheckedMessageText(
                    items.joinToString(", ") { Locale("", it.alpha2).displayName }
            )
            btnCountries.isChecked = true
        }
    }

    override fun showSelectedOption(option: CDDOption) {
        // getPosition returns -1 when the option is not in the current list; then nothing is redrawn.
        val position = cddOptionsAdapter.getPosition(option)
        if (position >= 0) {
            cddOptionsAdapter.notifyItemChanged(position)
        }
    }

    override fun setLoading(loading: Boolean) {
        countriesLoading = loading
        btnCountries.setVisible(loading)
    }

    companion object {

        /**
         * The fragment is created without an arguments bundle.
         */
        fun newInstance(): PickCDDParamFragment = PickCDDParamFragment()
    }
}
