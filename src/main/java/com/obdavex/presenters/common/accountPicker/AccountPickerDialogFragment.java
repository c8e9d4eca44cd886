/*
 * Bottom sheet that lets the user pick a payment source: app accounts first under their own
 * header, then linked external cards. Its arguments, read once in onCreate, supply the accounts,
 * the cards and a listener. Each pick is reported to that listener together with the hosting
 * BaseActivity, and the sheet then dismisses itself. Views are bound in onViewCreated and released
 * in onDestroyView.
 */
package com.obdavex.presenters.common.accountPicker;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvobex.ui.a.i;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.model.card.ExternalCard;
import com.obdavex.presenters.checkout.cards.view.LinkedCardAdapter;
import com.obdavex.presenters.checkout.cards.view.LinkedCardCallbacks;
import com.obdavex.viewmodel.AccountViewModel;
import com.obdavex.viewmodel.card.CardViewModel;

import kotlin.Unit;

public class AccountPickerDialogFragment extends BottomSheetDialogFragment {

    @BindView RecyclerView list;

    private Unbinder unbinder;
    private AccountPickerArgs args;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If fromBundle yields null, creation stops here rather than failing later when the list
        // is built.
        args = (AccountPickerArgs) AccountPickerArgs.fromBundle(getArguments());
        if (args == null) {
            throw new NullPointerException("args haven't initialized");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_picker_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(list.getContext(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(linearLayoutManager);

        i concatAdapter = new i();
        // Headers and the accounts section are added only when there are accounts. With none, the
        // list holds just the cards and no headers at all.
        if (!args.getAccounts().isEmpty()) {
            concatAdapter.a(createSectionHeader(R.string.account_picker_obdavex_section));
            AccountsSection accountsSection = new AccountsSection(this::onAccountSelected);
            accountsSection.setItems(args.getAccounts());
            concatAdapter.a(accountsSection);
            concatAdapter.a(createSectionHeader(R.string.account_picker_linked_cards_section));
        }

        // The card adapter is always added, even when the card list is empty. Its first callback
        // is null, and the other two route to the methods below.
        LinkedCardAdapter cardsAdapter = new LinkedCardAdapter(new LinkedCardCallbacks(
                null,
                this::onObdavexAccountSelected,
                this::onLinkedCardSelected
        ));
        for (ExternalCard card : args.getCards()) {
            cardsAdapter.addItem(new CardViewModel(card, getContext()));
        }

        concatAdapter.a(cardsAdapter);

        list.setAdapter(concatAdapter);
    }

    private RecyclerView.ViewHolder createSectionHeader(int titleId) {
        TextView tv = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.accounts_picker_section, list, false);
        tv.setText(titleId);
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        // Inflating with list as parent but not attached gives the header the list's layout
        // params.
        return new RecyclerView.ViewHolder(tv) {};
    }

    private void onAccountSelected(AccountViewModel accountModel) {
        args.getListener().onAccountSelected(getPickerHost(), accountModel);
        dismiss();
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits a callback that expects a Kotlin Unit
     * result.
     */
    private Unit onObdavexAccountSelected() {
        args.getListener().onObdavexAccountSelected(getPickerHost());
        dismiss();
        return Unit.INSTANCE;
    }

    private Unit onLinkedCardSelected(ExternalCard card) {
        args.getListener().onLinkedCardSelected(getPickerHost(), card);
        dismiss();
        return Unit.INSTANCE;
    }

    private BaseActivity getPickerHost() {
        // The hosting activity must be a BaseActivity, and any other host throws
        // ClassCastException here.
        return (BaseActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onViewCreated having set unbinder, and clears the bound list.
        unbinder.unbind();
    }
}
