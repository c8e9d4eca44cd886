/*
 * Tests the phone-input pieces against the country list loaded from the app context. The helper
 * works out a field's mask and parses and formats numbers for the chosen country. The text watcher
 * lays typed digits into a country's mask. Countries are looked up by region or by dialling code.
 * A number carrying another dialling code switches the country and reports it as the user's
 * choice. RecordingInput stands in for a real field: it routes its setters into its own
 * PhoneInputHelper and keeps the last mask that helper hands back.
 */
package com.telvobex.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneMaskAndCountryRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Reloads the country list on every call; the tests use it only to get a Country to pass in.
     */
    private Country country(String regionCode) {
        return Countries.load(context).find(regionCode);
    }

    /** A field that keeps the last mask the helper gave it. */
    private class RecordingInput implements PhoneInput {
        /**
         * The helper is built with this field, so each mask it works out comes back through
         * setMask, where the test can read it.
         */
        final PhoneInputHelper helper = new PhoneInputHelper(this);
        String mask;

        @Override public Context getContext() { return context; }
        @Override public void setCountry(Country country) { helper.setCountry(country); }
        @Override public void setPhoneNumberFormat(PhoneNumberFormat format) { helper.setPhoneNumberFormat(format); }
        @Override public PhoneNumberFormat getPhoneNumberFormat() { return helper.getPhoneNumberFormat(); }
        /**
         * The number getter and setter do nothing; the tests read numbers from the helper
         * directly.
         */
        @Override public Phonenumber.PhoneNumber getPhoneNumber() { return null; }
        @Override public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber) { }
        @Override public void setPhoneNumberString(String phoneNumber) { helper.setPhoneNumberString(phoneNumber); }
        /**
         * '#' is the digit slot the expected masks use, as in '+44 #### ######'.
         */
        @Override public Character getMaskChar() { return '#'; }
        @Override public void setMask(String mask) { this.mask = mask; }
    }

    @Test
    public void helperGivesTheFieldTheCountrysMaskAndReadsNumbersAgainstTheCountry() {
        RecordingInput input = new RecordingInput();
        // A lower-case region code is accepted. The NATIONAL mask that follows drops the +44
        // prefix and has eleven slots, '##### ######', matching the eleven digits of 07400123456.
        input.helper.setCountryIso("gb");
        assertEquals("+44 #### ######", input.mask);
        input.setPhoneNumberFormat(PhoneNumberFormat.NATIONAL);
        assertEquals("##### ######", input.mask);
        assertEquals("07400 123456", new MaskBuilder().build(country("GB"), PhoneNumberFormat.NATIONAL, null));

        // Parsed against GB, the leading 0 is taken as the national prefix, giving country code 44
        // and national number 7400123456. Formatting in the NATIONAL format set above gives back
        // the typed text.
        Phonenumber.PhoneNumber number = input.helper.parsePhoneNumber("07400 123456");
        assertEquals(44, number.getCountryCode());
        assertEquals(7400123456L, number.getNationalNumber());
        assertEquals("07400 123456", input.helper.formatPhoneNumber(number));
        // Text with no digits, and empty text, both parse to null rather than throwing.
        assertNull(input.helper.parsePhoneNumber("x"));
        assertNull(input.helper.parsePhoneNumber(""));

        // With no country there is no mask.
        input.setCountry(null);
        assertNull(input.mask);
    }

    @Test
    public void watcherLaysDigitsIntoTheMaskOrLeavesTheTextAsTyped() {
        MaskTextWatcher watcher = new MaskTextWatcher(country("GB"));
        // Own dialling code and national prefix are both dropped before the digits are laid in.
        assertEquals("+44 7400 123456", watcher.format("+447400123456"));
        assertEquals("+44 7400 123456", watcher.format("07400123456"));
        // Literals only up to the last typed digit; digits past the mask are kept.
        assertEquals("+44 74", watcher.format("74"));
        assertEquals("+44 7400 1234567", watcher.format("74001234567"));
        // Another country's code, or no national digit yet: left as typed.
        assertNull(watcher.format("+1 202"));
        assertNull(watcher.format("+44"));
    }

    @Test
    public void countriesAreFoundByRegionOrDiallingCode() {
        Countries countries = Countries.load(context);
        assertEquals("GB", countries.find("gb").getRegionCode());
        assertEquals("US", countries.find(1).getRegionCode());
        assertEquals(49, countries.find("DE").getCallingCode());
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA", countries.find("DE").getFlag());
        assertNull(countries.find(999));
        assertNull(countries.find((String) null));
    }

    @Test
    public void numberOfAnotherCountrySwitchesTheCountryAsTheUsersChoice() {
        PhoneInputHelper helper = new RecordingInput().helper;
        List<String> changes = new ArrayList<>();
        // Records each change as region:byUser, so both the order and the cause can be compared as
        // one string.
        helper.setCountryChangeListener((country, byUser) -> changes.add(country.getRegionCode() + ":" + byUser));

        helper.setCountry(country("GB"));
        // Setting GB in code reports byUser false. A +44 number keeps GB and reports nothing. +49
        // switches to DE as the user's choice. Text that is not a number leaves DE in place.
        helper.setPhoneNumberString("+44 7400 123456");
        helper.setPhoneNumberString("+49 1512 3456789");
        helper.setPhoneNumberString("not a number");

        assertEquals("[GB:false, DE:true]", changes.toString());
        assertEquals("DE", helper.getCountry().getRegionCode());
    }
}
