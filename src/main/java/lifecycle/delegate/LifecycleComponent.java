package lifecycle.delegate;

import com.mvp.lifecycle.dispatch.NavigationDispatcher;

/**
 * A part that a screen's lifecycle delegate holds and forwards its callbacks to while it is
 * attached.
 */
public abstract class LifecycleComponent implements NavigationDispatcher {
	private boolean attached;

	/**
	 * Called by the delegate when this component is registered with it.
	 */
	public void onAttached() {
		attached = true;
	}

	/**
	 * Called by the delegate when this component is unregistered.
	 */
	public void onDetached() {
		attached = false;
	}

	public boolean isAttached() {
		return attached;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
