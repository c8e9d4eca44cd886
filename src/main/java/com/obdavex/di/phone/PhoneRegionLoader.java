/*
 * Picks a phone country for the device. The constructor registers a callback with Countries.load,
 * and when that callback runs, detectPhoneRegion loads the country list and tries the device's
 * region codes in order until one matches.
 */
package com.obdavex.di.phone;

import android.content.Context;

import com.telvobex.ui.phone.DeviceRegions;
import com.telvobex.ui.phone.Countries;
import com.telvobex.ui.phone.Country;

class PhoneRegionLoader implements PhoneFormatter {

    private Context context;
    private Countries phoneRegions;

    private Country phoneRegion;

    PhoneRegionLoader(Context context) {
        this.context = context;
        registerListener();
    }

    private void registerListener() {
        Countries.load(context, listener -> detectPhoneRegion());
    }

    /**
     * The first region code with a match wins. If none match, phoneRegion keeps its earlier value,
     * which is null before any match.
     */
    private void detectPhoneRegion() {
        phoneRegions = Countries.load(context);
        for (String regionCode : DeviceRegions.regionCodes(context)) {
            Country field = phoneRegions.find(regionCode);
            if (field != null) {
                setPhoneRegion(field);
                break;
            }
        }
    }

    private void setPhoneRegion(Country phoneRegion) {
        this.phoneRegion = phoneRegion;
    }
}
