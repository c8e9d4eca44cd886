/*
 * Shows a checklist screen of five pick buttons and a free-text custom occupation field, and draws
 * each CDDScreenState the presenter pushes through showScreenState. Button clicks and the done
 * menu action go back to the presenter, either through handler classes that hold this fragment or
 * through direct lambdas. The done item exists only after onCreateOptionsMenu, so setSubmitEnabled
 * has no effect until then, and the presenter is asked to reapply the submit state once it exists.
 * While a blocking task runs, the five buttons are disabled, and they are enabled again when it
 * hides.
 */
package com.obdavex.presenters.verification.cdd.list

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.bindClick
import app.shimmer.disable
import app.shimmer.enable
import app.shimmer.setVisible
import com.google.android.material.textfield.TextInputEditText
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.utils.nullIfEmpty
import com.obdavex.utils.trimInvisible
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.button.WandTwoLinesButton
import com.garnodor.wand.text.WandTextInputLayout
import javax.inject.Inject

class CDDListFragment : BaseFragment(), CDDContract.View {

    @Inject
    lateinit var presenter: CDDListActions

    /**
     * Stays null until the options menu is inflated; setSubmitEnabled does nothing while it is
     * null.
     */
    private var doneMenuItem: MenuItem? = null

    /**
     * Kept in a field so onDestroyView can remove the same watcher instance that onViewCreated
     * added.
     */
    private val occupationTextWatcher = CustomOccupationWatcher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the done item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
        doneMenuItem = menu.findItem(R.id.done)
        // Asks the presenter to push the submit state now, because setSubmitEnabled calls made
        // before this point were dropped.
        presenter.updateSubmitButton()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Only the done item is handled here: it submits the checklist and consumes the event, and
        // any other item falls through to the base class.
        return if (item.itemId == R.id.done) {
            presenter.submitChecklist()
            true
        } else {
            super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verification_cdd_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.apply {
            setTitle(R.string.cdd_title)
        }

        with(requireView().findViewById<TextInputEditText>(ViewIds.etCustomOccupation)) {
            isSelected

            // Focus and text changes on the custom occupation field are passed to listeners that
            // hold this fragment.
            onFocusChangeListener = CustomOccupationFocusListener(this@CDDListFragment)
            addTextChangedListener(occupationTextWatcher)
        }

        requireView().findViewById<WandTwoLinesButton>(ViewIds.btnOccupation).bindClick(OccupationButtonHandler(this))
        requireView().findViewById<WandTwoLinesButton>(ViewIds.btnPos).bindClick(PosButtonHandler(this))
        requireView().findViewById<WandTwoLinesButton>(ViewIds.btnExchange).bindClick(ExchangeButtonHandler(this))
        // Local and international funds picks call the presenter directly, while the other three
        // buttons use handler classes.
        requireView().findViewById<WandTwoLinesButton>(ViewIds.btnLocalFunds).bindClick { presenter.openLocalFundsPick() }
        requireView().findViewById<WandTwoLinesButton>(ViewIds.btnInternationalFunds).bindClick { presenter.openInternationalFundsPick() }
    }

    override fun onDestroyView() {
        // Runs before super so requireView still returns the view.
        requireView().findViewById<TextInputEditText>(ViewIds.etCustomOccupation).removeTextChangedListener(occupationTextWatcher)
        super.onDestroyView()
    }

    override fun showTask(task: ProgressTask) {
        // Every task is shown as SIMPLE progress whatever type it requests; isBlocking is still
        // read from the original task.
        super.showTask(task.copy(type = ProgressType.SIMPLE))

        if (task.isBlocking) {
            clearButtonErrors()
        }
    }

    override fun hideTask(task: ProgressTask) {
        super.hideTask(task.copy(type = ProgressType.SIMPLE))

        if (task.isBlocking) {
            refreshOptions()
        }
    }

    override fun showScreenState(state: CDDScreenState) {
        // The custom field is shown only when the chosen occupation is marked isOther; a null
        // occupation hides it.
        setCustomOccupationVisible(state.occupation?.isOther == true)
        setOccupationState(state)
        setPosState(state)
        setExchangeState(state)
        setLocalFundsState(state)
        setInternationalFundsState(state)
    }

