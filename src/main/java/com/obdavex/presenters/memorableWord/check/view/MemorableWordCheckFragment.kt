/*
 * Shows a code-style input for chosen letters of a memorable word, under a title naming the
 * requested positions. A done menu item is enabled or disabled by a TextFieldValidator watching
 * that input. The options menu and the view can be created in either order, so each side checks
 * whether the other exists before wiring them together. The hint dialog is built once in onCreate,
 * and its two buttons call back into the presenter. showIndexes sizes both the input and the
 * validator to the number of requested positions.
 */
package com.obdavex.presenters.memorableWord.check.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.res.bindClick
import app.spans.format
import app.ui.compat.obtainThemeColor
import common.ui.dialogs.alert.AlertDialogManager
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckContract
import com.obdavex.presenters.memorableWord.check.MemorableWordCheckFragmentPresenter
import com.obdavex.utils.cryptotag.TextFieldValidator
import com.garnodor.wand.pin.WandCodeInput
import javax.inject.Inject

class MemorableWordCheckFragment : BaseFragment(), MemorableWordCheckContract.View {

    @Inject lateinit var presenter: MemorableWordCheckFragmentPresenter

    private lateinit var hintDialog: AlertDialogManager

    private var doneMenuItem: MenuItem? = null
    private lateinit var inputFilledWatcher: TextFieldValidator

    override fun setButtonEnabled(isEnabled: Boolean) {
        // This does nothing while the fragment has no context. Passing true selects the theme's
        // error text colour, and false selects the primary colour.
        context?.let { context ->
            requireView().findViewById<TextView>(ViewIds.title).setTextColor(
                if (isEnabled) context.obtainThemeColor(R.attr.wand_textColorError)
                else context.obtainThemeColor(R.attr.wand_textColorPrimary)
            )
        }
    }

    override fun showHint(hint: String) {
        hintDialog.setMessage(hint)
        hintDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Only one dialog exists per fragment instance, so showHint just swaps in the message
        // before showing it.
        hintDialog = AlertDialogManager(baseActivity, "memorableWordHint").apply {
            setTitle(getText(R.string.memword_check_hint_dialog_title))
            setPositiveButton(
                getText(R.string.memword_check_hint_dialog_button_positive),
                DialogInterface.OnClickListener { _, _ ->
                    presenter.onResumed()
                }
            )
            setNegativeButton(
                getText(R.string.memword_check_hint_dialog_button_negative),
                DialogInterface.OnClickListener { _, _ ->
                    presenter.onNextClicked()
                }
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_button_menu, menu)
        doneMenuItem = menu.findItem(R.id.done)
        // The menu may be created after the view, so push the current state to the new item
        if (::inputFilledWatcher.isInitialized)
            inputFilledWatcher.notifyListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.memorable_word_check_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(ViewIds.btnHint).bindClick { presenter.onBackClicked() }

        val lettersInput = view.findViewById<WandCodeInput>(ViewIds.lettersInput)
        // The starting threshold comes from the input's current maxLength, and showIndexes later
        // overwrites it.
        inputFilledWatcher = TextFieldValidator(lettersInput.maxLength).apply {
            addFields(lettersInput)
            // The safe call drops updates that arrive before the menu exists. onCreateOptionsMenu
            // then re-pushes the current state to the new item.
            setOnValidityChanged { isValid -> doneMenuItem?.isEnabled = isValid }
        }
    }

    override fun clearInput() {
        requireView().findViewById<WandCodeInput>(ViewIds.lettersInput).setText("")
    }

    /**
     * The text is read from the view on every call. requireView throws if the view has not been
     * created or has already been destroyed.
     */
    override fun getEnteredText(): String =
        requireView().findViewById<WandCodeInput>(ViewIds.lettersInput).text.toString()

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // Only the done item is handled here, and returning false leaves every other item to other
        // handlers.
        if (item.itemId != R.id.done)
            return false
        presenter.onDestroyed()
        return true
    }

    override fun showIndexes(indices: List<Int>, messageResId: Int) {
        // For example, indices [2, 5, 7] give a length of 3, and joinToString turns them into "2,
        // 5, 7", which goes to format along with the "@" marker.
        val maxLength = indices.size
        requireView().findViewById<WandCodeInput>(ViewIds.lettersInput).maxLength = maxLength
        // This keeps the validator's length threshold equal to the number of requested letters,
        // matching the input's new maxLength.
        inputFilledWatcher.minLength = maxLength
        requireView().findViewById<TextView>(ViewIds.title).setText(
            getText(messageResId).format("@", indices.joinToString())
        )
    }
}
