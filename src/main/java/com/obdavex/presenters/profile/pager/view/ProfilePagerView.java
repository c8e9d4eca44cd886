/*
 * Hosts a ViewPager of profile tabs whose content comes from a ProfileBundle kept in an
 * Icepick-saved field. The presenter delivers the bundle through showProfile, which hands it to
 * the adapter and swaps the progress bar for the pager; until a bundle exists only the progress
 * bar shows. A tab strip is attached to the host activity's app bar when one exists and is
 * detached again in onDestroyView. Non-fatal errors open a retry dialog built in onCreate whose
 * retry action asks the presenter to reload, while fatal ones finish the activity.
 */
package com.obdavex.presenters.profile.pager.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.telvobex.ui.slidingtab.SlidingTabLayout;
import com.obdavex.R;
import com.obdavex.BaseFragment;
import com.obdavex.core.errors.ErrorMessage;
import com.obdavex.presenters.profile.pager.ProfilePagerContract.ProfilePagerMvpView;
import com.obdavex.presenters.profile.pager.ProfilePagerContract.ProfilePagerPresenter;
import com.obdavex.presenters.profile.pager.model.ProfileBundle;
import com.obdavex.presenters.profile.pager.tab.ProfilePagerTab;
import com.obdavex.utils.view.ErrorListener;
import com.obdavex.utils.view.ViewMapping;

import icepick.State;

public class ProfilePagerView extends BaseFragment implements ProfilePagerMvpView {

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Lives in the activity's app bar rather than this fragment's layout, and stays null when the
     * activity has no app bar.
     */
    private SlidingTabLayout tabLayout;

    private ProfilePagerAdapter adapter;

    ProfilePagerPresenter presenter;

    @State
    ProfileBundle profileBundle;

    private com.telvobex.ui.b.c_2 errorDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment instance, so it outlives view recreation; its retry action goes
        // through retryLoad to the presenter, and another of its callbacks finishes the activity.
        errorDialog = new com.telvobex.ui.b.c_2(getBaseActivity(), "profileBundle-init-retry-dialog")
                .a(getText(R.string.error))
                .a(getText(R.string.retry), (dialog, which) -> retryLoad())
                .b(getText(R.string.close), (dialog, which) -> android.support.v4.app.a_2.b(getActivity()))
                .b(dialog -> getActivity().finish());

        // Created before any view exists; setupViews attaches it to the pager each time the view
        // is built.
        adapter = new ProfilePagerAdapter(getChildFragmentManager());

    }

    @Override
    protected ErrorListener createErrorHandler(Context ctx) {
        // Errors are handled by onError and the retry dialog, so these callbacks do nothing.
        return new ErrorListener() {
            @Override
            public void showError(String code) {
            }

            @Override
            public void showMessage(String code) {
            }
        };
    }

    private void retryLoad() {
        presenter.reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.viewpager_with_progress, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews(savedInstanceState);
    }

    public void setupViews(Bundle savedInstanceState) {
        adapter.setProfileBundle(profileBundle);
        pager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so moving between nearby tabs
        // does not recreate their fragments.
        pager.setOffscreenPageLimit(2);

        AppBarLayout appBarLayout = getBaseActivity().getAppBarLayout();
        if (appBarLayout != null) {
            tabLayout = new SlidingTabLayout(appBarLayout.getContext());
            AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen.tab_layout_height));
            // Added to a view owned by the activity, so onDestroyView must remove it or another
            // strip would pile up each time this view is recreated.
            appBarLayout.addView(tabLayout, layoutParams);

            tabLayout.setViewPager(pager);
        }

        updateVisibility();
    }

    private void updateVisibility() {
        if (profileBundle == null) {
            progress.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);
            if (tabLayout != null) {
                tabLayout.setVisibility(View.GONE);
            }
        } else {
            pager.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            if (tabLayout != null) {
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(Object e) {
        // A fatal message finishes the activity before handing the error to the base class; any
        // other message shows its text in the retry dialog.
        ErrorMessage message = getErrorParser().parse(e);
        if (message.isFatal()) {
            getActivity().finish();
            super.onError(e);
        } else {
            errorDialog.b(message.getMessage());
            errorDialog.d();
        }
    }

    @Override
    public void showProfile(ProfileBundle profileBundle) {
        this.profileBundle = profileBundle;
        adapter.setProfileBundle(profileBundle);
        updateVisibility();
    }

    @Override
    public void selectTab(ProfilePagerTab profilePagerTab) {
        int index = adapter.getTabPosition(profilePagerTab);
        // A negative index means the adapter has no such tab; skipping the current tab avoids a
        // redundant page change.
        if (index >= 0 && index != pager.getCurrentItem()) {
            pager.setCurrentItem(index);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the strip from the app bar it was added to, since the activity outlives this
        // view.
        if (tabLayout != null) {
            if (tabLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) tabLayout.getParent()).removeView(tabLayout);
            }
            tabLayout = null;
        }
        super.onDestroyView();
    }

    @Override
    public ViewMapping createViewMapping() {
        return ViewMapping.builder()
                .build();
    }

}
