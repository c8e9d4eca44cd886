package permissions.request;

/**
 * A listener on permissions request
 * 
 * 
 * @see PermissionsRequest
 * 
 */
public interface PermissionStateListener {

	/**
	 * Called when permission is granted
	 * 
	 * @param request
	 *            original request
	 * @param permission
	 *            permission granted
	 * 
	 * @see android.Manifest.permission
	 */
	void onPermissionGranted(PermissionsRequest request, String permission);

	/**
	 * Called when permission is denied
	 * 
	 * @param request
	 *            original request
	 * @param permission
	 *            permission, that was denied
	 * 
	 * @see android.Manifest.permission
	 */
	void onPermissionDenied(PermissionsRequest request, String permission);

}
