/*
 * Builds the general settings list as ordered pairs of a row descriptor and the value object
 * behind it. The constructor creates one value per row, each wired to an action object that is
 * given this presenter. bindModel replaces the currency spinner and the terms and privacy values
 * with updated copies. buildItems reads whatever the fields hold at call time, so a list built
 * before bindModel keeps the old, disabled values.
 */
package com.obdavex.presenters.settings.general.presenter.actions

import com.obdavex.presenters.settings.general.model.InitModel
import com.obdavex.presenters.settings.general.view.items.SettingsRowType
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.value.SettingItemValue
import com.obdavex.presenters.settings.value.SettingValue
import com.obdavex.presenters.settings.value.SpinnerValue
import java.util.Collections
import java.util.LinkedList

class GeneralSettingsPresenter(internal val view: SettingsView) {

    /**
     * Readable from outside the class, but only this class can replace it, which bindModel does
     * with a copy.
     */
    internal lateinit var defaultCurrencyItem: SpinnerValue
        private set
    private lateinit var verificationItem: SettingItemValue
    private lateinit var profileItem: SettingItemValue
    private lateinit var logoutItem: SettingItemValue
    private lateinit var securityItem: SettingItemValue
    private lateinit var accountsItem: SettingItemValue
    private lateinit var linkedCardsItem: SettingItemValue
    private lateinit var helpCenterItem: SettingItemValue
    private lateinit var myTicketsItem: SettingItemValue
    private lateinit var aboutItem: SettingItemValue
    private lateinit var termsItem: SettingItemValue
    private lateinit var privacyItem: SettingItemValue

    /**
     * Runs during construction, so every lateinit field is assigned before buildItems or bindModel
     * can read it.
     */
    init {
        createItems()
    }

    private fun createItems() {
        verificationItem = SettingItemValue(true, ProfileAction(this))
        profileItem = SettingItemValue(true, VerificationAction(this))


        // Starts disabled with no values and selection -1, the same index bindModel uses when
        // there is no default currency.
        defaultCurrencyItem = SpinnerValue(
            isEnabled = false,
            values = Collections.emptyList<String>(),
            selectedValue = -1,
            selectionChangedAction = CurrencySelectedAction(this)
        )

        securityItem = SettingItemValue(true, HelpAction(this))
        logoutItem = SettingItemValue(true, TermsAction(this))
        accountsItem = SettingItemValue(true, LimitsAction(this))
        linkedCardsItem = SettingItemValue(true, PoaAction(this))
        helpCenterItem = SettingItemValue(true, SourceOfFundsAction(this))
        myTicketsItem = SettingItemValue(true, AddressAction(this))
        aboutItem = SettingItemValue(true, PrivacyAction(this))
        // Terms and privacy start disabled; bindModel is the only place that enables them.
        termsItem = SettingItemValue(false, DocumentsAction(this))
        privacyItem = SettingItemValue(false, CountryAction(this))
    }

    /**
     * Returns between 9 and 12 rows. Nine are always added. A verification row comes first when
     * the user is unverified. An accounts row is added when hiding accounts is allowed or the
     * virtual accounts order action is available, and a linked cards row when action is required.
     */
    fun buildItems(initModel: InitModel): List<Pair<SettingsItemModel, SettingValue>> {
        var items = LinkedList<Pair<SettingsItemModel, SettingValue>>()

        val actions = initModel.globalActions
        if (initModel.isUnverified) {
            // A new descriptor is built on each call from the current verification state's icon,
            // title and subtitle ids.
            items.add(Pair(
                VerificationItem(initModel.verificationState.iconResId, initModel.verificationState.titleTextResId, initModel.verificationState.subTitleTextResId),
                verificationItem))
        }

        items.add(Pair(SettingsRowType.PROFILE, profileItem))
        items.add(Pair(SettingsRowType.DEFAULT_CURRENCY_PICKER, defaultCurrencyItem))
        items.add(Pair(SettingsRowType.SECURITY, securityItem))

        if (actions.uiActions.hidingAccounts.status.isAllowed || actions.virtualAccounts.orderAction.getIsAvailable()) {
            items.add(Pair(SettingsRowType.ACCOUNTS, accountsItem))
        }
        if (initModel.isActionRequired) {
            items.add(Pair(SettingsRowType.LINKED_CARDS, linkedCardsItem))
        }
        items.add(Pair(SettingsRowType.TERMS, termsItem))
        items.add(Pair(SettingsRowType.PRIVACY, privacyItem))
        items.add(Pair(SettingsRowType.HELP_CENTER, helpCenterItem))
        items.add(Pair(SettingsRowType.ABOUT, aboutItem))
        items.add(Pair(SettingsRowType.CONTACT_US, myTicketsItem))
        items.add(Pair(SettingsRowType.SIGN_OUT, logoutItem))

        return items
    }

    fun bindModel(model: InitModel) {
        // Sorting keeps the index in step with the order of values. With three currencies and the
        // default third after sorting, selectedValue is 2; a default missing from the list makes
        // indexOf return -1, the same as a null default.
        val currencies = model.currencies.toList().sorted()
        val selectedItem = when (model.defaultCurrency) {
            null -> -1
            else -> currencies.indexOf(model.defaultCurrency)
        }

        // An empty currency list leaves the spinner disabled with no values.
        defaultCurrencyItem = defaultCurrencyItem.copy(
            isEnabled = currencies.isNotEmpty(),
            values = currencies.map { it.code },
            selectedValue = selectedItem
        )

        termsItem = termsItem.copy(isEnabled = true)
        privacyItem = privacyItem.copy(isEnabled = true)
    }
}
