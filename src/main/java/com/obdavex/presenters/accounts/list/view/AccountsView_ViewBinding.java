/*
 * Fills AccountsView's content group, balance view, card pager and progress GIF view from the
 * source view using their ids, and nulls all four on unbind. The target reference is cleared
 * first, so a second unbind throws IllegalStateException instead of clearing again. Because
 * AccountsView may replace balanceView with a new instance, unbind clears whichever instance the
 * field holds at that moment.
 */
package com.obdavex.presenters.accounts.list.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

import pl.droidsonroids.gif.GifImageView;

public class AccountsView_ViewBinding implements Unbinder {
    private AccountsView target;

    public AccountsView_ViewBinding(AccountsView view, View source) {
        this.target = view;
        view.content = Utils.b(source, R.id.account_content, "field 'content'", ViewGroup.class);
        view.balanceView = Utils.b(source, R.id.balanceView, "field 'balanceView'", BalanceView.class);
        view.viewPager = Utils.b(source, R.id.viewPager, "field 'viewPager'", HomeCardViewPager.class);
        view.progressView = Utils.b(source, R.id.progress, "field 'progressView'", GifImageView.class);
    }

    @Override
    public void unbind() {
        AccountsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.content = null;
        target.balanceView = null;
        target.viewPager = null;
        target.progressView = null;
    }
}
