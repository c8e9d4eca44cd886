/*
 * Checks ProfileMapper, as the profile module provides it, in both directions. A fetched API
 * profile with personal data, settings and actions becomes a CompleteProfile through
 * CompleteProfileMapFunction, with the nickname passed in separately. A PersonalInfo holding a
 * parsed phone number becomes the API model again, with the number split into a country code and
 * the digits without it.
 */
package com.obdavex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdavex.model.currency.Currency;
import com.obdavex.model.profile.CompleteProfile;
import com.obdavex.model.profile.PersonalInfo;
import com.obdavex.services.actions.api.model.ActionApiModel;
import com.obdavex.services.actions.api.model.ReasonApiModel;
import com.obdavex.services.profile.api.model.AddressApiModel;
import com.obdavex.services.profile.api.model.CompleteProfileApiModel;
import com.obdavex.services.profile.api.model.PersonalInfoApiModel;
import com.obdavex.services.profile.api.model.PersonalInfoCompleteApiModel;
import com.obdavex.services.profile.api.model.PhoneNumberInfoApiModel;
import com.obdavex.services.profile.api.model.ProfileMapper;
import com.obdavex.services.profile.api.model.SettingsInfoApiModel;
import com.obdavex.services.profile.api.model.VerificationInfoApiModel;
import java.util.ArrayList;
import org.junit.Test;

public class ProfileMapperTest {

    /**
     * Obtained from ProfileModule, so the test covers the mapper as the module wires it.
     */
    private final ProfileMapper mapper = new ProfileModule().provideProfileMapper();

    @Test
    public void fetchedProfileKeepsPhoneNationalityAddressCurrencyAndActions() {
        PersonalInfoCompleteApiModel personal = new PersonalInfoCompleteApiModel();
        personal.setFirstName("Ann");
        personal.setNationality("DE");
        // Country code 44, the national digits and a verified flag; the mapped profile must report
        // a verified phone with national number 2071234567.
        personal.setPhoneNumberInfo(new PhoneNumberInfoApiModel(44, "2071234567", true));
        personal.setResidenceAddress(new AddressApiModel("1 Main St", null, "London", "GB", null, null, null, "N1", null));
        personal.getActions().setEditAddress(new ActionApiModel(true, ReasonApiModel.NONE));
        // Nulls and an empty list fill the parts of the API profile that this test does not check.
        CompleteProfileApiModel api = new CompleteProfileApiModel("ann", null, personal,
                new SettingsInfoApiModel(true, null, null, "GB", "EUR"), new VerificationInfoApiModel(),
                null, new ArrayList<>(), false);

        // The second argument is the nickname; the result carries "annie", not the API model's
        // "ann".
        CompleteProfile profile = new CompleteProfileMapFunction(mapper).invoke(api, "annie");

        assertEquals("annie", profile.getNickname());
        assertEquals("Ann", profile.getPersonalInfo().getFirstName());
        assertEquals("DE", profile.getPersonalInfo().getNationality());
        assertTrue(profile.getPersonalInfo().isPhoneVerified());
        assertEquals(2071234567L, profile.getPersonalInfo().getPhoneNumber().getNationalNumber());
        assertEquals("London", profile.getPersonalInfo().getResidenceAddress().getCity());
        assertTrue(profile.getPersonalInfo().isEditAddressEnabled());
        assertTrue(profile.getSettingsInfo().isTwoFactorEnabled());
        // The settings' "EUR" code must come back as the Currency looked up by that code.
        assertEquals(Currency.Companion.fromCode("EUR"), profile.getSettingsInfo().getReferenceCurrencyCode());
    }

    @Test
    public void personalInfoSentToTheApiSplitsThePhoneNumber() throws Exception {
        PersonalInfo info = new PersonalInfo();
        info.setFirstName("Ann");
        // libphonenumber parses "+390612345678" with no default region into country code 39; the
        // mapper must send "0612345678", which keeps the Italian leading zero in the digits.
        info.setPhoneNumber(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().parse("+390612345678", null));

        PersonalInfoApiModel api = mapper.mapPersonalInfo(info);

        assertEquals("Ann", api.getFirstName());
        assertEquals(Integer.valueOf(39), api.getPhoneNumberInfo().getCountryCode());
        assertEquals("0612345678", api.getPhoneNumberInfo().getNumberWithoutCode());
    }
}
