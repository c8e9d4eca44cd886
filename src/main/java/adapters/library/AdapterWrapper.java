/*
 * Passes every adapter call straight to the wrapped source, so counts, ids, view types and holders
 * are the source's own. A SourceObserver registered in the constructor turns each kind of source
 * change into one onSourceChanged call. By default that call is a full notifyDataSetChanged, and a
 * subclass can replace it because the method is protected.
 */
package adapters.library;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter that shows another adapter's items unchanged. Any change of the wrapped adapter
 * reaches {@link #onSourceChanged()}.
 */
public class AdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final RecyclerView.Adapter source;

	public AdapterWrapper(RecyclerView.Adapter source) {
		this.source = source;
		// The stable-id flag is copied once, before the observer is registered; if the source's
		// flag changes later, the wrapper does not follow it.
		setHasStableIds(source.hasStableIds());
		source.registerAdapterDataObserver(new SourceObserver());
	}

	/**
	 * Items are only readable from sources that give them by position; others give null.
	 */
	public Object getItem(int position) {
		return source instanceof UnlockSubcomponent ? ((UnlockSubcomponent) source).getItem(position) : null;
	}

	@Override
	public int getItemCount() {
		return source.getItemCount();
	}

	@Override
	public long getItemId(int position) {
		return source.getItemId(position);
	}

	@Override
	public int getItemViewType(int position) {
		return source.getItemViewType(position);
	}

	public int getViewTypeCount() {
		// A source that cannot report its count is taken to use a single view type.
		return source instanceof UnlockSubcomponent ? ((UnlockSubcomponent) source).getViewTypeCount() : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return source.onCreateViewHolder(parent, viewType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		source.onBindViewHolder(holder, position);
	}

	/**
	 * Range events arrive here without their positions, so by default even a one-item insert
	 * becomes a full rebind.
	 */
	protected void onSourceChanged() {
		notifyDataSetChanged();
	}

	private class SourceObserver extends RecyclerView.AdapterDataObserver {
		@Override
		public void onChanged() {
			onSourceChanged();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			onSourceChanged();
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			onSourceChanged();
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			onSourceChanged();
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			onSourceChanged();
		}
	}
}
