/*
 * Sets five fields of a CardInfoFragment: presenter, date formatter, resources, dialog factory and
 * amount formatter, each from its own provider held since construction. injectMembers asks every
 * provider once per call and hands each value to a static setter, which assigns the field
 * directly. The setters can also be called alone to set a single field.
 */
package com.obdavex.presenters.cards.cardInfo.view;

import android.content.res.Resources;

import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.presenters.cards.cardInfo.CardInfoPresenterContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardInfoFragmentInjector implements MembersInjector<CardInfoFragment> {
    private final Provider<CardInfoPresenterContract> presenterProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<CardInfoDialogFactory> dialogFactoryProvider;
    private final Provider<BalanceAmountFormatter> amountFormatterProvider;

    /**
     * Only stores the five providers; no value is fetched until injectMembers runs.
     */
    public CardInfoFragmentInjector(Provider<CardInfoPresenterContract> presenterProvider,
            Provider<DateFormatter> dateFormatterProvider, Provider<Resources> resourcesProvider,
            Provider<CardInfoDialogFactory> dialogFactoryProvider,
            Provider<BalanceAmountFormatter> amountFormatterProvider) {
        this.presenterProvider = presenterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.resourcesProvider = resourcesProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.amountFormatterProvider = amountFormatterProvider;
    }

    @Override
    public void injectMembers(CardInfoFragment instance) {
        // Fields are set in this fixed order, presenter first. No setter reads another field, so
        // the order does not change the outcome.
        injectPresenter(instance, presenterProvider.get());
        injectDateFormatter(instance, dateFormatterProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
        injectAmountFormatter(instance, amountFormatterProvider.get());
    }

    /**
     * Assigns without a null check, so a null from the provider leaves the field null.
     */
    public static void injectPresenter(final CardInfoFragment v,
                                              final CardInfoPresenterContract presenter) {
        v.presenter=presenter;
    }

    public static void injectDateFormatter(final CardInfoFragment v, final DateFormatter dateFormatter) {
        v.dateFormatter=dateFormatter;
    }

    public static void injectResources(final CardInfoFragment v, final Resources resources) {
        v.resources=resources;
    }

    public static void injectDialogFactory(final CardInfoFragment v, final CardInfoDialogFactory dialogFactory) {
        v.dialogFactory=dialogFactory;
    }

    /**
     * Like the other setters, this overwrites whatever value the field held before.
     */
    public static void injectAmountFormatter(final CardInfoFragment v, final BalanceAmountFormatter amountFormatter) {
        v.amountFormatter=amountFormatter;
    }
}
