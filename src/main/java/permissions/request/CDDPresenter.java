package permissions.request;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Checks and requests permissions through the activity, fragment or context that a
 * {@link PermissionsRequest} was made for. Only activities and fragments can ask the user.
 */
class CDDPresenter {
	private final Object object;

	CDDPresenter(Object object) {
		this.object = object;
	}

	int checkPermission(String permission) {
		Context context = object instanceof Fragment ? ((Fragment) object).requireContext() : (Context) object;
		return ContextCompat.checkSelfPermission(context, permission);
	}

	boolean canRequestPermissions() {
		return object instanceof Activity || object instanceof Fragment;
	}

	void requestPermissions(String[] permissions, int requestCode) {
		if (object instanceof Fragment) {
			((Fragment) object).requestPermissions(permissions, requestCode);
		} else {
			ActivityCompat.requestPermissions((Activity) object, permissions, requestCode);
		}
	}
}
