/*
 * Relays change and invalidation events from a ConcatAdapter's active child to that adapter's own
 * observers.
 */
package adapters.library;

import android.database.DataSetObserver;

class WrapperDataObserver extends DataSetObserver {

	final ConcatAdapter owner;

	WrapperDataObserver(ConcatAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged() {
		owner.notifyDataSetChanged();
	}

	@Override
	public void onInvalidated() {
		owner.notifyDataSetInvalidated();
	}

}
