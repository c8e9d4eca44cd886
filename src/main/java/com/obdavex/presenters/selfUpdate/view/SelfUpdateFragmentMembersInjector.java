/*
 * Gives SelfUpdateFragment its SelfUpdateActions by direct field assignment in the static
 * injectPresenter. That method takes the presenter as an argument rather than from a provider.
 */
package com.obdavex.presenters.selfUpdate.view;

import com.obdavex.presenters.selfUpdate.SelfUpdateActions;

import dagger.MembersInjector;

public final class SelfUpdateFragmentMembersInjector implements MembersInjector<SelfUpdateFragment> {

    @Override
    public void injectMembers(SelfUpdateFragment instance) {
        // Members are set through the static injector method.
    }

    public static void injectPresenter(SelfUpdateFragment instance, SelfUpdateActions presenter) {
        instance.presenter = presenter;
    }
}
