/*
 * Fragment for the accounts list screen: a pager of account cards, a balance view and a progress
 * GIF, all driven by the presenter through the AccountsListView contract. Page changes go to the
 * presenter as account id strings, and the presenter answers through selectAccount,
 * scrollToAccount and the show methods. When the activity has an action bar, the layout's balance
 * view is replaced by a new one placed in the bar, and an app bar offset listener passes scroll
 * progress to the pager. onDestroyView releases the balance view and removes that listener, so a
 * recreated view does not add a second one.
 */
package com.obdavex.presenters.accounts.list.view;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.core.components.message.MessageDisplayer;
import com.obdavex.presenters.accounts.list.AccountsContract;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;
import com.obdavex.viewmodel.AccountViewModel;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AccountsView extends BaseFragment implements AccountsContract.AccountsListView {

    /**
     * Bound from the layout by AccountsView_ViewBinding; setupViewPager replaces balanceView when
     * an action bar exists.
     */
    @BindView
    HomeCardViewPager viewPager;
    @BindView
    GifImageView progressView;
    @BindView
    ViewGroup content;
    @BindView
    BalanceView balanceView;

    AccountsContract.Presenter presenter;
    MessageDisplayer clipboardNotifier;

    /**
     * Created once per fragment in onCreate, so it outlives each view and keeps the accounts it
     * was given across view recreation.
     */
    private AccountsPagerAdapter pagerAdapter;
    /**
     * Kept so onDestroyView can remove the exact listener from the app bar it was added to.
     */
    private AppBarLayout offsetAppBarLayout;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must already be set before onCreate, because its adapter config is read
        // here.
        pagerAdapter = new AccountsPagerAdapter(getChildFragmentManager(), presenter.getAdapterConfig());
        pagerAdapter.setItemsEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.accounts_pager_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager(savedInstanceState);
    }

    public void setupViewPager(Bundle savedInstanceState) {
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.a(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Turns the selected position into its account id as a string, so an id of 42
                // reaches the presenter as "42".
                String cardId = String.valueOf(pagerAdapter.getAccountId(position));
                presenter.onAccountSelected(cardId);
            }
        });

        ActionBar supportActionBar = getBaseActivity().getSupportActionBar();
        // Takes the layout's balance view out of its parent and puts a new one, sized to the
        // action bar height, in the bar. Without an action bar, the layout's view stays in place.
        if (supportActionBar != null) {
            ((ViewGroup) balanceView.getParent()).removeView(balanceView);

            balanceView = new BalanceView(supportActionBar.c());
            balanceView.setMinimumHeight(ThemeUtils.getActionBarHeight(supportActionBar.c()));

            supportActionBar.d(true);
            supportActionBar.c(false);
            supportActionBar.a(false);

            supportActionBar.setCustomView(balanceView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT));

            ViewUtils.attachToToolbar(getBaseActivity().getToolbar(), balanceView);

            AppBarLayout appBarLayout = getBaseActivity().getAppBarLayout();

            // Skips a total scroll range of zero, and calls that arrive after the pager has been
            // unbound.
            offsetChangedListener = (appBarLayout1, verticalOffset) -> {
                if (appBarLayout1.getTotalScrollRange() != 0 && viewPager !=null) {
                    viewPager.onAppBarOffsetChanged(verticalOffset, appBarLayout1.getTotalScrollRange());
                }

            };
            offsetAppBarLayout = appBarLayout;
            appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
            // Sends the starting offset of 0 once, so the pager is in step before any scrolling.
            viewPager.onAppBarOffsetChanged(0, appBarLayout.getTotalScrollRange());
        }
        // Runs for whichever balance view is current; ids it reports go to the presenter's
        // onBalanceAccountSelected.
        balanceView.attachToPager(viewPager, id -> presenter.onBalanceAccountSelected(id));
        balanceView.setHideOnClick(true);
        balanceView.setOnHideBalanceClickListener(presenter::onHideBalanceClick);
    }

    @Override
    public void onDestroyView() {
        if (balanceView != null) {
            balanceView.release();
        }
        // Removes only the listener this view added, then drops both references so the old app bar
        // is no longer held.
        if (offsetAppBarLayout != null && offsetChangedListener != null) {
            offsetAppBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        offsetAppBarLayout = null;
        offsetChangedListener = null;
        super.onDestroyView();
    }

    @Override
    public void setAdapterEnabled(boolean enabled) {
        // Forwarded to the adapter, which onCreate starts as enabled.
        pagerAdapter.setItemsEnabled(enabled);
    }

    @Override
    public void showAccounts(List<AccountViewModel> accounts) {
        // The adapter updates right away; the follow-up runs 100 ms later, and only if the
        // fragment still has an activity.
        pagerAdapter.setAccounts(accounts);
        getScheduler().runDelayed(() -> {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                android.support.v4.app.a_2.d(activity);
            }
        }, 100L);
    }


    @Override
    public void showContent() {
        // Content and balance are hidden with INVISIBLE in showProgress, so they keep their layout
        // space, while the progress view switches between VISIBLE and GONE. The GIF is stopped
        // whenever content is shown.
        content.setVisibility(View.VISIBLE);
        balanceView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        if(progressView.getDrawable() instanceof GifDrawable){
            ((GifDrawable) progressView.getDrawable()).stop();
        }
    }

    @Override
    public void showProgress() {
        content.setVisibility(View.INVISIBLE);
        balanceView.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);
        if(progressView.getDrawable() instanceof GifDrawable){
            ((GifDrawable) progressView.getDrawable()).b();
        }
    }

    @Override
    public void stopBalanceAnimation() {
        balanceView.stopAnimation();
    }

    @Override
    public void selectAccount(String accountId) {
        // Passes the pager the index of the first page whose id string equals accountId, so "42"
        // matches a page with id 42. If nothing matches, nothing happens; a null id passes index
        // 0.
        if (accountId != null) {
            for (int i = 0; i < pagerAdapter.getPageCount(); i++) {
                String adapterItemId = String.valueOf(pagerAdapter.getAccountId(i));
                if (TextUtils.equals(adapterItemId, accountId)) {
                    viewPager.a(i, false);
                    return;
                }
            }
        } else {
            viewPager.a(0, false);
        }
    }

    @Override
    public void scrollToAccount(AccountViewModel viewModel) {
        // A negative index means the model is not in the adapter, and the pager is left unchanged.
        int index = pagerAdapter.indexOf(viewModel);
        if (index >= 0) {
            viewPager.a(index, false);
        }
    }

    @Override
    public void setBalanceHidden(boolean hidden) {
        // Needs a bound view, because balanceView is used without a null check.
        balanceView.setVisibilityType(hidden ? BalanceView.VisibilityType.HIDDEN : BalanceView.VisibilityType.VISIBLE);
    }

    @Override
    public void showAddressCopied() {
        clipboardNotifier.showMessage(getActivity(), getString(com.obdavex.R.string.address_copied));
    }

    /**
     * Replaces the arguments and asks the presenter to reload if it is already set; before that,
     * only the arguments change.
     */
    public void setArgumentsAndRefresh(Bundle args) {
        super.setArguments(args);
        if (presenter != null) {
            presenter.reload();
        }
    }

    @Override
    public ViewMapping getToolbarConfig() {
        return ViewMapping.builder()
                .build();
    }
}
