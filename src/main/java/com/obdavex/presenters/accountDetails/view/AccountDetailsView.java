/*
 * Fragment that shows one account's details: a card view picked by account type, plus a balance
 * view placed in the action bar. Both are built from viewModel, which comes either from
 * showAccount or from restored state, so onViewCreated and showAccount both try to build them, and
 * guards make sure each is built only once per view. When the host is AccountDetailsActivity, it
 * registers a listener that blends the balance view's colors from the action bar theme toward
 * ActionBarTheme_Light as fractions arrive. onDestroyView removes both views, resets the guard and
 * unregisters the listener, so the next view can rebuild everything.
 */
package com.obdavex.presenters.accountDetails.view;

import android.animation.ArgbEvaluator;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.BaseActivity;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.core.components.btc.BtcAddressResolver;
import com.obdavex.core.components.message.MessageDisplayer;
import com.obdavex.model.accounts.AccountBalance;
import com.obdavex.presenters.accountDetails.contract.AccountDetailsPresenter;
import com.obdavex.presenters.accountDetails.contract.AccountDetailsViewContract;
import com.obdavex.presenters.accounts.list.view.BalanceView;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.functions.ValueListener;
import com.obdavex.utils.view.DeviceTypeUtils;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;
import com.obdavex.utils.view.cards.AccountCard;
import com.obdavex.utils.view.cards.AccountCardFactory;
import com.obdavex.utils.view.cards.AccountCardMode;
import com.obdavex.utils.view.cards.CardPresenter;
import com.obdavex.utils.view.cards.CryptoAccountCardView;
import com.obdavex.utils.view.cards.FiatAccountDetailsView;
import com.obdavex.viewmodel.AccountViewModel;

import dagger.Lazy;

import icepick.State;

public class AccountDetailsView extends BaseFragment implements AccountDetailsViewContract {

    /**
     * Collaborators that are set from outside this class; the fragment only reads them.
     */
    AccountCardFactory cardFactory;
    Lazy<CardPresenter> fiatCardFactoryProvider;
    BtcAddressResolver btcHelper;
    AccountDetailsPresenter presenter;
    MessageDisplayer clipboardNotifier;

    /**
     * Saved and restored by AccountDetailsView$$Icepick. While viewModel is null, neither the card
     * nor the action bar is built.
     */
    @State
    AccountViewModel viewModel;
    @State
    String sharedElementName;

    /**
     * Created by updateCardView and updateActionBar; a null value means it has not been built for
     * the current view.
     */
    AccountCard accountCard;
    BalanceView balanceView;

    /**
     * Colors used by the listener: the from pair is read through ThemeUtils from the action bar,
     * and the to pair from a wrapper themed with ActionBarTheme_Light. If the host is not
     * AccountDetailsActivity, both pairs stay zero.
     */
    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    private int fromTextColor;
    private int fromBackgroundColor;
    private int toTextColor;
    private int toBackgroundColor;

    /**
     * Makes updateActionBar create and attach the balance view only once per view; onDestroyView
     * resets it.
     */
    private boolean actionBarInitialized;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Builds from a restored viewModel right away; if viewModel is still null, building waits
        // for showAccount.
        super.onViewCreated(view, savedInstanceState);

