/*
 * Home screen fragment that hosts a NotificationsView as a child, a swipe-to-refresh layout and a
 * floating action menu of function buttons. The presenter pushes the allowed functions through
 * showFunctions. They are kept in functionList, which is saved across recreation, and
 * refreshFunctionButtons turns that list into button and menu visibility. Button clicks, refresh
 * gestures and loading cancellation are forwarded to the presenter.
 */
package com.obdavex.presenters.home.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.telvobex.ui.b.e;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.LoadingDialogFactory;
import com.obdavex.presenters.home.HomeContract;
import com.obdavex.presenters.home.presenter.HomeFunction;
import com.obdavex.presenters.notifications.list.view.NotificationsView;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.view.ErrorListener;
import com.obdavex.utils.view.ViewMapping;

import icepick.State;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

public class HomeView extends BaseFragment implements HomeContract.View {

    @State
    ArrayList<HomeFunction> functionList = new ArrayList<>();

    @BindView
    SwipeRefreshLayout swipeRefresh;
    @BindView
    FloatingActionMenu fabMenu;

    HomeContract.HomePresenter presenter;
    LoadingDialogFactory dialogFactory;
    private e loadingDialog;
    /**
     * Holds one button per function, and EnumMap iterates in HomeFunction declaration order.
     */
    private Map<HomeFunction, FloatingActionButton> functionButtons = new EnumMap<>(HomeFunction.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(HomeView.class.getSimpleName(), "create home view");
        // dialogFactory must be non-null by now. loadingDialog only exists after onCreate, which
        // dismissLoading relies on.
        loadingDialog = dialogFactory.create(getFragmentManager(), getContext(), () -> presenter.onLoadingCancelled());
    }

