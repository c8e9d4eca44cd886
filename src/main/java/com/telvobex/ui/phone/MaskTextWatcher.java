package com.telvobex.ui.phone;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * Lays the typed digits into the country's international mask, e.g. "07400123456" or
 * "+447400123456" becomes "+44 7400 123456" for GB. A number typed with another dialling code is
 * left as typed, and so is text without national digits yet.
 */
public class MaskTextWatcher implements TextWatcher {

    private static final char SLOT = '#';

    private final Country country;
    private final String mask;
    private final String nationalPrefix;
    private boolean formatting;

    public MaskTextWatcher(Country country) {
        this.country = country;
        this.mask = new MaskBuilder().build(country, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL, SLOT);
        this.nationalPrefix = PhoneNumberUtil.getInstance().getNddPrefixForRegion(country.getRegionCode(), true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || mask == null) {
            return;
        }
        String formatted = format(s.toString());
        if (formatted != null && !formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            Selection.setSelection(s, s.length());
            formatting = false;
        }
    }

    /** The masked text, or null when the text is to stay as typed. */
    String format(String text) {
        String digits = text.replaceAll("\\D", "");
        String callingCode = String.valueOf(country.getCallingCode());
        if (text.trim().startsWith("+")) {
            if (!digits.startsWith(callingCode)) {
                return null;
            }
            digits = digits.substring(callingCode.length());
        } else if (nationalPrefix != null && !nationalPrefix.isEmpty() && digits.startsWith(nationalPrefix)) {
            digits = digits.substring(nationalPrefix.length());
        }
        if (digits.isEmpty()) {
            return null;
        }
        int firstSlot = mask.indexOf(SLOT);
        StringBuilder out = new StringBuilder(mask.substring(0, firstSlot < 0 ? mask.length() : firstSlot));
        int next = 0;
        for (int i = out.length(); i < mask.length() && next < digits.length(); i++) {
            char c = mask.charAt(i);
            out.append(c == SLOT ? digits.charAt(next++) : c);
        }
        // Digits past the mask's last slot are kept, as numbers may be longer than the example.
        out.append(digits.substring(next));
        return out.toString();
    }
}
