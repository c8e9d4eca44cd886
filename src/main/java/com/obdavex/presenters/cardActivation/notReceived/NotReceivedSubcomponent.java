package com.obdavex.presenters.cardActivation.notReceived;

import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedOptionBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector for the card not received bottom sheet.
 */
public interface NotReceivedSubcomponent extends AndroidInjector<NotReceivedOptionBottomSheet> {

    /**
     * Factory that creates this injector for each NotReceivedOptionBottomSheet.
     */
    interface Builder extends AndroidInjector.Factory<NotReceivedOptionBottomSheet> {}
}