    @Override
    protected ErrorListener createErrorListener(Context context) {
        return new ErrorListener() {
            @Override
            public void onLoadingStarted(String loadingId) {
                // The loadingId is ignored: any load start shows the refresh spinner. The null
                // check covers calls before binding or after unbind.
                if (swipeRefresh != null) {
                    swipeRefresh.setRefreshing(true);
                }
            }

            @Override
            public void onLoadingFinished(String loadingId) {
                // Also skipped once the view is destroyed, so a late finish does not touch a stale
                // layout.
                if (!isViewDestroyed() && swipeRefresh != null) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fabMenu is an optional binding. When the fragment layout has no fab_menu it is looked up
        // in the activity, and it may still be null, which is why every use checks it.
        if (fabMenu == null) {
            fabMenu = ButterKnife.findById(getActivity(), R.id.fab_menu);
        }
        setupViews(savedInstanceState);
    }

    public void setupViews(Bundle savedInstanceState) {
        // Only a fresh creation passes a new NotificationsView for inner_fragment to the child
        // fragment manager chain, so recreation does not build another one.
        if (savedInstanceState == null) {
            getChildFragmentManager().a()
              .b(R.id.inner_fragment, new NotificationsView())
              .c();
        }

        swipeRefresh.setOnRefreshListener(() -> presenter.refresh());

        if (fabMenu != null) {
            fabMenu.setClosedOnTouchOutside(true);
            // Hidden until refreshFunctionButtons finds at least one function to show.
            fabMenu.setVisibility(View.GONE);
        }
        // The buttons must be in functionButtons before refreshFunctionButtons reads the map.
        addFabButtons();
        refreshFunctionButtons();
    }

    private void refreshFunctionButtons() {
        if (fabMenu != null) {
            for (Map.Entry<HomeFunction, FloatingActionButton> entry : functionButtons.entrySet()) {
                // A button is visible exactly when its function is in functionList. For example,
                // {SEND_BTC, EXCHANGE} leaves ADD_BTC gone and the menu visible, while an empty
                // list hides the whole menu.
                boolean shouldShown = functionList.contains(entry.getKey());
                FloatingActionButton fabButton = entry.getValue();
                fabButton.setVisibility(shouldShown ? View.VISIBLE : View.GONE);
                fabButton.requestLayout();
            }
            fabMenu.setVisibility(functionList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

        private void addFabButtons() {
        if (fabMenu != null) {
            // The menu can outlive this fragment's view, so buttons already added to it are reused.
            FloatingActionButton existing = functionButtons.get(HomeFunction.SEND_BTC);
            // Only SEND_BTC is checked because all three buttons are added together. If the button
            // sits under a different menu instance, the check fails and all three are rebuilt,
            // replacing the map entries.
            if (existing != null && existing.getParent() == fabMenu) {
                return;
            }
            FloatingActionButton sendBtcButton = new FloatingActionButton(fabMenu.getContext());
            configureFabButton(sendBtcButton);
            sendBtcButton.setId(R.id.btnSendBitcoin);
            sendBtcButton.setImageResource(R.drawable.vector_send_funds);
            sendBtcButton.setLabelText(getString(R.string.fab_send_btc));
            sendBtcButton.setOnClickListener(v -> presenter.onFunctionSelected(HomeFunction.SEND_BTC));
            fabMenu.a(sendBtcButton);
            functionButtons.put(HomeFunction.SEND_BTC, sendBtcButton);

            FloatingActionButton addBtcButton = new FloatingActionButton(fabMenu.getContext());
            configureFabButton(addBtcButton);
            addBtcButton.setId(R.id.btnAddBitcoin);
            addBtcButton.setImageResource(R.drawable.vector_add_white);
            addBtcButton.setLabelText(getString(R.string.fab_add_btc));
            addBtcButton.setOnClickListener(v -> presenter.onFunctionSelected(HomeFunction.ADD_BTC));
            fabMenu.a(addBtcButton);
            functionButtons.put(HomeFunction.ADD_BTC, addBtcButton);

            FloatingActionButton exchangeButton = new FloatingActionButton(fabMenu.getContext());
            configureFabButton(exchangeButton);
            exchangeButton.setId(R.id.btnExchange);
            exchangeButton.setLabelText(getString(R.string.exchange_button));
            exchangeButton.setImageDrawable(DrawableUtils.getTintedDrawable(sendBtcButton.getContext(), R.drawable.vector_exchange, Color.WHITE));
            exchangeButton.setOnClickListener(v -> presenter.onFunctionSelected(HomeFunction.EXCHANGE));
            fabMenu.a(exchangeButton);
            functionButtons.put(HomeFunction.EXCHANGE, exchangeButton);
        }
    }

    private void configureFabButton(FloatingActionButton fabButton) {
        if (fabMenu != null) {
            fabButton.setButtonSize(FloatingActionButton.SIZE_MINI);
            fabButton.setColorNormal(fabMenu.getMenuButtonColorNormal());
            fabButton.setColorPressed(fabMenu.getMenuButtonColorPressed());
            fabButton.setColorRipple(fabMenu.getMenuButtonColorRipple());
            // Starts gone, with size and colors copied from the menu's own button, so
            // refreshFunctionButtons alone decides visibility.
            fabButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean handleBack() {
        // When fabMenu.b() is true, c(true) is called and the press is consumed; otherwise the
        // base class decides.
        if (fabMenu != null && fabMenu.b()) {
            fabMenu.c(true);
            return true;
        } else {
            return super.handleBack();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (fabMenu != null) {
            fabMenu.c(false);
        }
    }

    @Override
    public ViewMapping getViewMapping() {
        return ViewMapping.builder()
          .build();
    }

    @Override
    public void showFunctions(Set<HomeFunction> functions) {
        functionList.clear();
        // The set replaces the list contents, so functions missing from it get hidden. Because
        // functionList is saved state, the new set also survives recreation.
        functionList.addAll(functions);
        refreshFunctionButtons();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.d();
    }

    @Override
    public void setMessagesUnread(boolean isUnread) {
        int icon = isUnread ? R.drawable.vector_messages_unread : R.drawable.vector_message;
        // Picks the unread or plain icon and passes it to the support action bar's b method, so a
        // base activity with a support action bar is needed.
        getBaseActivity().getSupportActionBar().b(icon);
    }
}
