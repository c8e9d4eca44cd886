/*
 * Collects upper-case region codes from the SIM, then the network, then the locale, skipping empty
 * and repeated ones.
 */
package com.telvobex.ui.phone;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The device's region codes, most telling first: SIM, network, then the locale's country. */
public final class DeviceRegions {

    private DeviceRegions() {
    }

    public static List<String> regionCodes(Context context) {
        List<String> codes = new ArrayList<>();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service only the locale is consulted, so the list is empty when the
        // locale has no country.
        if (telephony != null) {
            add(codes, telephony.getSimCountryIso());
            add(codes, telephony.getNetworkCountryIso());
        }
        add(codes, context.getResources().getConfiguration().locale.getCountry());
        return codes;
    }

    private static void add(List<String> codes, String code) {
        if (code != null && !code.isEmpty()) {
            String upper = code.toUpperCase(Locale.US);
            // For example, SIM "gb", network "GB" and locale "GB" give the single entry "GB".
            if (!codes.contains(upper)) {
                codes.add(upper);
            }
        }
    }
}
