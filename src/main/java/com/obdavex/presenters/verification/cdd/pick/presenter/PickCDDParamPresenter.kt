/*
 * Keeps the CDD option the user has picked and the countries chosen with it, and reports both back
 * through the router. On a new bind the two @State fields are seeded from the args; on later binds
 * they keep the values the state saver restored. The view is then redrawn from these fields.
 * onDoneClicked opens the country picker, onCountriesSelected stores what comes back, and
 * onCloseClicked sends the option, args.type and countries out as a PickResult.
 */
package com.obdavex.presenters.verification.cdd.pick.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.model.region.Country
import com.obdavex.model.verification.CDDOption
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgs
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamContract
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamPresenterContract
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamRouter
import com.obdavex.presenters.verification.cdd.pick.PickResult

class PickCDDParamPresenter(
    private val args: PickCDDParamArgs,
    private val router: PickCDDParamRouter
) : BasePresenterImpl<PickCDDParamContract.View>(), PickCDDParamPresenterContract {

    @State lateinit var selectedItem: CDDOption
    @State lateinit var selectedCountries: ArrayList<Country>

    override fun onBind(view: PickCDDParamContract.View, isNew: Boolean) {
        super.onBind(view, isNew)
        // Only a fresh bind seeds the fields, so restored choices are not overwritten. With no
        // preselected item, items[0] is used, which throws if items is empty.
        if (isNew) {
            selectedItem = args.selectedItem ?: args.items[0]
            // The args list is copied, so later replacements never touch args.countries.
            selectedCountries = ArrayList(args.countries)
        }
        view.setLoading(args.showCountries)
        view.showCountries(selectedCountries)
        view.showOptions(args.title, args.message, args.items)
    }

    override fun getSelectedOption(): CDDOption {
        return selectedItem
    }

    override fun selectOption(item: CDDOption) {
        if (item != getSelectedOption()) {
            view.showSelectedOption(getSelectedOption())
        }
        selectedItem = item
    }

    override fun onDoneClicked() {
        router.pickCountries(selectedCountries)
    }

    override fun onCloseClicked() {
        router.routeWithResult(PickResult(requireNotNull(getSelectedOption()), args.type, selectedCountries))
    }

    override fun onCountriesSelected(items: List<Country>) {
        // The whole list is replaced, not merged. The copy keeps the field an ArrayList, as the
        // state saver needs.
        selectedCountries = ArrayList(items)
        view.showCountries(items)
    }

}