        updateCardView();
        updateActionBar();
    }

    private void updateActionBar() {
        BaseActivity activity = getBaseActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        // All three checks are needed: the action bar may be missing, the account may not have
        // arrived yet, and a second run would add another balance view.
        if (actionBar != null && viewModel != null && !actionBarInitialized) {
            // Only this host activity accepts a transition listener, so the color blend is set up
            // only here; with other hosts no listener is registered.
            if (activity instanceof AccountDetailsActivity) {
                fromTextColor = ThemeUtils.getTextColor(actionBar.c());
                fromBackgroundColor = ThemeUtils.getBackgroundColor(actionBar.c());
                // target colors come from the light action bar theme
                ContextThemeWrapper lightThemeContext = new ContextThemeWrapper(actionBar.c(), R.style.ActionBarTheme_Light);
                toTextColor = ThemeUtils.getTextColor(lightThemeContext);
                toBackgroundColor = ThemeUtils.getBackgroundColor(lightThemeContext);
                ((AccountDetailsActivity) activity).addTransitionListener(sharedColorUpdater);
            }

            actionBar.d(true);
            actionBar.c(false);
            actionBar.a(false);

            balanceView = new BalanceView(actionBar.c());
            balanceView.setMinimumHeight(ThemeUtils.getActionBarHeight(actionBar.c()));

            actionBar.setCustomView(balanceView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT));
            ViewUtils.attachToToolbar(activity.getToolbar(), balanceView);

            balanceView.setHideOnClick(true);
            balanceView.setOnHideBalanceClickListener(presenter::onHideBalanceClick);

            // Shows the account's stored balance right away through showBalance, which also
            // handles the case where the balance has no value.
            showBalance(new AccountBalance(viewModel.getAccount().getBalance(), null));

            actionBarInitialized = true;
        }
    }

    /**
     * A fraction of 0 gives the from colors and 1 gives the to colors; ArgbEvaluator blends each
     * channel for values in between. The null check covers calls made after onDestroyView has
     * dropped the balance view.
     */
    private ValueListener<Float> sharedColorUpdater = fraction -> {
        if (balanceView != null) {
            balanceView.setColors(ColorStateList.valueOf((int) colorEvaluator.evaluate(fraction,
                    fromTextColor, toTextColor))
                    , ColorStateList.valueOf((int) colorEvaluator.evaluate(fraction,
                            fromBackgroundColor, toBackgroundColor)));
        }
    };

    private void updateCardView() {
        // Builds the card only once per view, and only when both viewModel and the fragment's view
        // exist.
        if (accountCard == null && viewModel != null && getView() != null) {
            // Uses the activity's account_details_content container when it is a ViewGroup;
            // otherwise the card goes into this fragment's own root view.
            View content = getActivity().findViewById(R.id.account_details_content);
            ViewGroup parent = (ViewGroup) getView();
            if (content instanceof ViewGroup) {
                parent = (ViewGroup) content;
            }

            // Crypto is checked before fiat. A view model with neither account finishes the
            // activity and leaves accountCard null, so nothing is added.
            if (viewModel.getCryptoAccount() != null) {
                accountCard = new CryptoAccountCardView(cardFactory.createCryptoCardView(parent.getContext(), parent), cardFactory, btcHelper);
            } else if (viewModel.getFiatAccount() != null) {
                accountCard = new FiatAccountDetailsView(cardFactory.createFiatCardView(parent.getContext(), parent), cardFactory,
                        fiatCardFactoryProvider.get());
            } else {
                getActivity().finish();
            }

            if (accountCard != null) {

                accountCard.setViewModel(viewModel);
                accountCard.setMode(AccountCardMode.DETAILS);
                accountCard.setListener(presenter);

                // Gives the card the restored sharedElementName as its transition name, so a
                // shared-element transition can match it.
                ViewCompat.setTransitionName(accountCard.getView(), sharedElementName);

                // On tablets, the width returned by ThemeUtils.getCardWidth is applied to the
                // card.
                if (DeviceTypeUtils.isTablet(getActivity())) {
                    cardFactory.applyCardWidth(accountCard, ThemeUtils.getCardWidth(getActivity()));
                }

                // Index 0 places the card before any views the parent already holds.
                parent.addView(accountCard.getView(), 0, accountCard.getView().getLayoutParams());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both views are taken out of their current parents, so they must still have one here.
        // Dropping the references lets the builders run again for the next view.
        if (accountCard != null) {
            ((ViewGroup) accountCard.getView().getParent()).removeView(accountCard.getView());
            accountCard = null;
        }

        if (balanceView != null) {
            ((ViewGroup) balanceView.getParent()).removeView(balanceView);
            balanceView = null;
        }

        // Lets the next view's updateActionBar create the balance view again.
        actionBarInitialized = false;

        BaseActivity activity = getBaseActivity();
        // Removes the same listener instance that updateActionBar registered.
        if (activity instanceof AccountDetailsActivity) {
            ((AccountDetailsActivity) activity).removeTransitionListener(sharedColorUpdater);
        }
    }

    @Override
    public ViewMapping getToolbarConfig() {
        return ViewMapping.builder()
                .build();
    }

    @Override
    public void showAccount(AccountViewModel viewModel) {
        // The model is stored first so both builders see it. If the card already exists, it is
        // only given the new model.
        this.viewModel = viewModel;

        updateCardView();
        updateActionBar();
        if (accountCard != null) {
            accountCard.setViewModel(viewModel);
        }
    }

    @Override
    public void showBalance(AccountBalance balance) {
        if (balanceView != null) {
            // If the balance has neither value, the view shows the account's balance info instead,
            // or null when no model is set.
            if (balance.hasPrimaryValue() || balance.hasSecondaryValue()) {
                balanceView.setBalance(balance);
            } else {
                balanceView.setBalanceInfo(viewModel != null ? viewModel.getAccount().getBalanceInfo() : null, null);
            }
        }
    }

    @Override
    public void setBalanceHidden(boolean hidden) {
        // Has no effect until the balance view exists.
        if (balanceView != null) {
            balanceView.setVisibilityType(hidden ? BalanceView.VisibilityType.HIDDEN : BalanceView.VisibilityType.VISIBLE);
        }
    }

    @Override
    public void showAddressCopied() {
        clipboardNotifier.showMessage(getActivity(), getString(com.obdavex.R.string.address_copied));
    }

    public int getContainerId() {
        return R.id.containerDetails;
    }
}
