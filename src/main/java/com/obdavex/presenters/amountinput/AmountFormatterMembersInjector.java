package com.obdavex.presenters.amountinput;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.core.components.amountFormatter.InputAmountFormatter;

import dagger.MembersInjector;

/**
 * Each method writes one field directly, so those fields must stay visible to this package. The
 * two setters can be called independently.
 */
public final class AmountFormatterMembersInjector implements MembersInjector<AmountInputFragment> {
    public static void injectInputAmountFormatter(AmountInputFragment amountInputFragment, InputAmountFormatter inputAmountFormatter) {
        amountInputFragment.inputAmountFormatter = inputAmountFormatter;
    }

    public static void injectCommonAmountFormatter(AmountInputFragment amountInputFragment, CommonAmountFormatter commonAmountFormatter) {
        amountInputFragment.commonAmountFormatter = commonAmountFormatter;
    }
}
