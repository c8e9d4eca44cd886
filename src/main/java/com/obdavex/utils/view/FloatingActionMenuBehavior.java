/*
 * Coordinator behavior for a FloatingActionMenu child that reacts to two kinds of dependency:
 * snackbars and an app bar. layoutDependsOn declares both dependencies and also binds the app
 * bar's offset listener, which keeps appBarExpanded current. onDependentViewChanged then shifts
 * the menu by the offset of any overlapping snackbars. For the app bar, it calls d(true) on the
 * menu when c() is true and the app bar is fully expanded. Vertical nested scrolls call e(true) or
 * d(true) depending on direction, and the bound app bar is released when it is removed as a
 * dependency or the behavior leaves its layout params.
 */
package com.obdavex.utils.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.y;
import android.util.AttributeSet;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

public class FloatingActionMenuBehavior extends CoordinatorLayout.Behavior {

    /**
     * Last translation applied by updateTranslation; it starts at 0, and each new computed offset
     * is compared against it so that an unchanged value does nothing.
     */
    private float translationY;

    /**
     * True only while the bound app bar reports a vertical offset of 0; unbinding resets it to
     * false.
     */
    private boolean appBarExpanded;

    private AppBarLayout appBarLayout;

    private AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) ->
            appBarExpanded = (verticalOffset == 0);

    /**
     * CoordinatorLayout needs the (Context, AttributeSet) signature to create the behavior from a
     * layout attribute; both arguments are unused.
     */
    public FloatingActionMenuBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // CoordinatorLayout asks this for each sibling, so the offset listener is attached as a
        // side effect of dependency discovery; repeated calls with the same app bar are no-ops in
        // bindAppBarLayout.
        if (dependency instanceof AppBarLayout) {
            bindAppBarLayout((AppBarLayout) dependency);
            return true;
        } else if (dependency instanceof Snackbar.SnackbarLayout) {
            return true;
        }

        return false;
    }

    private void bindAppBarLayout(AppBarLayout appBarLayout) {
        // Switching to a different app bar first removes the listener from the old one, so at most
        // one app bar feeds appBarExpanded.
        if (this.appBarLayout != appBarLayout) {
            unbindAppBarLayout();

            this.appBarLayout = appBarLayout;

            if (this.appBarLayout != null) {
                this.appBarLayout.addOnOffsetChangedListener(offsetListener);
            }
        }
    }

    private void unbindAppBarLayout() {
        if (appBarLayout != null) {
            appBarExpanded = false;
            appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }

        appBarLayout = null;
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();

        unbindAppBarLayout();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (child instanceof FloatingActionMenu) {
            if (dependency instanceof Snackbar.SnackbarLayout) {
                updateTranslation(parent, child, dependency);
            } else if (dependency instanceof AppBarLayout) {
                closeMenuWhenAppBarExpanded(parent, child, (AppBarLayout) dependency);
            }
        }

        // Returning false tells CoordinatorLayout that this callback did not change the child's
        // size or position.
        return false;
    }

    private void closeMenuWhenAppBarExpanded(CoordinatorLayout parent, View child, AppBarLayout appBarLayout) {
        if (appBarExpanded) {
            FloatingActionMenu fam = (FloatingActionMenu) child;
            // Acts only when c() is true and the app bar is expanded, so a collapsed app bar never
            // leads to d(true).
            if (fam.c()) {
                fam.d(true);
            }
        }
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        updateTranslation(parent, child, dependency);

        // Only the currently bound app bar causes unbinding; removing a snackbar leaves the
        // binding alone.
        if (dependency == appBarLayout) {
            unbindAppBarLayout();
        }
    }

    private void updateTranslation(CoordinatorLayout parent, View child, View dependency) {
        float translationY = computeSnackbarOffset(parent, child);
        // The ViewCompat.l(child).b() call runs first on any change. Example: a stored 0, a
        // computed -144 and a snackbar height of 144 give a difference of exactly 144, so the
        // l(child).b(...).a(null) chain is used; a difference of 40 goes through ViewCompat.a
        // instead.
        if (translationY != this.translationY) {
            ViewCompat.l(child).b();
            if (Math.abs(translationY - this.translationY) == (float) dependency.getHeight()) {
                ViewCompat.l(child).b(translationY).a((y) null);
            } else {
                ViewCompat.a(child, translationY);
            }

            this.translationY = translationY;
        }
    }

    /**
     * The result is 0 or negative. It starts at 0 and takes the minimum with ViewCompat.i(view)
     * minus the height of each snackbar dependency that overlaps the child; non-snackbar
     * dependencies and non-overlapping snackbars leave it unchanged.
     */
    private float computeSnackbarOffset(CoordinatorLayout parent, View child) {
        float translation = 0;
        List dependencies = parent.getDependencies(child);
        int i = 0;

        for (int z = dependencies.size(); i < z; ++i) {
            View view = (View) dependencies.get(i);
            translation = view instanceof Snackbar.SnackbarLayout && parent.doViewsOverlap(child, view) ?
                    Math.min(translation, ViewCompat.i(view) - (float) view.getHeight()) : translation;
        }

        return translation;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts a scroll whose axes are exactly vertical; a scroll reporting both axes falls
        // through to the base class.
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // This behavior must only be attached to a FloatingActionMenu, because this cast runs
        // without the type check that onDependentViewChanged makes.
        FloatingActionMenu fam = (FloatingActionMenu) child;

        // A positive dyConsumed calls e(true) only when c() is false, and a negative one calls
        // d(true) only when c() is true; zero does nothing.
        if (dyConsumed > 0 && !fam.c()) {
            fam.e(true);
        } else if (dyConsumed < 0 && fam.c()) {
            fam.d(true);
        }
    }
}
