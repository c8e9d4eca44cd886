package adapters.library.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stable RecyclerView ids for objects that carry none of their own.
 */
public final class ItemIds {
	private ItemIds() {
	}

	/**
	 * Equal objects get equal ids; the id is never {@link RecyclerView#NO_ID} except for null.
	 */
	public static long getId(Object item) {
		return item == null ? RecyclerView.NO_ID : item.hashCode() & 0xFFFFFFFFL;
	}
}
