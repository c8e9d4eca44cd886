package adapters.library;

/**
 * An adapter that gives its items by position and says how many view types it uses, so a
 * wrapping adapter can read through it.
 */
public interface UnlockSubcomponent {
	Object getItem(int position);

	int getViewTypeCount();
}
