/*
 * Fragment with no layout of its own that offers an app self-update in a dialog. A static
 * event-bus hook adds one instance, under TAG, to each allowed activity once it reports an
 * activity event. The presenter pushes an update through showUpdate and asks for storage
 * permission through requestPermissions. Dialog buttons and permission outcomes flow back to the
 * presenter, and the last response is kept as Icepick state.
 */
package com.obdavex.presenters.selfUpdate.view;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;

import com.telvobex.b.a.d_2;
import com.obdavex.BaseActivity;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.core.components.events.Events;
import com.obdavex.core.components.bus.EventBus;
import com.obdavex.model.update.SelfUpdateResponse;
import com.obdavex.presenters.analytics.appboy.AppboyFeedbackActivity;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivity;
import com.obdavex.presenters.selfUpdate.SelfUpdateContract;
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateActivity;
import com.obdavex.presenters.splash.view.SplashActivity;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity;
import com.obdavex.presenters.unlock.fingerprint.setup.view.FingerprintSetupActivity;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyActivity;
import com.obdavex.utils.ErrorReporter;
import com.obdavex.utils.view.ViewMapping;

import icepick.State;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SelfUpdateView extends BaseFragment implements SelfUpdateContract.View {

    public static final String TAG = SelfUpdateView.class.getSimpleName();

    /**
     * Only activities whose class is in this set receive the fragment; any other BaseActivity's
     * events are filtered out.
     */
    private static final Set<Class> allowedActivities = new HashSet<>(Arrays.asList(
            SplashActivity.class,
            CombinedUnlockActivity.class,

            PinSetupActivity.class,
            FingerprintSetupActivity.class,
            ForgotPasswordActivity.class,

            AppboyFeedbackActivity.class,
            ForceUpdateActivity.class,
            ZendeskProxyActivity.class
    ));

    /**
     * Must be called once with the app's bus; each qualifying activity event leads to
     * attachFragment, and stream errors go to ErrorReporter instead of ending in an unhandled
     * error.
     */
    public static void attachWhenActivityReady(EventBus eventBus) {
        eventBus.observe(Events.ActivityEvent.class)
                .filter(Events.instanceOf(BaseActivity.class))
                .filter(Events.inSet(allowedActivities))
                .subscribe(event -> attachFragment((BaseActivity)event.getActivity()),
                        ErrorReporter.errorConsumer());
    }

    /**
     * The tag lookup keeps repeated events for the same activity from stacking several
     * SelfUpdateView instances in its fragment manager.
     */
    private static void attachFragment(BaseActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            Log.d(TAG, "SelfUpdateView attached");
            fragmentManager.beginTransaction()
                    .add(new SelfUpdateView(), TAG)
                    .c();
        }
    }

    SelfUpdateContract.Presenter presenter;

    @State
    SelfUpdateResponse selfUpdateResponse;
    private com.telvobex.ui.b.c_2 updateDialog;
    private com.telvobex.b.a.c_2 storagePermission;

    @Override
    public ViewMapping getScreen() {
        return ViewMapping.builder().build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first callback routes to onUpdateClick; the other two both route to onCloseClick, so
        // every dismissal path ends in the same presenter call.
        updateDialog = new com.telvobex.ui.b.c_2(getDialogManager(), "self-update-dialog")
                .a((dialog, which) -> presenter.onUpdateClick())
                .b((dialog, which) -> presenter.onCloseClick())
                .b(dialog -> presenter.onCloseClick());

        // The helper is built for WRITE_EXTERNAL_STORAGE, and its granted and denied callbacks are
        // forwarded to the presenter.
        storagePermission = new com.telvobex.b.a.c_2(getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        storagePermission.a(new d_2() {
            @Override
            public void a(com.telvobex.b.a.c_2 permissionHelper, String permission) {
                presenter.onStoragePermissionGranted();
            }

            @Override
            public void b(com.telvobex.b.a.c_2 permissionHelper, String permission) {
                presenter.onStoragePermissionDenied();
            }
        });
        getLifecycleDelegate().a(storagePermission);
    }

    /**
     * Builds the dialog text from the response. For a required update the text is the available
     * message, a space, the required message, a blank line, then the description; the title and
     * the negative button switch to their required variants, for example close instead of remind
     * me later.
     */
    @Override
    public void showUpdate(SelfUpdateResponse response) {
        // Stored first so getSelfUpdateResponse and the saved state reflect the response being
        // shown.
        this.selfUpdateResponse = response;

        StringBuilder message = new StringBuilder(getString(R.string.update_available_message,
                getString(R.string.app_name), response.getVersion()));
        if (response.isRequired()) {
            message.append(" ").append(getString(R.string.update_required_message));
        }

        message.append("\n\n");

        // TextUtils.isEmpty is true for both null and "", so either case falls back to the default
        // description string.
        if (TextUtils.isEmpty(response.getDescription())) {
            message.append(getString(R.string.update_description_default));
        } else {
            message.append(response.getDescription());
        }

        updateDialog.a(getText(response.isRequired() ? R.string.update_required_title : R.string.update_available_title));
        updateDialog.b(message.toString());
        updateDialog.c(getText(R.string.update_download));
        updateDialog.d(getText(response.isRequired() ? R.string.update_close : R.string.update_remind_me_later));

        updateDialog.d();
    }

    @Override
    public SelfUpdateResponse getSelfUpdateResponse() {
        return selfUpdateResponse;
    }

    @Override
    public void requestPermissions() {
        storagePermission.n();
    }

}
