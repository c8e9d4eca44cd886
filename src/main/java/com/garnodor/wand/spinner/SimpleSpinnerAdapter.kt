package com.garnodor.wand.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.library.FilterableListAdapter
import adapters.library.util.StableIds
import com.garnodor.wand.R.layout as Layout2

public abstract class SimpleSpinnerAdapter<T> : FilterableListAdapter<T>() {

  public override fun hasStableIds(): Boolean {
    return true
  }

  protected abstract fun getLabel(item: T): CharSequence?

  protected override fun createView(
    item: T,
    position: Int,
    parent: ViewGroup,
    inflater: LayoutInflater
  ): View {
    return inflater.inflate(Layout2.wand_simple_spinner_item, parent, false)
  }

  protected override fun createDropDownView(
    item: T,
    position: Int,
    parent: ViewGroup,
    inflater: LayoutInflater
  ): View {
    return inflater.inflate(Layout2.wand_simple_spinner_dropdown_item, parent, false)
  }

  /**
   * Both inflated layouts need a TextView root, or this cast throws.
   */
  protected override fun bindView(view: View, item: T, position: Int) {
    (view as TextView).text = getLabel(item)
  }

  /**
   * Ids come from the item itself rather than its position, which is why hasStableIds returns
   * true.
   */
  public override fun getItemId(position: Int): Long {
    return StableIds.idOf(getItem(position))
  }
}
