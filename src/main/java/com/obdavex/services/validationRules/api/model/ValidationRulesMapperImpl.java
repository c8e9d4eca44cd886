/*
 * Translates the API's validation field enums into the app's own enums for profile, bank transfer,
 * Onpex transfer and stable coin transfer fields. All four methods follow the same pattern. A null
 * input returns null, each listed constant maps to the app constant of the same name, and a
 * constant the switch does not list throws IllegalArgumentException. So an API enum constant
 * without a matching case here fails at mapping time rather than being dropped silently.
 */
package com.obdavex.services.validationRules.api.model;

import com.obdavex.model.validation.BankTransferField;
import com.obdavex.model.validation.OnpexTransferField;
import com.obdavex.model.validation.ProfileField;
import com.obdavex.model.validation.StableCoinTransferField;

public class ValidationRulesMapperImpl extends ValidationRulesMapper {

    /**
     * Three cases: POI_DOC_NUMBER and ID_NUMBER map to the same-named ProfileField, and UNKNOWN
     * maps to ProfileField.UNKNOWN rather than to null.
     */
    @Override
    public ProfileField mapProfileField(ProfileFieldApiModel apiModel) {
        if ( apiModel == null ) {
            return null;
        }

        ProfileField profileField;

        switch ( apiModel ) {
            case POI_DOC_NUMBER: profileField = ProfileField.POI_DOC_NUMBER;
                break;
            case ID_NUMBER: profileField = ProfileField.ID_NUMBER;
                break;
            case UNKNOWN: profileField = ProfileField.UNKNOWN;
                break;
            // Thrown for any ProfileFieldApiModel constant beyond the three listed, with a message
            // that names the offending constant.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiModel );
        }

        return profileField;
    }

    /**
     * Nine cases cover destination sort code, account number, first, last and company names,
     * phone, email, description and UNKNOWN. For example, DESTINATION_SORT_CODE yields
     * BankTransferField.DESTINATION_SORT_CODE.
     */
    @Override
    public BankTransferField mapBankTransferField(BankTransferFieldApiModel apiModel) {
        if ( apiModel == null ) {
            return null;
        }

        BankTransferField bankTransferField;

        switch ( apiModel ) {
            case DESTINATION_SORT_CODE: bankTransferField = BankTransferField.DESTINATION_SORT_CODE;
                break;
            case DESTINATION_ACCOUNT_NUMBER: bankTransferField = BankTransferField.DESTINATION_ACCOUNT_NUMBER;
                break;
            case DESTINATION_FIRST_NAME: bankTransferField = BankTransferField.DESTINATION_FIRST_NAME;
                break;
            case DESTINATION_COMPANY_NAME: bankTransferField = BankTransferField.DESTINATION_COMPANY_NAME;
                break;
            case DESTINATION_LAST_NAME: bankTransferField = BankTransferField.DESTINATION_LAST_NAME;
                break;
            case DESTINATION_PHONE: bankTransferField = BankTransferField.DESTINATION_PHONE;
                break;
            case DESTINATION_EMAIL: bankTransferField = BankTransferField.DESTINATION_EMAIL;
                break;
            case DESCRIPTION: bankTransferField = BankTransferField.DESCRIPTION;
                break;
            case UNKNOWN: bankTransferField = BankTransferField.UNKNOWN;
                break;
            // Any other constant throws, so this switch needs a case for every constant the API
            // model can take.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiModel );
        }

        return bankTransferField;
    }

    /**
     * Fourteen cases, from names and contact details through country, city, postal code and
     * address lines to IBAN and BIC, each copied by name.
     */
    @Override
    public OnpexTransferField mapOnpexTransferField(OnpexTransferFieldApiModel apiModel) {
        if ( apiModel == null ) {
            return null;
        }

        OnpexTransferField onpexTransferField;

        switch ( apiModel ) {
            case FIRST_NAME: onpexTransferField = OnpexTransferField.FIRST_NAME;
                break;
            case LAST_NAME: onpexTransferField = OnpexTransferField.LAST_NAME;
                break;
            case EMAIL: onpexTransferField = OnpexTransferField.EMAIL;
                break;
            case PHONE_NUMBER: onpexTransferField = OnpexTransferField.PHONE_NUMBER;
                break;
            case DESCRIPTION: onpexTransferField = OnpexTransferField.DESCRIPTION;
                break;
            case COMPANY_NAME: onpexTransferField = OnpexTransferField.COMPANY_NAME;
                break;
            case COUNTRY: onpexTransferField = OnpexTransferField.COUNTRY;
                break;
            case CITY: onpexTransferField = OnpexTransferField.CITY;
                break;
            case POSTAL_CODE: onpexTransferField = OnpexTransferField.POSTAL_CODE;
                break;
            case ADDRESS_LINE_1: onpexTransferField = OnpexTransferField.ADDRESS_LINE_1;
                break;
            case ADDRESS_LINE_2: onpexTransferField = OnpexTransferField.ADDRESS_LINE_2;
                break;
            case IBAN: onpexTransferField = OnpexTransferField.IBAN;
                break;
            case BIC: onpexTransferField = OnpexTransferField.BIC;
                break;
            case UNKNOWN: onpexTransferField = OnpexTransferField.UNKNOWN;
                break;
            // Unlisted constants end here with an IllegalArgumentException naming the value.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiModel );
        }

        return onpexTransferField;
    }

    /**
     * Four cases: federation address, blockchain address, blockchain tag and UNKNOWN. A null input
     * returns null before the switch runs.
     */
    @Override
    public StableCoinTransferField mapStableCoinTransferField(StableCoinTransferFieldApiModel apiModel) {
        if ( apiModel == null ) {
            return null;
        }

        StableCoinTransferField stableCoinTransferField;

        switch ( apiModel ) {
            case FEDERATION_ADDRESS: stableCoinTransferField = StableCoinTransferField.FEDERATION_ADDRESS;
                break;
            case BLOCKCHAIN_ADDRESS: stableCoinTransferField = StableCoinTransferField.BLOCKCHAIN_ADDRESS;
                break;
            case BLOCKCHAIN_TAG: stableCoinTransferField = StableCoinTransferField.BLOCKCHAIN_TAG;
                break;
            case UNKNOWN: stableCoinTransferField = StableCoinTransferField.UNKNOWN;
                break;
            // Fails at once for any constant outside those four instead of returning a default.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + apiModel );
        }

        return stableCoinTransferField;
    }
}
