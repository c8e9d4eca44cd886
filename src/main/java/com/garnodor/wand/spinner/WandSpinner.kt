/*
 * Lets one external OnItemSelectedListener and any number of lambda listeners all see selection
 * changes. SelectionForwarder takes the platform listener slot once, in init, and the overridden
 * setOnItemSelectedListener only stores the caller's listener. The forwarder calls that stored
 * listener first, then the lambdas in the order they were added.
 */
package com.garnodor.wand.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.garnodor.wand.R.attr as AttrIds

public class WandSpinner
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = AttrIds.wand_spinnerStyle,
  mode: Int = -1
) : AppCompatSpinner(context, attrs, defStyleAttr, mode) {

  private var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null
  // Keeps insertion order and ignores a listener instance that is added twice.
  private val selectionListeners = LinkedHashSet<(Int, Any?) -> Unit>()

  init {
    // This calls super because the override below would only store the forwarder, not install it.
    super.setOnItemSelectedListener(SelectionForwarder(this))
  }

  fun addSelectionListener(listener: (position: Int, selectedItem: Any?) -> Unit) {
    selectionListeners += listener
  }

  public override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
    onItemSelectedListener = listener
  }

  // Passes selection events on to the external listener and to every added selection listener.
  private class SelectionForwarder(private val spinner: WandSpinner) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
      spinner.onItemSelectedListener?.onItemSelected(adapterView, view, position, id)

      spinner.selectionListeners
        .toList()
        .forEach { callback ->
          callback.invoke(position, spinner.selectedItem)
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
      spinner.onItemSelectedListener?.onNothingSelected(adapterView)

      spinner.selectionListeners
        .toList()
        .forEach { callback ->
          callback.invoke(AdapterView.INVALID_POSITION, null)
        }
    }
  }
}
