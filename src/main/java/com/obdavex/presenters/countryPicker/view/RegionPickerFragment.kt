/*
 * Implements the region picker view as a country spinner and a state input, exposing their current
 * values as properties of the view contract. Country changes, Done taps and back presses are
 * forwarded to the injected presenter, which in turn calls back to show a region code, a state
 * list or an empty state list, or to close. Validation errors are mapped onto the two inputs
 * through the view mapping. Closing shows a logout dialog whose callback calls the presenter's
 * cancel handler.
 */
package com.obdavex.presenters.countryPicker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.telvobex.ui.phone.Countries
import com.telvobex.ui.phone.Country
import com.telvobex.ui.phone.CountryChangeListener
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.countryPicker.RegionPickerContract
import com.obdavex.presenters.countryPicker.RegionPickerPresenter
import com.obdavex.presenters.profile.view.StateInputView
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.model.region.State
import com.obdavex.presenters.unlock.pin.common.LogoutDialog
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.phone.WandCountryFakeSpinner
import javax.inject.Inject

class RegionPickerFragment : BaseFragment(), RegionPickerContract.View {

    @set:Inject
    lateinit var presenter: RegionPickerPresenter

    @set:Inject
    lateinit var resourceProvider: ErrorParser

    /**
     * Created in onCreate, where a context and fragment manager are available; close() shows it.
     */
    private lateinit var logoutDialog: LogoutDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed so that onCreateOptionsMenu is called and the Done button gets added.
        setHasOptionsMenu(true)

        logoutDialog = LogoutDialog(requireContext(), requireFragmentManager(), "pick-country-logout-dialog",
                { presenter.onCancelClicked() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.region_picker_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.setTitle(getString(R.string.region_picker_title))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.done_button_menu, menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Done is handed to the presenter and the event is consumed; any other item falls through
        // to the base handling.
        when (item.itemId) {
            R.id.done -> presenter.onDoneClicked()
            else -> return super.onOptionsItemSelectedSafe(item)
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<WandCountryFakeSpinner>(ViewIds.countryPicker).apply {
            setHideKeyboardOnDismiss(true)

            // Both arguments are ignored, so the presenter is notified of user and non-user
            // changes alike; the new value is available through countryCode.
            setCountryChangedListener(object : CountryChangeListener {
                override fun onCountryChanged(field: Country, fromUser: Boolean) {
                    presenter.onCountryChanged()
                }
            })
        }
    }

    /**
     * The presenter gets first claim on back; the base fragment handles it only when the presenter
     * returns false.
     */
    override fun handleBackPressed(fromUser: Boolean): Boolean = presenter.onBackPressed() || super.handleBackPressed(fromUser)

    /**
     * An empty code leaves the spinner unchanged. The callback looks the view up again with view?,
     * since it may run after the view is destroyed, and an unknown code is silently ignored.
     */
    override fun showRegionName(countryCode: String) {
        if (countryCode.isNotEmpty()) {
            // The country list is loaded asynchronously before the code can be resolved
            Countries.load(context, object : Countries.Callback {
                override fun onLoaded(countries: Countries) {
                    countries.find(countryCode)?.also {
                        view?.findViewById<WandCountryFakeSpinner>(ViewIds.countryPicker)?.setCountry(it)
                    }
                }
            })
        }
    }

    /**
     * Empty string when no country is selected.
     */
    override val countryCode: String
        get() = requireView().findViewById<WandCountryFakeSpinner>(ViewIds.countryPicker).getCountry()?.getRegionCode() ?: ""

    override val stateName: String
        get() = requireView().findViewById<StateInputView>(ViewIds.statePicker).getState() ?: ""

    override fun showEmptyState() = requireView().findViewById<StateInputView>(ViewIds.statePicker).setItems(emptyList())

    override fun showStates(states: List<State>) = requireView().findViewById<StateInputView>(ViewIds.statePicker).setItems(states)

    /**
     * Pairs each input with its validated field so that validation errors can be shown on the
     * matching view.
     */
    override fun getViewMapping(): ViewMapping = ViewMapping.builder()
            .add(requireView().findViewById<WandCountryFakeSpinner>(ViewIds.countryPicker), ValidatedField.COUNTRY)
            .add(requireView().findViewById<StateInputView>(ViewIds.statePicker), ValidatedField.STATE)
            .build()

    /**
     * Closing shows the logout dialog rather than finishing the screen.
     */
    override fun close() = logoutDialog.show()
}
