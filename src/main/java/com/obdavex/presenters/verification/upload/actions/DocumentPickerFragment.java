package com.obdavex.presenters.verification.upload.actions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obdavex.BaseFragment;

import common.ui.lifecycle.objects.LifecycleObjectsGroup;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import permissions.request.PermissionsRequest;

/**
 * Requests READ_EXTERNAL_STORAGE, launches the document picker and publishes the chosen URI.
 */
public class DocumentPickerFragment extends LifecycleObjectsGroup {

    private PublishSubject<Uri> uriSubject;
    private PermissionsRequest permissionRequest;
    private BaseFragment host;
    private String key;
    boolean permissionPending;
    private boolean waitingForResult;

    /**
     * key must be set before permissionRequest is built, because instanceKey() appends key and the request
     * code is hashed from that string. As an example, a hash of 0x12345 becomes 0x12346, and
     * masking with 0xffff gives 0x2346.
     */
    public DocumentPickerFragment(BaseFragment host, String key) {
        this.host = host;
        this.key = key;

        uriSubject = PublishSubject.create();

        // The request code is derived from the instance key and kept within 16 bits.
        permissionRequest = new PermissionsRequest(host, (instanceKey().hashCode() + 1) & 0x0000ffff,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        permissionRequest.setListener(new PermissionCallback(this));
        attachToLifecycle(permissionRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }

        // Restores the flag saved in onSaveInstanceState(), so a result that arrives after the state is restored is
        // still accepted.
        waitingForResult = savedInstanceState.getBoolean(instanceKey() + "waiting_for_result");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(instanceKey() + "waiting_for_result", waitingForResult);
    }

    protected String instanceKey() {
        return DocumentPickerFragment.class.getName() + key;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores results that arrive when no pick was started here.
        if (!waitingForResult) {
            return;
        }

        // The flag is cleared before the checks, so a cancelled or non-matching result also ends
        // the wait.
        waitingForResult = false;
        // 8991 must match the code passed to startActivityForResult() in startPicker().
        if (requestCode == 8991 && resultCode == Activity.RESULT_OK) {
            emitUri(data);
        }
    }

    /**
     * This is a PublishSubject, so subscribers see only URIs emitted after they subscribe.
     */
    public Observable<Uri> observeUris() {
        return uriSubject;
    }

    public void requestPermission() {
        // The flag is set before request(), so the callback finds it set no matter how soon the answer
        // arrives.
        permissionPending = true;
        permissionRequest.request();
    }

    private void emitUri(Intent data) {
        // A missing intent or a missing data URI emits nothing.
        Uri uri = data != null ? data.getData() : null;
        if (uri != null) {
            uriSubject.onNext(uri);
        }
    }

    final void startPicker() {
        // The flag is set before startActivityForResult(), so onActivityResult() does not drop the result.
        waitingForResult = true;
        host.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), 8991);
    }
}
