/*
 * Shows one child BaseAdapter at a time by forwarding each adapter call to it, using a placeholder
 * until the first child is added. One observer follows the active adapter, so only its changes
 * reach this adapter's observers, and view types of all children are stacked so none collide.
 */
package adapters.library;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter, that delegates to one active adapter of its child adapters.
 * Until a child adapter is added, a placeholder adapter is used.<br>
 */
public class ConcatAdapter extends BaseAdapter {

	private final BaseAdapter placeholderAdapter = new CDDState(this);

	private DataSetObserver observer;

	private int activeIndex;

	private List<BaseAdapter> adapters;

	public ConcatAdapter() {

		observer = new WrapperDataObserver(this);
		adapters = new ArrayList<BaseAdapter>();
		activeIndex = -1;
		// The placeholder starts active, so it holds the observer until setActiveAdapter moves it.
		placeholderAdapter.registerDataSetObserver(observer);

	}

	public void addAdapter(BaseAdapter adapter) {
		// Equal adapters are ignored; only the first add leaves the placeholder, later adds keep
		// the current child active.
		if (!adapters.contains(adapter)) {
			adapters.add(adapter);
			if (activeIndex == -1) {
				setActiveAdapter(0);
			}
		}

	}

	@Override
	public boolean areAllItemsEnabled() {
		return getActiveAdapter().areAllItemsEnabled();
	}

	public BaseAdapter getActiveAdapter() {
		return activeIndex == -1 ? placeholderAdapter
				: this.adapters.get(activeIndex);
	}

	@Override
	public int getCount() {
		return getActiveAdapter().getCount();
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return getActiveAdapter().getDropDownView(position, convertView, parent);
	}

	@Override
	public Object getItem(int position) {
		return getActiveAdapter().getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return getActiveAdapter().getItemId(position);
	}

	@Override
	public int getItemViewType(int position) {
		BaseAdapter adapter = getActiveAdapter();
		// -1 is the framework's ignore type, so placeholder views are not recycled.
		if (adapter == placeholderAdapter)
			return -1;
		else {
			// Offset by the type counts of earlier children: with children of 2 and 3 types and
			// the second active, its type 1 becomes 3.
			int typeOffset = 0;
			for (BaseAdapter a : adapters) {
				if (a == adapter)
					break;
				else
					typeOffset += a.getViewTypeCount();
			}
			return typeOffset + adapter.getItemViewType(position);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return getActiveAdapter().getView(position, convertView, parent);
	}

	@Override
	public int getViewTypeCount() {
		int viewTypes = 0;
		for (BaseAdapter adapter : adapters) {
			viewTypes += adapter.getViewTypeCount();
		}
		// With no children the placeholder still needs one type.
		if (viewTypes == 0 && getActiveAdapter() == placeholderAdapter)
			viewTypes = 1;
		return viewTypes;
	}

	@Override
	public boolean hasStableIds() {
		return getActiveAdapter().hasStableIds();
	}

	@Override
	public boolean isEmpty() {
		return getActiveAdapter().isEmpty();
	}

	@Override
	public boolean isEnabled(int position) {
		return getActiveAdapter().isEnabled(position);
	}

	public void setActiveAdapter(int adapterChildPosition) {
		// Unregister before the index changes and register after, so only one adapter feeds the
		// observer; an invalid index throws in get.
		getActiveAdapter().unregisterDataSetObserver(observer);
		activeIndex = adapterChildPosition;
		getActiveAdapter().registerDataSetObserver(observer);
		notifyDataSetChanged();
	}

	public int getAdapterCount() {
		return adapters.size();
	}

}
