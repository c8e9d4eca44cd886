package adapters.library;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lets the {@link ViewStateManager} of an {@link EndlessAdapter} create its progress and error
 * rows through the adapter.
 */
class EndlessAdapterCallback implements ViewStateManager.ViewFactory {
	final EndlessAdapter owner;

	EndlessAdapterCallback(EndlessAdapter owner) {
		this.owner = owner;
	}

	@Override
	public View createLoadingView(ViewGroup parent) {
		return owner.createProgressView(parent);
	}

	@Override
	public View createErrorView(ViewGroup parent) {
		return owner.createErrorView(parent);
	}
}
