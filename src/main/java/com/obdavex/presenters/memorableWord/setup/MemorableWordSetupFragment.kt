/*
 * Builds the setup screen for a memorable word and its hint, and leaves all decisions to the
 * injected presenter. onCreate builds the logout and hint help dialogs, and onViewCreated wires
 * the hint field's editor action and help icon. Saving from the menu or the keyboard clears both
 * fields' error states, hides the keyboard and calls presenter.save. getViewMapping pairs each
 * input layout with its ValidatedField key.
 */
package com.obdavex.presenters.memorableWord.setup

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.activity.hideKeyboard
import app.ui.text.appendFilter
import common.ui.dialogs.alert.AlertDialogManager
import app.ui.text.removeFilter
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.presenters.unlock.pin.common.LogoutDialog
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject
import kotlinx.android.synthetic.main.memorable_word_setup_fragment.*

class MemorableWordSetupFragment : BaseFragment(), MemorableWordSetupContract.View {

  @Inject lateinit var presenter: MemorableWordSetupPresenter

  private lateinit var logoutDialogManager: LogoutDialog
  private lateinit var hintDialogManager: AlertDialogManager

  // Holds the filter currently installed on the word field so the next setCharacterFilter call can
  // remove it. It is null until the first call.
  private var passwordFilter: InputFilter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Needed so the save menu item is inflated and its clicks reach onOptionsItemSelectedSafe.
    setHasOptionsMenu(true)

    // The bound reference presenter::logout reads the lateinit presenter immediately, so injection
    // must have happened before this line runs.
    logoutDialogManager = LogoutDialog(requireContext(), requireFragmentManager(), "logout-from-memo-word", presenter::logout)

    hintDialogManager = AlertDialogManager(requireFragmentManager(), "hint-memo-word")
    with(hintDialogManager) {
      setTitle(getString(R.string.memword_setup_hint_dialog_title))
      setMessage(getText(R.string.memword_setup_hint_dialog_message))
      // Only the negative button reaches the presenter; the positive button is given no listener
      // here.
      setNegativeButton(getString(R.string.memword_setup_hint_dialog_button_negative), DialogInterface.OnClickListener { _, _ -> presenter.onHintRequested() })
      setPositiveButton(getString(R.string.memword_setup_hint_dialog_button_positive))
      setCancelable(true)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.save_button_menu, menu)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.memorable_word_setup_fragment, container, false)

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    etMemorableWordHint
      .setOnEditorActionListener { _, _, _ ->
        save()
        // Returning true marks every editor action as consumed, so any IME action on the hint
        // field triggers a save instead of the default behaviour.
        return@setOnEditorActionListener true
      }

    ilMemorableWordHint
      .setOnActionClickListener { hintDialogManager.show() }
  }

  override fun getViewMapping(): ViewMapping {
    return ViewMapping.builder()
      .add(ilMemorableWord, ValidatedField.MEMORABLE_WORD)
      .add(ilMemorableWordHint, ValidatedField.MEMORABLE_WORD_HINT)
      .build()
  }

  // Because || short-circuits, the base handler runs only when the presenter returns false.
  override fun handleBackPressed(savedState: Boolean): Boolean = presenter.handleBack(savedState) || super.handleBackPressed(savedState)

  override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = when (item.itemId) {
    R.id.save -> {
      save()
      true
    }
    else -> false
  }

  override fun getPassword(): String = etMemorableWord.text.toString()

  override fun getHintText(): String = etMemorableWordHint.text.toString()

  override fun showLogoutDialog() {
    logoutDialogManager.show()
  }

  override fun setCharacterFilter(errorResId: Int, charFilter: (Char) -> Boolean) {
    // Removing the previous filter first means repeated calls replace the rule instead of stacking
    // filters on the field.
    passwordFilter?.let {
      etMemorableWord
        .removeFilter(it)
    }

    // The filter holds this fragment and reaches the word layout through it whenever it changes
    // input.
    val filter = MemorableWordInputFilter(this, errorResId, charFilter)
    etMemorableWord
      .appendFilter(filter)
    passwordFilter = filter
  }

  private fun save() {
    // Clearing both layouts first drops any earlier error, including one set by the character
    // filter, before the presenter runs its save.
    ilMemorableWord.resetInputState()
    ilMemorableWordHint.resetInputState()
    activity?.hideKeyboard()
    presenter.save()
  }
}
