/*
 * Wraps a SimpleSpinnerAdapter and puts one disabled placeholder row in front of its items, so
 * each spinner position is one more than the wrapped adapter's position. For row 0, getItem
 * returns null, getItemId returns -1, and the views come from this class's own layouts. All other
 * rows, observers and stable ids are passed to the wrapped adapter after subtracting one.
 */
package com.garnodor.wand.spinner

import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.garnodor.wand.R.layout as Layout2

public open class PlaceholderSpinnerAdapter<T>(
  private val adapter: SimpleSpinnerAdapter<T>,
  private val layoutResId: Int = Layout2.wand_simple_spinner_placeholder_item,
  private val dropDownResId: Int = -1,
  private val placeholder: CharSequence? = null
) : SpinnerAdapter, ListAdapter {

  public override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = when (position) {
      // Without a drop-down layout, the placeholder row in the drop-down is a blank View.
      0 -> if (dropDownResId == -1) View(parent.context) else createDropDownView(parent)
      else -> adapter.getDropDownView(position - 1, null, parent)
    }
    return view
  }

  public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    // For example, position 3 asks the wrapped adapter for its position 2. convertView is never
    // passed on, so the wrapped adapter always receives null.
    val view = when (position) {
      0 -> createPlaceholderView(parent)
      else -> adapter.getView(position - 1, null, parent)
    }
    return view
  }

  public override fun unregisterDataSetObserver(observer: DataSetObserver) {
    adapter.unregisterDataSetObserver(observer)
  }

  public override fun registerDataSetObserver(observer: DataSetObserver) {
    adapter.registerDataSetObserver(observer)
  }

  public override fun isEmpty(): Boolean {
    return adapter.isEmpty
  }

  public override fun getItemViewType(position: Int): Int {
    return 0
  }

  public override fun getViewTypeCount(): Int {
    return 1
  }

  public override fun hasStableIds(): Boolean {
    return adapter.hasStableIds()
  }

  public override fun isEnabled(position: Int): Boolean {
    return position != 0
  }

  public override fun areAllItemsEnabled(): Boolean {
    return false
  }

  public override fun getCount(): Int {
    // The placeholder row is only counted when there are items.
    val count = adapter.count
    // For example, 3 wrapped items give 4 rows, while 0 items give 0 rows rather than a lone
    // placeholder.
    return if (count == 0) 0 else count + EXTRA
  }

  public override fun getItem(position: Int): Any? {
    return if (position == 0) null else adapter.getItem(position - 1)
  }

  public override fun getItemId(position: Int): Long {
    // Position 0 yields -1, which is (0 - 1), and position 2 returns the wrapped id of item 1.
    return if (position >= 1) adapter.getItemId(position - 1) else (position - 1).toLong()
  }

  private fun getLayoutInflater(parent: ViewGroup): LayoutInflater {
    return LayoutInflater.from(parent.context)
  }

  protected open fun createDropDownView(parent: ViewGroup): View {
    return getLayoutInflater(parent).inflate(dropDownResId, parent, false)
  }

  protected open fun createPlaceholderView(parent: ViewGroup): View {
    val view = getLayoutInflater(parent).inflate(layoutResId, parent, false)
    // The text is set only when the inflated root is a TextView; a null placeholder keeps the
    // layout's own text.
    placeholder?.let {
      if (view is TextView) view.text = it
    }
    return view
  }

  public fun setItems(newItems: Collection<T>) {
    adapter.replaceItems(newItems, true)
  }

  public companion object {

    /**
     * Number of rows placed before the wrapped items.
     */
    private const val EXTRA = 1
  }
}
