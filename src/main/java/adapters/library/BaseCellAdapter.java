package adapters.library;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items. Subclasses give each item its id and view type;
 * every change of the list goes through {@link #onItemsChanged()}.
 */
public abstract class BaseCellAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
		implements UnlockSubcomponent {
	private final List<T> items = new ArrayList<T>();
	private final List<T> itemsView = Collections.unmodifiableList(items);
	private boolean autoNotify = true;

	/**
	 * A read-only view of the current items; it follows later changes.
	 */
	public List<T> getItems() {
		return itemsView;
	}

	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Returns the position of the item, or -1 when it is not in the list.
	 */
	public int getPosition(T item) {
		return items.indexOf(item);
	}

	public int getViewTypeCount() {
		return 1;
	}

	public long getItemId(T item) {
		return RecyclerView.NO_ID;
	}

	public int getItemViewType(T item) {
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return getItemId(getItem(position));
	}

	@Override
	public int getItemViewType(int position) {
		return getItemViewType(getItem(position));
	}

	/**
	 * When off, changes of the list notify no observers; the caller dispatches its own updates.
	 */
	public void setAutoNotify(boolean autoNotify) {
		this.autoNotify = autoNotify;
	}

	public void setItems(Collection<T> newItems) {
		setItems(newItems, false);
	}

	public void setItems(Collection<T> newItems, boolean animate) {
		items.clear();
		items.addAll(newItems);
		onItemsChanged();
	}

	public void addItems(Collection<T> newItems) {
		addItems(newItems, false);
	}

	public void addItems(Collection<T> newItems, boolean animate) {
		items.addAll(newItems);
		onItemsChanged();
	}

	protected void onItemsChanged() {
		if (autoNotify)
			notifyDataSetChanged();
	}
}
