/*
 * Fills the two formatter fields of an AmountInputFragment from Dagger providers. injectMembers
 * asks the InputAmountFormatter provider first and then the CommonAmountFormatter provider, and
 * passes each result to its own static setter. The setters can also be called directly to set one
 * field with an instance the caller already holds.
 */
package com.obdavex.presenters.amountinput;

import com.obdavex.core.components.amountFormatter.CommonAmountFormatter;
import com.obdavex.core.components.amountFormatter.InputAmountFormatter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AmountFormatterMembersInjector implements MembersInjector<AmountInputFragment> {
    private final Provider<InputAmountFormatter> inputAmountFormatterProvider;
    private final Provider<CommonAmountFormatter> commonAmountFormatterProvider;

    /**
     * Only the providers are stored here; nothing is resolved until injectMembers runs.
     */
    public AmountFormatterMembersInjector(Provider<InputAmountFormatter> inputAmountFormatterProvider,
            Provider<CommonAmountFormatter> commonAmountFormatterProvider) {
        this.inputAmountFormatterProvider = inputAmountFormatterProvider;
        this.commonAmountFormatterProvider = commonAmountFormatterProvider;
    }

    @Override
    public void injectMembers(AmountInputFragment instance) {
        // Each injectMembers call asks both providers again, so the fragment gets whatever
        // instances they hand out at that moment.
        injectInputAmountFormatter(instance, inputAmountFormatterProvider.get());
        injectCommonAmountFormatter(instance, commonAmountFormatterProvider.get());
    }

    public static void injectInputAmountFormatter(AmountInputFragment amountInputFragment, InputAmountFormatter inputAmountFormatter) {
        // The field is assigned directly, so it cannot be private; a null argument is stored as it
        // is.
        amountInputFragment.inputAmountFormatter = inputAmountFormatter;
    }

    public static void injectCommonAmountFormatter(AmountInputFragment amountInputFragment, CommonAmountFormatter commonAmountFormatter) {
        amountInputFragment.commonAmountFormatter = commonAmountFormatter;
    }
}
