/*
 * Filters memorable word input through its allowlist parent and puts the field into the error
 * state with the given message whenever that filtering changes the typed text.
 */
package com.obdavex.presenters.memorableWord.setup

import android.text.Spanned
import androidx.annotation.StringRes
import app.spans.CharAllowlistFilter
import app.wand.inputlayout.WandInputLayout
import kotlinx.android.synthetic.main.memorable_word_setup_fragment.*

// Shows an error on the memorable word field whenever the filter rejects input.
class MemorableWordInputFilter(
  private val fragment: MemorableWordSetupFragment,
  @StringRes private val errorResId: Int,
  charFilter: (Char) -> Boolean
) : CharAllowlistFilter(charFilter) {

  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    val filtered = super.filter(source, start, end, dest, dstart, dend)
    // Under the InputFilter contract, null means the source is kept unchanged, so a non-null
    // result means some typed characters were dropped or replaced.
    if (filtered != null) {
      fragment.ilMemorableWord.setBottomTextAndState(fragment.getText(errorResId), WandInputLayout.InputState.ERROR)
    }

    return filtered
  }
}
