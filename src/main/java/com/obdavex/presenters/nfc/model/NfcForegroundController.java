/*
 * Turns NFC foreground dispatch on and off to follow the host activity's lifecycle. On each resume
 * it asks for the NFC permission, and when the permission is granted the NfcForegroundListener
 * calls enableForeground while this component is attached. On pause, dispatch is switched off. The
 * NfcAdapter is looked up lazily and reused, and every public method shares it. When the adapter
 * is null, each method does nothing, or reports false or null.
 */
package com.obdavex.presenters.nfc.model;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.obdavex.BaseActivity;
import lifecycle.delegate.LifecycleComponent;
import permissions.request.PermissionsRequest;

/**
 * Controls NFC foreground mode depending on the activity state.
 */
public class NfcForegroundController extends LifecycleComponent {

    /**
     * Dispatch reacts only to ACTION_TECH_DISCOVERED intents, which getTagFromIntent checks for.
     */
    private static final IntentFilter[] techFilters = new IntentFilter[]{
            new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
    };

    /**
     * A tag matches only if it supports IsoDep, the technology NfcCardReader needs.
     */
    private static final String[][] techLists = new String[][]{
            new String[]{IsoDep.class.getName()},

    };

    private NfcAdapter adapter;
    private final BaseActivity activity;
    private final PendingIntent pendingIntent;
    private final PermissionsRequest permissionHelper;

    NfcForegroundController(BaseActivity activity) {
        this.activity = activity;
        // The intent targets the activity's own class with FLAG_ACTIVITY_SINGLE_TOP, so a
        // discovered tag comes back to the running instance rather than a new one.
        pendingIntent = PendingIntent.getActivity(activity, 0,
                new Intent(activity, activity.getClass()).
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        // require nfc permission to operate
        permissionHelper = new PermissionsRequest(
                activity,
                new String[]{Manifest.permission.NFC}
        );

        // The listener holds this controller and enables dispatch once the permission request
        // succeeds.
        permissionHelper.setListener(new NfcForegroundListener(this));

        // Registering with the activity's lifecycle component lets the permission helper take part
        // in the activity's lifecycle callbacks.
        activity.getLifecycleComponent().register(permissionHelper);
    }

    private void initAdapter(Context context) {
        // Once an adapter is found it is kept. If the lookup returned null or threw, the next call
        // tries again.
        if (adapter != null) {
            return;
        }
        try {
            adapter = NfcAdapter.getDefaultAdapter(context);
        } catch (Exception e) {
            // leave it null to indicate that NfcAdapter is unavailable
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // A null check here means dispatch is only disabled if some earlier call already set up
        // the adapter.
        if (adapter != null) {
            disableForeground();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks again on every resume; a grant leads through the listener to enableForeground.
        permissionHelper.request();
    }

    public void disableForeground() {
        initAdapter(activity);
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    public void enableForeground() {
        initAdapter(activity);
        if (adapter != null) {
            adapter.enableForegroundDispatch(activity, pendingIntent, techFilters, techLists);
        }
    }

    /** Whether the device has an NFC reader at all. */
    public boolean isAvailable() {
        return getAdapter() != null;
    }

    public NfcAdapter getAdapter() {
        initAdapter(activity);
        return adapter;
    }

    public boolean isNfcEnabled() {
        initAdapter(activity);
        return adapter != null && adapter.isEnabled();
    }

    public Tag getTagFromIntent(Intent intent) {
        // Any other action, including tag or NDEF discovery, gives null.
        if (!NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            return null;
        }
        return intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
    }
}
