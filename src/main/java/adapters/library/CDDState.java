package adapters.library;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The empty adapter a {@link ConcatAdapter} shows until its first child adapter is added.
 */
class CDDState extends BaseAdapter {
	final ConcatAdapter owner;

	CDDState(ConcatAdapter owner) {
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return convertView;
	}
}
