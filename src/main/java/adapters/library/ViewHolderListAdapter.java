package adapters.library;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An simplified sugar API to more easily retrieve data from presistent
 * {@link RecyclerView.ViewHolder} items.<br>
 * 
 * 
 * @see UnlockSubcomponent
 */
public class ViewHolderListAdapter extends RecyclerView.Adapter implements
		UnlockSubcomponent {

	/**
	 * The list is kept by reference, so later changes to it show through getItemCount.
	 */
	private List<RecyclerView.ViewHolder> viewHolders = null;

	public ViewHolderListAdapter(List<RecyclerView.ViewHolder> viewHolders) {
		this.viewHolders = viewHolders;
	}

	/**
	 * Called for view types, that have no view holder in the list.<br>
	 * Throws by default.
	 * 
	 * @param viewType
	 *            a view type to create
	 * 
	 * @see #onCreateViewHolder(ViewGroup, int)
	 */
	protected RecyclerView.ViewHolder createViewHolder(int viewType, ViewGroup parent) {
		throw new UnsupportedOperationException(
				"You must override newViewHolder() or provide viewHolders in constructor!");
	}

	public Object getItem(int position) {
		return viewHolders.get(position);
	}

	public int getItemCount() {
		return viewHolders.size();
	}

	public long getItemId(int position) {
		// Ids and view types are both the position itself.
		return position;
	}

	public int getItemViewType(int position) {
		// Every position is its own view type, so onCreateViewHolder can use viewType as a list
		// index and the type count equals the list size.
		return position;
	}

	public int getViewTypeCount() {
		return viewHolders.size();
	}

	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// nothing to bind
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// A null entry in the list falls through to createViewHolder, which throws by default.
		RecyclerView.ViewHolder dynamicViewHolder = viewHolders.get(viewType);
		if (dynamicViewHolder == null) {
			return createViewHolder(viewType, parent);
		}
		return dynamicViewHolder;
	}

}
