/*
 * Hosts an unlock screen that shows a fingerprint prompt, a PIN pad, or both, by swapping child
 * fragments into a top container and a body container. The presenter picks the mode through
 * showFingerprintAndPin, showFingerprint or showPin. Each mode keeps a child that is already of
 * the right kind and otherwise builds a new one carrying the unlock arguments. Child transactions
 * never run while the parent layout is animating: a listener on the parent's LayoutTransition sets
 * the transitioning flag, commitWhenIdle queues transactions while it is set, and the queue is
 * drained once every animating view has finished.
 */
package com.obdavex.presenters.unlock.combined.view;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.unlock.args.UnlockArgs;
import com.obdavex.presenters.unlock.combined.contract.CombinedEnterPresenter;
import com.obdavex.presenters.unlock.combined.contract.CombinedEnterViewContract;
import com.obdavex.presenters.unlock.fingerprint.enter.view.FingerprintEnterView;
import com.obdavex.presenters.unlock.pin.common.PinLogoutDialog;
import com.obdavex.presenters.unlock.pin.enter.view.PinEnterView;
import com.obdavex.utils.functions.FragmentPredicate;
import com.obdavex.utils.functions.ValueProvider;
import com.obdavex.utils.view.ViewMapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class CombinedEnterView extends BaseFragment implements CombinedEnterViewContract {

    CombinedEnterPresenter presenter;
    @BindView(R.id.fragments_parent) ViewGroup parentView;
    @BindView(R.id.top_inner_fragment) ViewGroup topInnerFragment;
    @BindView(R.id.body_inner_fragment) ViewGroup bodyInnerFragment;

    private PinLogoutDialog logoutDialog;
    /**
     * Transactions built while a layout animation runs. runPendingTransactions drains them in the
     * order they were added, or they are dropped if the activity is gone by then.
     */
    private List<FragmentTransaction> pendingTransactions = new ArrayList<>();
    /**
     * True from the first startTransition until the set of animating views is empty again;
     * commitWhenIdle reads it to decide between queueing and running.
     */
    private boolean transitioning;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.enter_fingerprint_or_pin_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog's confirm callback forwards to the presenter. It returns Unit.INSTANCE
        // because the callback has a Kotlin Unit return type.
        logoutDialog = new PinLogoutDialog(getContext(), getFragmentManager(), "combined-unlock-logout-dialog",
                () -> {
                    presenter.onLogoutClicked();
                    return kotlin.Unit.INSTANCE;
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because it needs parentView, and that view only exists once onCreateView has
        // inflated the layout.
        setupLayoutTransition(savedInstanceState);
    }

    public void setupLayoutTransition(Bundle savedInstanceState) {
        // Several views can animate at once, so the listener tracks each of them and treats the
        // animation as over only when none remain.
        parentView.getLayoutTransition().addTransitionListener(new LayoutTransition.TransitionListener() {
            // Backed by a WeakHashMap, so the set holds no strong reference to the views it
            // tracks.
            Set<View> visibleViews = Collections.newSetFromMap(new WeakHashMap<>());

            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // Adding a view that is already present leaves a single entry, so one matching
                // endTransition removes it.
                visibleViews.add(view);

                // Mark as transitioning
                transitioning = true;
            }

            // Example: the top container fades in while the body changes, so the set is {top,
            // body}. The first end leaves {body} and the flag stays true. The second end empties
            // the set, clears the flag and drains the queue.
            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // Remove view from visible ones
                visibleViews.remove(view);

                // If all transactions finished
                if (visibleViews.isEmpty()) {
                    // Mark as not transitioning
                    transitioning = false;

                    // Run pending transactions
                    if (getActivity() == null || getActivity().isDestroyed()) {
                        // With no live activity, the queued transactions are discarded instead of
                        // run.
                        pendingTransactions.clear();
                    } else  {
                        runPendingTransactions();
                    }
                }
            }
        });
    }

    /**
     * Calls d() on each queued transaction in the order it was queued. It then empties the list so
     * that no transaction is handled twice.
     */
    private void runPendingTransactions() {
        for (FragmentTransaction t : pendingTransactions) {
            t.d();
        }
        pendingTransactions.clear();
    }

    @Override
    public boolean onBackPressed() {
        // The back-press result is whatever the presenter's canUnlock returns.
        return presenter.canUnlock();
    }

    @Override
    public void showLogoutDialog() {
        logoutDialog.show();
    }

    @Override
    public void showFingerprintAndPin(UnlockArgs unlockArgs) {
        // The top container gets a compact fingerprint prompt and the body gets the PIN pad. The
        // top container is made visible between the two replacements.
        replaceFragment(topInnerFragment.getId(),
            fragment -> fragment instanceof FingerprintEnterView,
            () -> {
                FingerprintEnterView v = new FingerprintEnterView();
                v.setSmallView(true);
                return v;
            }, unlockArgs);
        topInnerFragment.setVisibility(View.VISIBLE);
        replaceFragment(bodyInnerFragment.getId(),
                fragment -> fragment instanceof PinEnterView,
                PinEnterView::new, unlockArgs);
    }

    @Override
    public void showFingerprint(UnlockArgs unlockArgs) {
        // Example: coming from fingerprint-and-PIN, the body holds a PinEnterView. That view fails
        // the predicate, so a full-size FingerprintEnterView replaces it, and the compact prompt
        // on top is removed.
        topInnerFragment.setVisibility(View.GONE);
        removeFragment(topInnerFragment.getId());
        replaceFragment(bodyInnerFragment.getId(),
                fragment -> fragment instanceof FingerprintEnterView,
                FingerprintEnterView::new, unlockArgs);
    }

    @Override
    public void showPin(UnlockArgs unlockArgs) {
        // Coming from fingerprint-and-PIN, the body's PinEnterView passes the predicate and stays.
        // Only the top fingerprint prompt is removed.
        topInnerFragment.setVisibility(View.GONE);
        removeFragment(topInnerFragment.getId());
        replaceFragment(bodyInnerFragment.getId(),
                fragment -> fragment instanceof PinEnterView,
                PinEnterView::new, unlockArgs);
    }

    @Override
    public ViewMapping getViewMapping() {
        return ViewMapping.builder().build();
    }

    /**
     * A fragment already in the container that passes the predicate is kept. An empty container, or
     * one whose fragment fails the predicate, gets a fresh instance from the factory.
     */
    @SuppressLint("CommitTransaction")
    private void replaceFragment(int containerId, FragmentPredicate<Fragment> predicate, ValueProvider<Fragment> factory,
                                 UnlockArgs args) {
        // A null result here means the container is treated as empty, and a new fragment is always
        // built.
        Fragment fragment = getChildFragmentManager().a(containerId);

        // Predicate allows us to check by which parameters we should replace or keep it
        if (fragment != null && predicate.test(fragment)) return;

        // Each new child is created with the same unlock arguments as this screen, passed as its
        // arguments bundle.
        fragment = factory.get();
        fragment.setArguments(args.toBundle());

        // The enter animation is a short fade-in; an exit animation of 0 means the outgoing
        // fragment has no animation.
        FragmentTransaction transaction = getChildFragmentManager()
                .a()
                .setCustomAnimations(R.anim.fade_in_short, 0)
                .b(containerId, fragment);


        commitWhenIdle(transaction);
    }

    private void commitWhenIdle(FragmentTransaction transaction) {
        // The flag is checked when the transaction is handed over. A transaction created during an
        // animation waits until the listener in setupLayoutTransition drains the queue.
        if (transitioning) {
            pendingTransactions.add(transaction);
        } else {
            transaction.c();
        }
    }

    @SuppressLint("CommitTransaction")
    private void removeFragment(int containerId) {
        Fragment fragment = getChildFragmentManager().a(containerId);

        // An empty container needs no transaction.
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().a().a(fragment);
            commitWhenIdle(transaction);
        }
    }
}
