/*
 * Presents an item list with section headers mixed in, mapping each flat position either to a
 * section key or to an underlying item. The SectionScroller given to setSectionIndex decides where
 * headers fall and must be set before any position is queried; it is rebuilt whenever items
 * change. Headers use view type 1 and a themed layout, while items go to the subclass's create and
 * bind methods.
 */
package adapters.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.library.util.ItemIds;

/**
 * An adapter, that wraps list to sectioned adapter
 */
public abstract class SectionedAdapter<T, VH extends RecyclerView.ViewHolder>
		extends BaseCellAdapter<T, RecyclerView.ViewHolder> implements
		SectionIndexer {
	private int headerLayoutId = -1;
	private SectionScroller sectionIndex;
	private boolean sectionsEnabled;

	protected SectionedAdapter() {
		// Stable ids let RecyclerView track rows; ids come from the final getItemId below.
		setHasStableIds(true);
	}

	private Object getItemOrSection(int position) {
		if (sectionIndex.isSectionEnabled(position)) {
			int section = getSectionForPosition(position);
			return getSections()[section];
		} else {

			// Shifts past the headers at or before position: with header starts [0, 3], position 4
			// maps to item 2 and position 1 to item 0.
			return super.getItem(position - countSectionsBefore(position));
		}
	}

	/**
	 * Sets interface to find sections in list
	 * 
	 * @param sectionedList
	 *            section source
	 */
	public void setSectionIndex(SectionScroller sectionedList) {
		this.sectionIndex = sectionedList;
	}

	@Override
	public int getPosition(T item) {
		int size = getItemCount();
		for (int i = 0; i < size; i++) {
			if (!sectionIndex.isSectionEnabled(i)) {
				Object object = getItemOrSection(i);
				// Identity comparison over header-free positions; returns -1 when the item is
				// absent.
				if (object == item)
					return i;
			}
		}
		return -1;
	}

	public boolean isSectionHeader(int position) {
		return getItemViewType(position) == 1;
	}

	/**
	 * Sets section header layout id
	 */
	public void setHeaderLayoutId(int headerLayoutId) {
		this.headerLayoutId = headerLayoutId;
	}

	@Override
	protected void onItemsChanged() {
		// Sections are rebuilt before the base class handles the change so header positions match
		// the new items.
		invalidateSections();
		super.onItemsChanged();
	}

	public boolean isSectionsEnabled() {
		return sectionsEnabled;
	}

	public T getItem(int position) {
		// At a header position this returns the section key, not an item.
		return (T) getItemOrSection(position);
	}

	public int getItemCount() {
		return super.getItemCount() + getSections().length;
	}

	public final long getItemId(int position) {
		Object item = getItemOrSection(position);

		if (sectionIndex.isSectionEnabled(position))
			return ItemIds.getId(item);
		return getItemId((T) item);
	}

	/**
	 * Type 1 is reserved for headers, so item types from getItemViewType(T) must avoid 1 or
	 * isSectionHeader and onCreateViewHolder will treat those items as headers.
	 */
	public int getItemViewType(int position) {
		if (sectionIndex.isSectionEnabled(position))
			return 1;
		else
			return getItemViewType(getItem(position));
	}

	public int getPositionForSection(int section) {
		return sectionIndex.getPositionForSection(section);
	}

	public int getSectionForPosition(int position) {
		return sectionIndex.getSectionForPosition(position);
	}

	public Object[] getSections() {
		return sectionIndex.getSections();
	}

	public int getViewTypeCount() {
		return super.getViewTypeCount() + 1;
	}

	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Object item = getItemOrSection(position);
		if (isSectionHeader(position))
			bindSectionHeader((SectionHeaderViewHolder) holder, item, position);
		else
			bindItemViewHolder((VH) holder, (T) (item), position);
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		if (viewType == 1) {
			return createSectionHeaderViewHolder(
					LayoutInflater.from(parent.getContext()), parent);
		} else
			return createItemViewHolder(
					LayoutInflater.from(parent.getContext()), parent, viewType);
	}

	private void invalidateSections() {
		sectionIndex.invalidateSections();
	}

	protected SectionHeaderViewHolder createSectionHeaderViewHolder(
			LayoutInflater inflater, ViewGroup parent) {
		// The layout id is resolved from the theme once and then kept in the field.
		if (headerLayoutId <= 0) {
			headerLayoutId = StyleResources.getSectionHeaderLayout(inflater
					.getContext());
		}
		SectionHeaderViewHolder holder = new SectionHeaderViewHolder(
				inflater.inflate(headerLayoutId, parent, false));
		return holder;
	}

	public int countSectionsBefore(int position) {
		int sectionCount = 0;
		// Counts headers at or before position, not only before it, stopping at the first later
		// one since starts ascend.
		for (int i = 0; i < getSections().length; i++) {
			int sectionPosition = getPositionForSection(i);
			if (sectionPosition <= position) {
				sectionCount++;
			} else
				break;
		}
		return sectionCount;
	}

	protected abstract VH createItemViewHolder(LayoutInflater inflater,
			ViewGroup parent, int viewType);

	protected abstract void bindItemViewHolder(VH holder, T item, int position);

	protected void bindSectionHeader(SectionHeaderViewHolder holder, Object item,
			int position) {
		// Leaves the title as inflated when the key is null.
		if (item != null)
			holder.setTitle(item);
	}

	public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
		public final TextView titleView;

		public SectionHeaderViewHolder(View itemView) {
			super(itemView);
			titleView = (TextView) itemView.findViewById(ViewIds.section_title);
		}

		public void setTitle(Object item) {
			// The title view is optional in the layout; non-text keys are shown via toString.
			if (titleView != null) {
				if (item instanceof CharSequence) {
					titleView.setText((CharSequence) item);
				} else
					titleView.setText(item.toString());
			}
		}

	}

}
