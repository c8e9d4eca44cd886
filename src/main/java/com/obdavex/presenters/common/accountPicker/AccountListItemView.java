/*
 * A horizontal, vertically centred row that shows one account: a small card or currency icon, a
 * title, an optional description and a balance. Every constructor inflates the same content into
 * the row and binds its child views, so setAccount or bindData can be called right after
 * construction. setAccount turns an AccountViewModel into plain values and hands them to bindData,
 * which does all the view work.
 */
package com.obdavex.presenters.common.accountPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.utils.view.ViewUtils;
import com.obdavex.utils.view.cards.SmallCardIconView;
import com.obdavex.viewmodel.AccountViewModel;
import com.obdavex.viewmodel.card.CardType;

public class AccountListItemView extends LinearLayout {

    @BindView SmallCardIconView accountSmallIcon;
    @BindView TextView tvAccountTitle;
    @BindView TextView tvAccountDescription;
    @BindView TextView tvAccountBalance;

    public AccountListItemView(Context context) {
        super(context);
        initView();
    }

    public AccountListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AccountListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AccountListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(getContext(), R.layout.account_list_item_content, this);

        // Binding must come after the inflate call; if it ran earlier, the required child views
        // would not be found yet.
        ButterKnife.bind(this);
    }

    public void setAccount(AccountViewModel accountModel) {
        // When the model has no card, the card type passed on is null, so the icon then depends on
        // the currency code alone.
        bindData(
                accountModel.getCurrency().getCode(),
                accountModel.getCard() != null ? CardType.Parser.parse(accountModel.getCard().getType()) : null,
                accountModel.getTitle(getContext()),
                accountModel.getDescription(getContext()),
                accountModel.getFormattedBalance()
        );
    }

    public void bindData(String currencyCode,
                         CardType cardType,
                         CharSequence title,
                         CharSequence description,
                         CharSequence balance) {

        // The icon is hidden only when both values are null. For example, a currency code with no
        // card still shows the icon, and setCard then receives a null card type.
        if (currencyCode != null || cardType != null) {
            accountSmallIcon.setVisibility(VISIBLE);
            accountSmallIcon.setCard(currencyCode, cardType);
        } else {
            accountSmallIcon.setVisibility(GONE);
        }

        tvAccountTitle.setText(title);
        ViewUtils.setTextOrHide(tvAccountDescription, description, true);
        tvAccountBalance.setText(balance);
    }
}