    /**
     * Returns the field text after trimInvisible, with an empty result turned into null.
     */
    override fun getOccupationCustom(): String? {
        return requireView()
            .findViewById<TextInputEditText>(ViewIds.etCustomOccupation)
            .text
            .toString()
            .trimInvisible()
            .nullIfEmpty()
    }

    /**
     * Enables all five pick buttons; hideTask calls this when a blocking task ends.
     */
    override fun refreshOptions() {
        listOf(
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnOccupation),
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnPos),
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnExchange),
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnLocalFunds),
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnInternationalFunds)
        ).enable()
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        doneMenuItem?.isEnabled = isEnabled
    }

    /**
     * Builds a mapping with nothing added to it.
     */
    override fun getViewMapping() = ViewMapping.builder().build()

    private fun setCustomOccupationVisible(isVisible: Boolean) {
        // Animates the field's visibility change inside the root layout instead of letting it
        // jump.
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(ViewIds.root))
        requireView().findViewById<WandTextInputLayout>(ViewIds.etCustomOccupationLayout).setVisible(isVisible)
    }

    /**
     * A null or empty option only unchecks the button and leaves its old message text as it was;
     * otherwise the message is set before the button is checked.
     */
    private fun setOccupationState(state: CDDScreenState) {
        val occupation = state.occupation?.option
        if (occupation.isNullOrEmpty()) {
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnOccupation).isChecked = false
        } else {
            with(requireView().findViewById<WandTwoLinesButton>(ViewIds.btnOccupation)) {
                setCheckedMessageText(occupation)
                isChecked = true
            }
        }
    }

    private fun setPosState(state: CDDScreenState) {
        val pos = state.pos?.option
        if (pos.isNullOrEmpty()) {
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnPos).isChecked = false
        } else {
            with(requireView().findViewById<WandTwoLinesButton>(ViewIds.btnPos)) {
                setCheckedMessageText(pos)
                isChecked = true
            }
        }
    }

    private fun setExchangeState(state: CDDScreenState) {
        val exchange = state.exchange?.option
        if (exchange.isNullOrEmpty()) {
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnExchange).isChecked = false
        } else {
            with(requireView().findViewById<WandTwoLinesButton>(ViewIds.btnExchange)) {
                setCheckedMessageText(exchange)
                isChecked = true
            }
        }
    }

    private fun setLocalFundsState(state: CDDScreenState) {
        val localFunds = state.localFunds?.option
        if (localFunds.isNullOrEmpty()) {
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnLocalFunds).isChecked = false
        } else {
            with(requireView().findViewById<WandTwoLinesButton>(ViewIds.btnLocalFunds)) {
                setCheckedMessageText(localFunds)
                isChecked = true
            }
        }
    }

    private fun setInternationalFundsState(state: CDDScreenState) {
        val internationalFunds = state.internationalFunds?.option
        val countries = state.selectedCountries

        // Both parts are required; for example an option "Yes" with countries DE and FR gives
        // "Yes\nGermany, France" in an English locale, while an empty country list unchecks the
        // button.
        if (!internationalFunds.isNullOrEmpty() && countries.isNotEmpty()) {
            val message = "$internationalFunds\n" + countries.joinToString(", ", transform = CountryNameMapper)
            with(requireView().findViewById<WandTwoLinesButton>(ViewIds.btnInternationalFunds)) {
                setCheckedMessageText(message)
                isChecked = true
            }
        } else {
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnInternationalFunds).isChecked = false
        }
    }

    /**
     * Disables the same five buttons that refreshOptions enables, so no pick can start while a
     * blocking task runs.
     */
    private fun clearButtonErrors() {
        listOf(
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnOccupation),
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnPos),
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnExchange),
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnLocalFunds),
            requireView().findViewById<WandTwoLinesButton>(ViewIds.btnInternationalFunds)
        ).disable()
    }
}
