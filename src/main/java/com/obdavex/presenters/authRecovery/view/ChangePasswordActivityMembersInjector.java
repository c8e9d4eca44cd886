/*
 * Fills three fields of an existing ChangePasswordActivity: its behaviour, its options-menu
 * listener and its flow presenter. injectMembers takes one value from each provider and writes it
 * through the matching static setter. Each setter can also be called on its own with a ready
 * value. None of the setters checks for null, so a provider that returns null leaves that field
 * null.
 */
package com.obdavex.presenters.authRecovery.view;

import com.obdavex.presenters.authRecovery.PasswordRecoveryPresenter;
import com.obdavex.presenters.authRecovery.state.ChangePasswordBehaviour;
import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  @Override
  public void injectMembers(final ChangePasswordActivity instance) {  
    // Fields are set in the order behaviour, menu listener, flow presenter. A failing provider
    // stops the sequence and leaves the later fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectViewController(instance, chatMenuProvider.get());
    injectFlowPresenter(instance, flowPresenterProvider.get());
  }

  private final Provider<ChangePasswordBehaviour> presenterProvider;

  private final Provider<OptionsMenuListener> chatMenuProvider;

  private final Provider<PasswordRecoveryPresenter> flowPresenterProvider;

  public ChangePasswordActivityMembersInjector(Provider<ChangePasswordBehaviour> presenterProvider, Provider<OptionsMenuListener> chatMenuProvider, Provider<PasswordRecoveryPresenter> flowPresenterProvider) {  
    this.presenterProvider = presenterProvider;
    this.chatMenuProvider = chatMenuProvider;
    this.flowPresenterProvider = flowPresenterProvider;
  }

  public static void injectPresenter(ChangePasswordActivity instance, ChangePasswordBehaviour behaviourFactory) {  
    instance.behaviour = behaviourFactory;
  }

  public static void injectViewController(ChangePasswordActivity instance, OptionsMenuListener chatMenu) {  
    instance.optionsMenuListener = chatMenu;
  }

  public static void injectFlowPresenter(ChangePasswordActivity instance, PasswordRecoveryPresenter presenter) {  
    instance.flowPresenter = presenter;
  }
}
