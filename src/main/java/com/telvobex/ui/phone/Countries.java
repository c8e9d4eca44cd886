package com.telvobex.ui.phone;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every region that libphonenumber knows, as countries sorted by name, looked up by region code or
 * by dialling code. Built once per process.
 */
public class Countries {

    /** Called on the main thread once the countries are loaded. */
    public interface Callback {
        void onLoaded(Countries countries);
    }

    private static Countries instance;

    private final List<Country> countries;
    private final Map<String, Country> byRegion = new HashMap<>();

    private Countries(Context context) {
        List<Country> list = new ArrayList<>();
        for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            Country country = new Country(region, context);
            list.add(country);
            byRegion.put(country.getRegionCode(), country);
        }
        Collator collator = Collator.getInstance(context.getResources().getConfiguration().locale);
        Collections.sort(list, (first, second) -> collator.compare(first.getName(), second.getName()));
        countries = Collections.unmodifiableList(list);
    }

    /** Loads the countries on the calling thread when they aren't loaded yet. */
    public static synchronized Countries load(Context context) {
        if (instance == null) {
            instance = new Countries(context.getApplicationContext());
        }
        return instance;
    }

    /** Hands the countries to the callback: at once when loaded, else after loading them off the main thread. */
    public static void load(Context context, Callback callback) {
        Countries loaded;
        synchronized (Countries.class) {
            loaded = instance;
        }
        if (loaded != null) {
            callback.onLoaded(loaded);
            return;
        }
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Countries countries = load(appContext);
            main.post(() -> callback.onLoaded(countries));
        }, "phone-countries").start();
    }

    /** The country of a region code, in any case; null when unknown. */
    public Country find(String regionCode) {
        if (regionCode == null) {
            return null;
        }
        return byRegion.get(regionCode.toUpperCase(Locale.US));
    }

    /** The main country of a dialling code (1 gives US, 44 gives GB); null when no country has it. */
    public Country find(int callingCode) {
        return find(PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(callingCode));
    }

    /** All countries, sorted by name. */
    public List<Country> getAll() {
        return countries;
    }
}
