package permissions.request;

import java.util.Collection;

/**
 * A callback listener for permission result
 * 
 * 
 * @see PermissionsRequest
 * 
 */
public interface PermissionResultCallback {
	/**
	 * Callback
	 * 
	 * @param request
	 *            original request
	 * @param granted
	 *            list with permission names, that are granted
	 * @param denied
	 *            list with permission names, that are denied
	 */
	void onResult(PermissionsRequest request, Collection<String> granted,
			Collection<String> denied);
}
