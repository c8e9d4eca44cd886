/*
 * Attaches a self-update fragment to each allowed screen as it starts, then shows the update
 * dialog and runs the storage-permission step. bindEvents listens for activity-start events on an
 * EventBus and adds one untagged-container fragment under TAG to matching activities. onCreate
 * builds the shared dialog manager and the permission request. The view-contract methods
 * showUpdate and showNoUpdate then drive the dialog and the request. Button and permission results
 * go back to the presenter.
 */
package com.obdavex.presenters.selfUpdate.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obdavex.BaseActivity;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.di.activityresult.ActivityEvent;
import com.obdavex.di.cache.EventBus;
import com.obdavex.model.selfUpdate.SelfUpdateResponse;
import com.obdavex.presenters.authRecovery.view.ForgotPasswordActivity;
import com.obdavex.presenters.selfUpdate.SelfUpdateActions;
import com.obdavex.presenters.selfUpdate.SelfUpdateContract;
import com.obdavex.presenters.serviceState.forceUpdate.view.ForceUpdateActivity;
import com.obdavex.presenters.splash.view.SplashActivity;
import com.obdavex.presenters.unlock.combined.view.CombinedUnlockActivity;
import com.obdavex.presenters.unlock.pin.setup.view.PinSetupActivity;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyActivity;
import com.obdavex.utils.ErrorLogger;
import com.obdavex.utils.view.ViewMapping;

import common.ui.dialogs.alert.AlertDialogManager;
import permissions.request.PermissionsRequest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SelfUpdateFragment extends BaseFragment implements SelfUpdateContract.View {

    /**
     * Used both as the fragment-manager tag that addToActivity checks for duplicates and as the
     * log tag.
     */
    public static final String TAG = "f";

    /**
     * Assigned by SelfUpdateFragmentMembersInjector.injectPresenter. It is package-private so that
     * the injector and SelfUpdateDialogListener can reach it. It must be non-null whenever a
     * dialog button, the cancel listener or a permission callback runs.
     */
    SelfUpdateActions presenter;

    /**
     * Only starts of these exact activity classes lead to the fragment being attached; any class
     * not listed is skipped by bindEvents.
     */
    private static final Set<Class> ALLOWED_ACTIVITIES;
    static {
        ALLOWED_ACTIVITIES = new HashSet<>(Arrays.asList(new Class[]{
                SplashActivity.class,
                CombinedUnlockActivity.class,
                PinSetupActivity.class,
                ForgotPasswordActivity.class,
                ForceUpdateActivity.class,
                ZendeskProxyActivity.class
        }));
    }

    /**
     * Until this runs, no fragment is attached this way. Errors raised in the stream go to
     * ErrorLogger's shared consumer instead of the subscriber.
     */
    public static void bindEvents(EventBus eventBus) {
        // The BaseActivity filter runs first, which is what makes the cast in the subscriber hold.
        eventBus.observe(ActivityEvent.ActivityStartedEvent.class)
                .filter(ActivityEvent.isInstanceOf(BaseActivity.class))
                .filter(ActivityEvent.isInstanceOfAny(ALLOWED_ACTIVITIES))
                .subscribe(
                        event -> addToActivity((BaseActivity) event.getActivity()),
                        ErrorLogger.INSTANCE.getErrorConsumer()
                );
    }

    private AlertDialogManager dialog;
    private PermissionsRequest permissionRequest;

    public SelfUpdateFragment() {
    }

    @Override
    public void showNoUpdate() {
        // Uses the request built in onCreate, so this must not run before onCreate. Grant or
        // denial comes back through SelfUpdateDialogListener.
        permissionRequest.request();
    }

    @Override
    public ViewMapping getViewMapping() {
        // Empty mapping: the fragment binds no views of its own.
        return ViewMapping.builder().build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cancelling the dialog counts the same as the negative button (set in showUpdate): both
        // call saveUpdate.
        AlertDialogManager dialogManager = new AlertDialogManager(baseActivity, "self-update-dialog");
        dialog = dialogManager.setOnCancelListener(dialogInterface -> presenter.saveUpdate());

        permissionRequest = new PermissionsRequest(getActivity(),
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        permissionRequest.setListener(new SelfUpdateDialogListener(this));
        getLifecycleComponent().register(permissionRequest);
    }

    private static void addToActivity(BaseActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The tag lookup stops a repeated start of the same activity, or one whose fragments were
        // restored, from getting a second instance.
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            Log.d(TAG, "SelfUpdateView attached");
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Added with a tag but no container id, so the fragment has no place in the layout.
            fragmentTransaction.add(new SelfUpdateFragment(), TAG);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void showUpdate(SelfUpdateResponse update) {

        int titleRes;
        // Required and optional updates differ in message format, title and negative label; the
        // positive button is shared.
        if (update.isRequired()) {
            titleRes = R.string.update_required_dialog_message_part1_format;
        } else {
            titleRes = R.string.update_available_dialog_message_part1_format;
        }
        // For a required update with version 2.1 and an empty description, the message is the
        // required format filled with app name and 2.1, a blank line, then the default second
        // part. TextUtils.isEmpty treats null and empty alike.
        StringBuilder message = new StringBuilder(getString(titleRes,
                getString(R.string.app_name),
                update.getVersion()));
        message.append("\n\n");

        if (TextUtils.isEmpty(update.getDescription())) {
            message.append(getString(R.string.update_dialog_message_part2_default));
        } else {
            message.append(update.getDescription());
        }

        // The same dialog manager is reused, and each call overwrites title, message and both
        // buttons before show.
        dialog.setTitle(getText(update.isRequired()
                ? R.string.update_required_dialog_title
                : R.string.update_available_dialog_title));

        dialog.setNegativeButton(getText(update.isRequired()
                ? R.string.update_required_dialog_button_negative
                : R.string.update_available_dialog_button_negative),
                (dialogInterface, i) -> presenter.saveUpdate());

        dialog.setMessage(message.toString());
        dialog.setPositiveButton(getText(R.string.update_dialog_button_positive),
                (dialogInterface, i) -> presenter.onContinueClicked());
        dialog.show();
    }
}
