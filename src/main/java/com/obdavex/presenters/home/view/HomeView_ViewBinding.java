/*
 * Binds HomeView's swipe layout and floating action menu from its root view, and nulls both on
 * unbind.
 */
package com.obdavex.presenters.home.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.obdavex.R;

public class HomeView_ViewBinding implements Unbinder {
    private HomeView target;

    public HomeView_ViewBinding(HomeView target, View source) {
        this.target = target;

        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        // Optional lookup: a layout without fab_menu leaves fabMenu null instead of throwing, and
        // HomeView then looks for it in its activity.
        target.fabMenu = Utils.findOptionalViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FloatingActionMenu.class);
    }

    @Override
    public void unbind() {
        HomeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first makes a repeat unbind throw.
        this.target = null;

        target.swipeRefresh = null;
        target.fabMenu = null;
    }
}
