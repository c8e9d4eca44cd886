package adapters.library;

/**
 * A {@link FilterableListAdapter} whose list can be shown with section headers.
 */
public abstract class SectionedListAdapter<T> extends FilterableListAdapter<T> {
	private boolean sectionsEnabled;

	public boolean isSectionsEnabled() {
		return sectionsEnabled;
	}
}
