// Stand-in for the Branch SDK (not on Maven Central at the version these calls fit): the install
// referrer goes nowhere; the app's own receiver reads it.
package io.branch.referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
