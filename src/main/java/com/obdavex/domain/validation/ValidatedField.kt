/*
 * Enumerates the form fields that can carry validation rules, each pairing a text tag with the
 * string resource id of its display name. The constants themselves act as keys. FieldValidatorMap
 * stores rules in an EnumMap keyed by this type, and FormValidator finds them through
 * ValidationInput.tag, so validators attach to a constant, never to its tag text. Changing a tag
 * string does not affect lookup, while renaming a constant changes every place that registers or
 * tags inputs with it.
 */
package com.obdavex.domain.validation

import com.obdavex.di3.StringResources

/**
 * Enumeration with form fields that has validation rules.
 */
@Suppress("SpellCheckingInspection")
enum class ValidatedField(private val tag: String, val nameResId: Int) {
    COMPANY_NAME(
        "Company Name",
        StringResources.validated_field_name_company_name
    ),
    FEDERATION_ADDRESS(
        "Federation Address",
        StringResources.validated_field_name_federation_address
    ),
    FIRST_NAME(
        "First Name",
        StringResources.validated_field_name_first_name
    ),
    LAST_NAME(
        "Last Name",
        StringResources.validated_field_name_last_name
    ),
    /**
     * Keys are not hierarchical: validators on FULL_NAME do not run for FIRST_NAME or LAST_NAME
     * inputs, nor the reverse.
     */
    FULL_NAME(
        "Full Name",
        StringResources.validated_field_name_full_name
    ),
    NICKNAME(
        "Nickname",
        StringResources.validated_field_name_nickname
    ),
    CARDHOLDER(
        "Cardholder",
        StringResources.validated_field_name_cardholder
    ),
    EMAIL(
        "Email",
        StringResources.validated_field_name_email
    ),
    OCCUPATION(
        "Occupation",
        StringResources.validated_field_name_occupation
    ),
    NATIONALITY(
        "Nationality",
        StringResources.validated_field_name_nationality
    ),
    /**
     * Unlike most tags, this one and ID_NUMBER's are written without spaces.
     */
    POI_DOCUMENT_NUMBER(
        "PoiDocumentNumber",
        StringResources.validated_field_name_poi_doc_number
    ),
    ID_NUMBER(
        "IdNumber",
        StringResources.validated_field_name_id_number
    ),
    PASSWORD(
        "Password",
        StringResources.validated_field_name_password
    ),
    REPEAT_PASSWORD(
        "Repeated Password",
        StringResources.validated_field_name_repeated_password
    ),
    /**
     * Shares the tag "Password" with PASSWORD. The two still stay distinct as enum keys, so each
     * keeps its own validators in FieldValidatorMap.
     */
    OLD_PASSWORD(
        "Password",
        StringResources.validated_field_name_old_password
    ),
    CODE(
        "Code",
        StringResources.validated_field_name_code
    ),
    PIN(
        "Pin",
        StringResources.validated_field_name_pin
    ),
    PHONE(
        "Phone",
        StringResources.validated_field_name_phone_number
    ),
    COUNTRY(
        "Country",
        StringResources.validated_field_name_country
    ),
    STATE(
        "State",
        StringResources.validated_field_name_state
    ),
    VERIFICATION_CODE(
        "Verification Code",
        StringResources.validated_field_name_verification_code
    ),
    STREET(
        "Street",
        StringResources.validated_field_name_street
    ),
    /**
     * Display names come from resources whose names differ from the constant, as with LINE_1 to
     * address_line1, FLAT to apartment and POSTAL_CODE to postcode.
     */
    LINE_1(
        "Line 1",
        StringResources.validated_field_name_address_line1
    ),
    LINE_2(
        "Line 2",
        StringResources.validated_field_name_address_line2
    ),
    BUILDING(
        "Building",
        StringResources.validated_field_name_building
    ),
    FLAT(
        "Flat",
        StringResources.validated_field_name_apartment
    ),
    CITY(
        "City",
        StringResources.validated_field_name_city
    ),
    POSTAL_CODE(
        "Postal Code",
        StringResources.validated_field_name_postcode
    ),
    DOB(
        "Date of Birth",
        StringResources.validated_field_name_date_of_birth
    ),
    AMOUNT(
        "Amount",
        StringResources.validated_field_name_amount
    ),
    SOURCE_AMOUNT(
        "Source Amount",
        StringResources.validated_field_name_source_amount
    ),
    TARGET_AMOUNT(
        "Target Amount",
        StringResources.validated_field_name_target_amount
    ),
    PAN(
        "PAN",
        StringResources.validated_field_name_card_pan
    ),
    CARD_NUMBER(
        "Card Number",
        StringResources.validated_field_name_card_number
    ),
    EXPIRATION_DATE(
        "Expiration Date",
        StringResources.validated_field_name_expiration_date
    ),
    CVV(
        "CVV",
        StringResources.validated_field_name_cvv
    ),
    /**
     * An input tagged with a constant that has no registered validators produces no tasks. If no
     * input has any, FormValidator returns an empty list.
     */
    CRYPTO_ADDRESS(
        "Crypto Address",
        StringResources.validated_field_name_crypto_address
    ),
    CRYPTO_ADDRESS_DESTINATION_TAG(
        "Destination Tag",
        StringResources.validated_field_name_destination_tag
    ),
    SOURCE_ACCOUNT(
        "Source Account",
        StringResources.validated_field_name_source_account
    ),
    TARGET_ACCOUNT(
        "Target Account",
        StringResources.validated_field_name_target_account
    ),
    CRYPTO_ADDRESS_UNIQUE_MEMO(
        "Unique Memo",
        StringResources.validated_field_name_unique_memo
    ),

    /**
     * This combined key has its own rule list: validators registered under POSTAL_CODE or STREET
     * are not applied to it, nor the reverse.
     */
    POSTCODE_OR_STREET(
        "Postcode or street",
        StringResources.validated_field_name_postcode_or_street
    ),

    /**
     * The same holds for BUILDING and FLAT: this key's validators are looked up independently of
     * theirs.
     */
    BUILDING_OR_APARTMENT(
        "Building or apartment",
        StringResources.validated_field_name_building_or_apartment
    ),
    MEMORABLE_WORD(
        "Memorable Word",
        StringResources.validated_field_name_memorable_word
    ),
    MEMORABLE_WORD_HINT(
        "Memorable Word Hint",
        StringResources.validated_field_name_memorable_word_hint
    ),

    VERIFICATION_STATUS("Verification Status",
        StringResources.validated_field_name_verification_status),

    SORT_CODE("Sort code",
        StringResources.validated_field_name_sort_code
    ),

    ACCOUNT_NUMBER(
        "Account number",
        StringResources.validated_field_name_account_number
    ),

    IBAN(
        "IBAN",
        StringResources.validated_field_name_iban
    ),

    BIC(
        "BIC",
        StringResources.validated_field_name_bic
    ),

    DESCRIPTION(
        "Description",
        StringResources.validated_field_name_description
    ),

    /**
     * NULL pairs an empty tag with -1 instead of a StringResources id, so code that resolves
     * nameResId for display has to treat it apart from the other constants.
     */
    NULL("", -1)
}
