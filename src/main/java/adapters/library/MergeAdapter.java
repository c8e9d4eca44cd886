/*
 * Maps each merged position to a child adapter by walking the children's item counts in the order
 * they were added, so every lookup is one pass over the children. Merged view types are numbered
 * in the order getItemViewType first meets each (child index, local type) pair. onCreateViewHolder
 * turns such a number back into that pair. One shared observer is registered on each added child
 * and answers any child change with a full notifyDataSetChanged of the merged list.
 */
package adapters.library;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter that shows the items of its child adapters one after another, in the order they
 * were added. A single view holder can be added as a one-item child.
 */
public class MergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UnlockSubcomponent {

	private final List<RecyclerView.Adapter> adapters = new ArrayList<>();

	/**
	 * Merged view type -> {child index, child's own view type}.
	 */
	private final List<int[]> viewTypes = new ArrayList<>();

	private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			notifyDataSetChanged();
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			notifyDataSetChanged();
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			notifyDataSetChanged();
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			notifyDataSetChanged();
		}
	};

	public void addAdapter(RecyclerView.Adapter adapter) {
		adapters.add(adapter);
		adapter.registerAdapterDataObserver(observer);
		notifyDataSetChanged();
	}

	public void addViewHolder(RecyclerView.ViewHolder holder) {
		// A single-holder child reports view type 0, but it still gets its own merged type because
		// the child index is part of the pair.
		addAdapter(new SingleHolderAdapter(holder));
	}

	@Override
	public int getItemCount() {
		int count = 0;
		for (RecyclerView.Adapter adapter : adapters) {
			count += adapter.getItemCount();
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		// Example: with children of 2 and 3 items, position 3 goes to child 1 at local position 1.
		int index = childIndex(position);
		int localType = adapters.get(index).getItemViewType(localPosition(index, position));
		for (int i = 0; i < viewTypes.size(); i++) {
			int[] type = viewTypes.get(i);
			if (type[0] == index && type[1] == localType) {
				return i;
			}
		}
		// The table only grows, so a number once handed out maps to the same (child, local type)
		// pair for the adapter's whole life. For example, the first new pair seen becomes type 0
		// and the next becomes 1.
		viewTypes.add(new int[]{index, localType});
		return viewTypes.size() - 1;
	}

	/**
	 * The view types of all children, so a wrapping adapter's own types come after them.
	 */
	@Override
	public int getViewTypeCount() {
		int count = 0;
		for (RecyclerView.Adapter adapter : adapters) {
			count += adapter instanceof UnlockSubcomponent ? ((UnlockSubcomponent) adapter).getViewTypeCount() : 1;
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		int index = childIndex(position);
		RecyclerView.Adapter adapter = adapters.get(index);
		// Children that cannot give items by position, including single-holder children, yield
		// null.
		return adapter instanceof UnlockSubcomponent ? ((UnlockSubcomponent) adapter).getItem(localPosition(index, position)) : null;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Only numbers already handed out by getItemViewType are valid here; RecyclerView asks for
		// an item's type before creating its holder, which fills the table first.
		int[] type = viewTypes.get(viewType);
		return adapters.get(type[0]).onCreateViewHolder(parent, type[1]);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int index = childIndex(position);
		adapters.get(index).onBindViewHolder(holder, localPosition(index, position));
	}

	/**
	 * A position at or past the total count throws, and a negative position maps to child 0.
	 */
	private int childIndex(int position) {
		int start = 0;
		for (int i = 0; i < adapters.size(); i++) {
			// Example: counts 2, 0, 3 give running ends 2, 2, 5, so position 2 fails the first two
			// checks and lands in child 2; a child with no items is never chosen.
			start += adapters.get(i).getItemCount();
			if (position < start) {
				return i;
			}
		}
		throw new IndexOutOfBoundsException("No item at " + position);
	}

	/**
	 * Subtracts the counts of all earlier children; with counts 2, 0, 3, position 4 in child 2
	 * becomes 4 − 2 − 0 = 2.
	 */
	private int localPosition(int index, int position) {
		for (int i = 0; i < index; i++) {
			position -= adapters.get(i).getItemCount();
		}
		return position;
	}

	/**
	 * One item, always shown by the same holder.
	 */
	private static final class SingleHolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private final RecyclerView.ViewHolder holder;

		SingleHolderAdapter(RecyclerView.ViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public int getItemCount() {
			return 1;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return holder;
		}

		/**
		 * Binding leaves the holder exactly as it was given.
		 */
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		}
	}
}
