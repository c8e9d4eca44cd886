/*
 * A fragment that shows the notifications list. A RecyclerView uses a combined adapter made of a
 * promo section and a loading section that wraps the NotificationsAdapter. An empty-state panel
 * holds a greeting and shortcut views for verification, ordering a card and adding a BTC account.
 * onCreate gives the presenter the accounts map, and onViewCreated builds the adapter chain and
 * click handlers. The NotificationsListView methods then update loading state, errors, accounts,
 * promo and the empty/list toggle. The accounts map is saved across state through its @State
 * field. Accounts cached before the views exist are copied into the adapter when setupViews builds
 * it.
 */
package com.obdavex.presenters.notifications.list.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telvobex.ui.a.b_2;
import com.telvobex.ui.a.i;
import com.telvobex.ui.a.m;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.core.components.account.AccountInfoProvider;
import com.obdavex.core.components.format.DateFormatter;
import com.obdavex.model.accounts.Account2;
import com.obdavex.presenters.notifications.common.AccountsMap;
import com.obdavex.presenters.notifications.list.NotificationsListContract.NotificationActions;
import com.obdavex.presenters.notifications.list.NotificationsListContract.NotificationActions.ActionDirection;
import com.obdavex.presenters.notifications.list.NotificationsListContract.NotificationItemsSource;
import com.obdavex.presenters.notifications.list.NotificationsListContract.NotificationsListView;
import com.obdavex.presenters.notifications.list.presentation.items.NotificationsPresenter;
import com.obdavex.presenters.notifications.list.view.adapter.NotificationsAdapter;
import com.obdavex.presenters.notifications.list.view.adapter.promo.PromoAdapter;
import com.obdavex.presenters.notifications.list.view.adapter.promo.PromoItem;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;
import com.obdavex.utils.view.recycler.DividerDecorationFactory;
import com.obdavex.utils.view.recycler.SectionAdapter;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationsView extends BaseFragment implements NotificationsListView {

    NotificationsPresenter presenter;
    NotificationsItemMapper itemMapper;
    DateFormatter dateFormatter;
    AccountInfoProvider accountInfoProvider;
    DividerDecorationFactory dividerDecorationFactory;
    NotificationActions actions;
    NotificationItemsSource itemsSource;

    @BindView
    RecyclerView rvList;

    @BindView
    View viewEmpty;

    @BindView
    TextView tvLetsGetStarted;

    @BindView
    View vVerification;

    @BindView
    View vOrderCard;

    @BindView
    View vAddBtc;

    @BindView
    TextView titleChooseText;

    /**
     * Filled by setCachedAccounts and read only in setupViews; the empty default lets setupViews
     * run when nothing was cached.
     */
    private List<? extends Account2> accounts = Collections.emptyList();

    @State
    AccountsMap accountsMap = new AccountsMap(Collections.emptyList());

    private NotificationsAdapter adapter;

    private SectionAdapter<PromoItem> promoSection;
    private m loadingSection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets the map before any view exists; setAccountsMap keeps the field and
        // the presenter on the same instance later on.
        presenter.setAccountsMap(accountsMap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.notifications_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(savedInstanceState);
    }

    public void setupViews(Bundle savedInstanceState) {
        // The greeting text is formatted with the user's first name from accountInfoProvider.
        tvLetsGetStarted.setText(SpannableUtils.format(getText(R.string.lets_get_started),
                accountInfoProvider.getUserInfo().getFirstName()));
        vVerification.setOnClickListener(v -> actions.onVerificationClicked());
        vOrderCard.setOnClickListener(v -> actions.onOrderCardClicked());
        vAddBtc.setOnClickListener(v -> addBtcAccount());

        // Later calls to setAccounts, onPageLoaded, showLoading and showLoadingError use adapter
        // or loadingSection, so they need setupViews to have run.
        adapter = new NotificationsAdapter(presenter,
                itemMapper,
                actions.getAccountsComparator(),
                dateFormatter,
                itemsSource);

        // The list is copied into a new ArrayList, so the adapter does not hold the caller's list
        // instance.
        adapter.setAccounts(new ArrayList<>(accounts));

        loadingSection = new m(adapter);
        loadingSection.b(R.layout.hidden_progress_view);
        // Each direction given to this callback is converted to an ActionDirection before
        // actions.loadMore is called, and toNotificationDirection throws for any other constant.
        loadingSection.a(direction -> actions.loadMore(toNotificationDirection(direction)));
        loadingSection.a(b_2.END, true);
        loadingSection.a(b_2.START, false);

        loadingSection.a(0.0f);

        // Promo clicks go straight to actions.onPromoClicked through a method reference.
        PromoAdapter promoAdapter = new PromoAdapter(actions::onPromoClicked);

        promoSection = new SectionAdapter<>(promoAdapter);

        i concatAdapter = new i();

        concatAdapter.a(promoSection);
        concatAdapter.a(loadingSection);

        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.addItemDecoration(dividerDecorationFactory.create(rvList.getContext()));
        // The RecyclerView gets concatAdapter rather than the NotificationsAdapter, which it
        // reaches through loadingSection.
        rvList.setAdapter(concatAdapter);

        // The list is visible and the empty panel hidden until showEmpty is called.
        ViewUtils.hide(viewEmpty);
        ViewUtils.show(rvList);
    }

    private void addBtcAccount() {
        actions.onAddBtcClicked();
    }

    @Override
    public void onPageLoaded(ActionDirection direction, boolean allAttached) {
        if (allAttached) {
            loadingSection.c(toUiDirection(direction));
        } else {
            loadingSection.d(toUiDirection(direction));
        }
    }

    @Override
    public void showLoading(ActionDirection direction) {
        loadingSection.a(toUiDirection(direction));
    }

    @Override
    public void showLoadingError(ActionDirection direction, Throwable throwable) {
        // The error is shown first, and then loadingSection is told about the failure for that
        // direction.
        showError(throwable);
        loadingSection.b(toUiDirection(direction));
    }

    @Override
    public void setAccountsMap(AccountsMap accountsMap) {
        // The field is updated for state saving, and the same map is passed on to the presenter.
        this.accountsMap = accountsMap;
        presenter.setAccountsMap(accountsMap);
    }

    @Override
    public void setCachedAccounts(List<? extends Account2> accounts) {
        // Only stores the list; the adapter sees it only when setupViews runs later, whereas
        // setAccounts goes to the adapter directly.
        this.accounts = accounts;
    }

    @Override
    public void setAccounts(List<? extends Account2> accounts) {
        adapter.setAccounts(new ArrayList<>(accounts));
    }

    @Override
    public void showEmpty() {
        viewEmpty.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        viewEmpty.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateVerification(boolean show) {
        ViewUtils.setVisible(show, vVerification);
    }

    @Override
    public void updateOrderCard(boolean show) {
        ViewUtils.setVisible(show, vOrderCard);
    }

    @Override
    public void setPromo(PromoItem promo) {
        // Clearing first keeps at most one promo in the section, and a null promo leaves it empty.
        promoSection.clear();
        if (promo != null) {
            promoSection.add(promo);
        }
    }

    @Override
    public ViewMapping createViewMapping() {
        return ViewMapping.builder()
                .build();
    }

    /**
     * Maps START to START and END to END; any other constant throws IllegalArgumentException, and
     * a null value throws NullPointerException from the enum switch.
     */
    private ActionDirection toNotificationDirection(b_2 value) {
        ActionDirection direction;
        switch (value) {
            case START:
                direction = ActionDirection.START;
                break;
            case END:
                direction = ActionDirection.END;
                break;
            default:
                throw new IllegalArgumentException("unknown direction: " + value);
        }
        return direction;
    }

    /**
     * The inverse of toNotificationDirection, with the same handling of unexpected values.
     */
    private b_2 toUiDirection(ActionDirection value) {
        b_2 direction;
        switch (value) {
            case START:
                direction = b_2.START;
                break;
            case END:
                direction = b_2.END;
                break;
            default:
                throw new IllegalArgumentException("unknown direction: " + value);
        }
        return direction;
    }

}
