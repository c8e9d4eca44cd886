/*
 * Builds a section table for a list whose headers sit between items: the key of each header and
 * the flat position it occupies, counting earlier headers. invalidateSections rebuilds both arrays
 * from the source's items and must run after items change; the lookups then scan these arrays,
 * which stay in ascending position order.
 */
package adapters.library;

import java.util.ArrayList;
import java.util.List;

public class SectionIndex<T> implements SectionScroller {
	private Object[] sections = new Object[0];
	private Integer[] sectionPositions = new Integer[0];
	private KeyExtractor<T> keyExtractor;
	private SectionSource<T> source;

	public SectionIndex(KeyExtractor<T> keyExtractor,
			SectionedAdapter<T, ?> adapter) {
		this(keyExtractor, new SectionedAdapterSource<T>(adapter));
	}

	@Override
	public void invalidateSections() {
		List<T> objectList = source.getItems();
		// An empty list with sections on gets a single header at 0 keyed by extractKey(null).
		boolean oneEmptySectionRequired = objectList.isEmpty()
				&& source.isSectionsEnabled();
		if (oneEmptySectionRequired) {
			sections = new Object[1];
			sections[0] = keyExtractor.extractKey(null);
			sectionPositions = new Integer[1];
			sectionPositions[0] = 0;
		} else {
			int size = objectList.size();
			List<Integer> sectionPositions = new ArrayList<Integer>(size);
			List<Object> sections = new ArrayList<Object>(size);
			Object prevObject = null;
			int position = 0;
			for (T object : objectList) {
				Object newSection = keyExtractor.extractKey(object);
				if (newSection != null) {
					// A new header starts only when a non-null key differs from the last non-null
					// key, so keys A, B, A make three sections and null-keyed items join the
					// current one.
					if (prevObject == null || !prevObject.equals(newSection)) {
						sectionPositions.add(position);
						sections.add(newSection);
						// The extra step reserves the header's row: keys A, A, B give headers at 0
						// and 3 with items at 1, 2 and 4.
						position++;
						prevObject = newSection;
					}
				}
				position++;
			}

			this.sections = sections.toArray(new Object[sections.size()]);
			this.sectionPositions = sectionPositions
					.toArray(new Integer[sections.size()]);
		}
	}

	@Override
	public boolean isSectionEnabled(int position) {
		// A position is a header exactly when its section starts there.
		int sectionPosition = getSectionStart(position);
		return sectionPosition == position;
	}

	/**
	 * Returns first position of section for this
	 * <code>position</code> in list
	 * 
	 * @param position
	 *            a position to search for
	 * @return a first section position lefty, that belongs to this section
	 */
	public int getSectionStart(int position) {
		int sectionIndex = getSectionForPosition(position);
		return getPositionForSection(sectionIndex);
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		if (sectionIndex < 0 || sectionIndex >= sectionPositions.length)
			return -1;
		return sectionPositions[sectionIndex];
	}

	@Override
	public int getSectionForPosition(int position) {
		// Returns the last section starting at or before position: with starts [0, 3], position 2
		// gives 0 and 5 gives 1; a position before the first start, or an empty table, gives -1.
		for (int i = 0; i < sectionPositions.length; i++) {
			if (sectionPositions[i] > position)
				return i - 1;
			else if (sectionPositions[i] == position)
				return i;
		}
		return sectionPositions.length - 1;
	}

	@Override
	public Object[] getSections() {
		return sections;
	}

	public SectionIndex(KeyExtractor<T> keyExtractor,
			SectionSource<T> source) {
		this.keyExtractor = keyExtractor;
		this.source = source;
	}

	public static interface SectionSource<T> {
		List<T> getItems();

		boolean isSectionsEnabled();
	}

	public static interface KeyExtractor<T> {
		Object extractKey(T item);
	}

	public static class SectionedAdapterSource<T> extends AdapterSource<T> {
		public SectionedAdapterSource(SectionedAdapter<T, ?> adapter) {
			super(adapter);
		}

		/**
		 * Asks the SectionedAdapter, so its flag decides whether an empty list gets a header.
		 */
		public boolean isSectionsEnabled() {
			if (adapter != null)
				return ((SectionedAdapter<?, ?>) adapter).isSectionsEnabled();
			else
				return ((SectionedListAdapter) listSource).isSectionsEnabled();
		}

	}

	public static class AdapterSource<T> implements SectionSource<T> {
		protected final FilterableListAdapter<T> listSource = null;
		protected final BaseCellAdapter<T, ?> adapter;

		public AdapterSource(BaseCellAdapter<T, ?> adapter) {
			this.adapter = adapter;
		}

		@Override
		public List<T> getItems() {
			if (adapter != null)
				return adapter.getItems();
			else
				return listSource.getVisibleItems();
		}

		@Override
		public boolean isSectionsEnabled() {
			return false;
		}

	}

}
