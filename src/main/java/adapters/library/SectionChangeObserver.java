/*
 * Resyncs the EndlessAdapter's loading slots with its wrapped count, then notifies its observers.
 */
package adapters.library;

import android.database.DataSetObserver;

class SectionChangeObserver extends DataSetObserver {
	final EndlessAdapter owner;

	SectionChangeObserver(EndlessAdapter owner) {
		this.owner = owner;
	}

	public void onChanged() {

		owner.notifyCountChanged();
		owner.notifyDataSetChanged();

	}

}
