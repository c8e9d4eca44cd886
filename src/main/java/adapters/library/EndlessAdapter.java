package adapters.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.library.util.ItemIds;

/**
 * An adapter that wraps another adapter and shows progress and error items at
 * the start or the end of its data. <br>
 * Use {@link #setPendingObject(StateListener)} or related method to
 * intercept a loading state.<br>
 */
public class EndlessAdapter extends AdapterWrapper implements LoadMoreAdapter {
	private ViewStateManager helper;
	private int progressLayoutId;
	private int errorLayoutId;

	public EndlessAdapter(RecyclerView.Adapter source) {
		// A layout id of -1 means the layout is resolved from the theme when the first view is
		// created.
		this(source, -1, -1);
	}

	private void initHelper() {
		helper = new ViewStateManager(new EndlessAdapterCallback(this),
				new SectionChangeObserver(this));
		// Slots are sized from the wrapped adapter's count, so this must run after super(source).
		helper.updateSlots(super.getItemCount());
	}

	final void notifyCountChanged() {
		helper.updateSlots(super.getItemCount());
	}

	/**
	 * Sets error state for this position<br>
	 * 
	 * @param position
	 *            a load position to set
	 */
	public void setLoadingListener(LoadPosition position) {
		helper.setError(position);
	}

	/**
	 * Sets progress layout id
	 * 
	 * @param progressLayoutId
	 *            layout of the progress item
	 */
	public void setProgressLayoutId(int progressLayoutId) {
		this.progressLayoutId = progressLayoutId;
	}

	/**
	 * Loading positions return the helper's state object. Other positions are shifted by
	 * adjustPosition into the wrapped adapter's index.
	 */
	public Object getItem(int position) {
		if (isLoadingPosition(position))
			return helper.getStateAt(position);
		else
			return super.getItem(helper.adjustPosition(position));
	}

	public int getItemCount() {
		return helper.getExtendedCount(super.getItemCount());
	}

	public long getItemId(int position) {
		if (isLoadingPosition(position)) {
			return ItemIds.getId(getItem(position));
		}
		return super.getItemId(helper.adjustPosition(position));
	}

	/**
	 * With n wrapped view types, progress uses type n and error uses type n+1. For example, with 3
	 * wrapped types, progress is 3 and error is 4.
	 */
	public int getItemViewType(int position) {
		if (isLoadingPosition(position)) {

			if (helper.isError(helper.getStateAt(position))) {
				return super.getViewTypeCount() + 1;
			} else {
				return super.getViewTypeCount();// progress
			}

		}
		return super.getItemViewType(helper.adjustPosition(position));
	}

	/**
	 * The two extra types are the progress item and the error item. They must stay in step with
	 * getItemViewType and onCreateViewHolder.
	 */
	public int getViewTypeCount() {
		return super.getViewTypeCount() + 2;
	}

	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The helper sees every bound position, including wrapped items, before any binding
		// happens; the views it keeps per slot are inflated in the bound row's context.
		helper.getView(position, new android.widget.FrameLayout(holder.itemView.getContext()), super.getItemCount());

		if (!isLoadingPosition(position))
			super.onBindViewHolder(holder, helper.adjustPosition(position));

	}

	@Override
	protected void onSourceChanged() {
		// Slots are updated before super notifies, so counts read during the notification are
		// already current.
		notifyCountChanged();
		super.onSourceChanged();
	}

	public EndlessAdapter(RecyclerView.Adapter source, int progressLayoutId,
			int errorLayoutId) {
		super(source);
		this.progressLayoutId = progressLayoutId;
		this.errorLayoutId = errorLayoutId;
		initHelper();
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View view;
		int adapterViewTypeCount = super.getViewTypeCount();
		// These comparisons must match the type numbers returned by getItemViewType.
		if (viewType == adapterViewTypeCount) {
			view = createProgressView(parent);
			return new LoadingViewHolder(view);
		} else if (viewType == adapterViewTypeCount + 1) {
			view = createErrorView(parent);
			return new LoadingViewHolder(view);

		}
		return super.onCreateViewHolder(parent, viewType);
	}


	public void setPendingObject(StateListener pendingObject) {
		helper.setListener(pendingObject);
	}

	/**
	 * 
	 * Returns true, if this position is expanded for loading
	 */
	public boolean isLoadingPosition(int position) {
		return helper.hasViewAt(position);
	}

	/**
	 * Resets loading item at this position
	 * 
	 * @param position
	 *            a load position to reset
	 */
	public void setErrorListener(LoadPosition position) {
		helper.resetSlot(position);

	}

	/**
	 * Enables & disables loading indicator at this position
	 * 
	 * @param position
	 *            a load position to change
	 * @param enabled
	 *            true to enable
	 */
	public void setLoadListener(LoadPosition position, boolean enabled) {
		helper.setEnabled(position, enabled);
	}

	protected View createProgressView(ViewGroup parent) {
		// The theme lookup runs only once, and the resolved id is cached in the field.
		if (progressLayoutId <= 0) {
			progressLayoutId = StyleResources.getProgressLayout(parent
					.getContext());
		}
		return LayoutInflater.from(parent.getContext()).inflate(
				progressLayoutId, parent, false);
	}

	/**
	 * Retries loading
	 */
	public void retryLoading() {
		helper.resetAll();
	}

	/**
	 * Turns off loading at this position
	 */
	public void setOnMoreListener(LoadPosition position) {
		helper.disableSlot(position);
	}

	public void setLoadThreshold(float threshold) {
		helper.setPreloadRatio(threshold);
	}

	/**
	 * Clears error at this position
	 */
	public void setDataListener(LoadPosition position) {
		helper.clearError(position);
	}

	protected View createErrorView(ViewGroup parent) {
		if (errorLayoutId <= 0) {
			errorLayoutId = StyleResources.getErrorLayout(parent.getContext());
		}
		View errView = LayoutInflater.from(parent.getContext()).inflate(
				errorLayoutId, parent, false);
		// Made clickable so a tap on the error item retries loading.
		errView.setClickable(true);
		errView.setOnClickListener(new RetryClickListener(this));
		return errView;
	}

	private static class LoadingViewHolder extends RecyclerView.ViewHolder {
		View loadingView;

		public LoadingViewHolder(View itemView) {
			super(itemView);
			loadingView = itemView;
		}

	}

}
