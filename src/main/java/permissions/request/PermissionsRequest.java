package permissions.request;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lifecycle.delegate.LifecycleComponent;

/**
 * A class that describes a permission request. <br>
 * The request must be attached to a lifecycle delegate before it is sent.
 * <br>
 */
public class PermissionsRequest extends LifecycleComponent {

	private PermissionStateListener listener;
	private CDDPresenter delegate;
	private int requestCode;
	private Set<String> permissions;
	private PermissionResultCallback resultCallback;

	/**
	 * Constructor of permission request
	 * 
	 * @param object
	 *            object, that handles the permission check
	 * @param permissions
	 *            list of permission names to manage
	 */
	public PermissionsRequest(Object object, String... permissions) {
		// The request code is derived from the names, so the same set of permissions gets the same
		// code in any order, and one duplicate name counts twice here but once in the stored set.
		this(object, hashPermissions(permissions), permissions);
	}

	/**
	 * Returns list of denied permissions
	 */
	private String[] getDeniedPermissions() {
		List<String> deniedPermissions = new ArrayList<String>();
		for (String permission : permissions) {
			if (delegate.checkPermission(permission) != PackageManager.PERMISSION_GRANTED)
				deniedPermissions.add(permission);
		}
		return deniedPermissions.toArray(new String[deniedPermissions.size()]);
	}

	/**
	 * Sets listener for permission results or denies
	 * 
	 * @param listener
	 *            listener to set (or null)
	 */
	public void setListener(PermissionStateListener listener) {
		this.listener = listener;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// With neither a listener nor a callback there is nothing to report, so results are
		// dropped before the request code is even checked.
		if (this.listener == null && resultCallback == null)
			return;

		// Results carrying another request code are ignored.
		if (requestCode == this.requestCode) {
			Set<String> granted = new HashSet<String>(this.permissions.size());
			Set<String> denied = new HashSet<String>(this.permissions.size());
			for (String permission : this.permissions) {

				// The outcome is read back from the delegate for every stored permission, not from
				// grantResults. Permissions that were already granted before the request are
				// therefore reported as granted too.
				if (delegate.checkPermission(permission) == PackageManager.PERMISSION_GRANTED) {
					granted.add(permission);
					if (listener != null)
						listener.onPermissionGranted(this, permission);

				} else {
					denied.add(permission);
					if (listener != null)
						listener.onPermissionDenied(this, permission);

				}
			}

			// The callback runs once, after every per-permission listener call.
			if (resultCallback != null)
				resultCallback.onResult(this, granted, denied);
		}
	}

	/**
	 * Requests permissions from OS, that are not granted yet. If there are
	 * none, or the delegate cannot request them, all permissions are reported
	 * as granted
	 */
	public void request() {
		boolean callListenersImmidiately = false;

		// Throws unless the request is attached.
		if (!isAttached())
			throw new IllegalStateException(
					"PermissionsRequest must be attached to LifecycleDelegate");
		if (delegate.canRequestPermissions()) {
			String[] permissions = getDeniedPermissions();

			if (permissions.length > 0)
				delegate.requestPermissions(permissions, requestCode);
			else
				callListenersImmidiately = true;
		} else
			callListenersImmidiately = true;
		// When nothing needs asking, or the delegate cannot ask, listeners run synchronously
		// inside request(). Every permission is then reported as granted and the denied set is
		// empty.
		if (callListenersImmidiately) {
			if (listener != null)
				for (String permission : this.permissions)
					listener.onPermissionGranted(this, permission);
			if (resultCallback != null)
				resultCallback.onResult(this, this.permissions,
						Collections.<String> emptySet());

		}

	}

	/**
	 * Constructor of permission request
	 * 
	 * @param object
	 *            object, that handles the permission check
	 * @param requestCode
	 *            int request code
	 * 
	 * @param permissions
	 *            list of permission names to manage
	 */
	public PermissionsRequest(Object object, int requestCode,
			String... permissions) {
		this.delegate = new CDDPresenter(object);
		this.requestCode = requestCode;
		// Duplicate names collapse here. The unmodifiable set is handed as is to the callback as
		// the granted collection.
		this.permissions = Collections.unmodifiableSet(new HashSet<String>(
				Arrays.asList(permissions)));
	}

	/**
	 * Sets result callback to process permissions.<br>
	 * 
	 * @param resultCallback
	 *            a PermissionResult callback to access after permissions
	 *            request.
	 */
	public void setResultCallback(PermissionResultCallback resultCallback) {
		this.resultCallback = resultCallback;
	}

	/**
	 * Calculates hash code of permissions
	 */
	static int hashPermissions(String[] permissions) {
		int hash = 0;
		for (String permission : permissions)
			hash += permission.hashCode();
		// The sum may wrap in int arithmetic before the mask, and the result always lies in
		// 0..65535. For example, a sum of 0x12345 gives 0x2345.
		return hash & 0xFFFF;
	}

}
