/*
 * Shows the order-card confirmation screen: the card preview, the chosen way to pay, and the card,
 * delivery and total prices, all drawn from the invoice, payment methods and selection fields that
 * Icepick keeps across recreation. onViewCreated wires the clicks and then draws from whatever
 * state was restored. A choice of account, saved card or new card in the picker dialog comes back
 * through AccountSelectionAdapter, which finds this fragment by id and calls a select method. Each
 * select method replaces the selection, redraws the account row and prices, then tells the
 * presenter. Submitting only forwards to the presenter.
 */
package com.obdavex.presenters.orderCard.view.payment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.telvobex.ui.b.f;
import com.obdavex.BaseActivity;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.analytics.events.AnalyticsEvents;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.CardType;
import com.obdavex.model.accounts.PaymentProvider;
import com.obdavex.model.cards.ExternalCard;
import com.obdavex.model.payment.AmountCalculator;
import com.obdavex.model.payment.Invoice;
import com.obdavex.model.payment.PaymentMethodAmount;
import com.obdavex.model.payment.PaymentMethods;
import com.obdavex.model.address.Address;
import com.obdavex.presenters.common.accountPicker.AccountListItemView;
import com.obdavex.presenters.common.accountPicker.AccountPickerArgs;
import com.obdavex.presenters.common.accountPicker.AccountPickerDialogFragment;
import com.obdavex.presenters.common.accountPicker.AccountSelectionListener;
import com.obdavex.presenters.orderCard.OrderCardContract;
import com.obdavex.presenters.orderCard.view.CardContainerView;
import com.obdavex.utils.format.Formatter;
import com.obdavex.utils.function.ValueCallback;
import com.obdavex.utils.text.AmountFormatter;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.cards.AccountCardFactory;
import com.obdavex.utils.AmountUtils;
import com.obdavex.viewmodel.AccountViewModel;
import com.obdavex.viewmodel.ExtendedModelMapper;
import com.obdavex.viewmodel.card.CardViewModel;

import icepick.State;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class PaymentView extends BaseFragment implements OrderCardContract.OrderCardView {

    /**
     * None of these collaborators is set in this class. cardRenderer must be non-null before
     * onViewCreated, and presenter must be non-null before any click or selection, or those calls
     * fail.
     */
    ExtendedModelMapper modelMapper;
    AmountFormatter amountFormatter;
    Formatter<Address> addressFormatter;
    OrderCardContract.OrderCardPresenter presenter;
    AccountCardFactory cardRenderer;

    @BindView(R.id.card_frame) FrameLayout cardFrame;
    @BindView(R.id.account_picker_frame) LinearLayout accountPickerFrame;
    @BindView(R.id.account_spinner_frame) FrameLayout accountSpinnerFrame;
    @BindView(R.id.selected_account_view) AccountListItemView selectedAccountView;
    @BindView(R.id.card_price_title) TextView cardPriceTitle;
    @BindView(R.id.card_price_value) TextView cardPriceValue;
    @BindView(R.id.delivery_price_row) LinearLayout deliveryPriceRow;
    @BindView(R.id.delivery_price_title) TextView deliveryPriceTitle;
    @BindView(R.id.delivery_price_value) TextView deliveryPriceValue;
    @BindView(R.id.total_price_value) TextView totalPriceValue;
    @BindView(R.id.order_card_submit_button) FlatButton orderCardSubmitButton;
    @BindView(R.id.payment_progress) View paymentProgress;

    private CardContainerView cardContainer;

    /**
     * The matching Icepick injector keeps these in the saved-state bundle, so a recreated view
     * redraws from them in onViewCreated. Any of them may be null, and each render step checks
     * before use.
     */
    @State Invoice invoice;
    @State PaymentMethods paymentMethods;
    @State String referenceCurrency;
    @State PaymentSelection selection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_card_confirmation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Wraps a card view inflated with cardFrame's context and parent; bindInvoiceCard below
        // fills it from the invoice.
        cardContainer = new CardContainerView(cardRenderer.createView(cardFrame.getContext(), cardFrame), cardRenderer);
        cardFrame.addView(cardContainer.getView());

        // A tap anywhere on the spinner frame goes to the account row's own click handler, so both
        // open the same picker.
        accountSpinnerFrame.setOnClickListener(v -> selectedAccountView.performClick());
        selectedAccountView.setOnClickListener(v -> showAccountPicker());

        orderCardSubmitButton.setOnClickListener(v -> submitOrder());

        // Redraws from restored state. On a first launch, with the fields null, these leave the
        // row blank and skip both the prices and the card binding.
        renderSelectedAccount();
        renderPrices();
        bindInvoiceCard();
    }

    private void showAccountPicker() {
        // Without payment methods there is nothing to offer, so the tap is ignored. A missing
        // account list or card list becomes an empty list, so the picker can still open with only
        // the other kind.
        if (paymentMethods != null) {
            AccountPickerDialogFragment picker = new AccountPickerDialogFragment();

            List<Account> accounts = paymentMethods.getAccountMethods() != null ? paymentMethods.getAccountMethods().getItems() : Collections.emptyList();
            List<AccountViewModel> accountViewModels = new ArrayList<>();
            for (Account account : accounts) {
                accountViewModels.add(new AccountViewModel(account, null));
            }

            List<ExternalCard> cards = paymentMethods.getCardMethods() != null ? paymentMethods.getCardMethods().getItems() : Collections.emptyList();

            // The listener carries only this fragment's id, not a reference to it, so it can go
            // into the argument bundle and still reach whichever PaymentView holds that id when a
            // choice is made.
            picker.setArguments(new AccountPickerArgs(accountViewModels, cards, new AccountSelectionAdapter(getId())).toBundle());
            f.a(getChildFragmentManager(), picker, "paymentView-accountPicker");
        }
    }

    private void bindInvoiceCard() {
        if (invoice != null) {
            // The flag passed is true only for VIRTUAL cards; every other card type is shown as
            // non-virtual.
            cardContainer.bind(invoice.getCardName(), invoice.getCardType() == CardType.VIRTUAL);
        }
    }

    private void submitOrder() {
        presenter.onSubmitClicked();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getActivity().setTitle(R.string.order_card_confirmation);
    }

    /**
     * Forwards picker results to the PaymentView found by its fragment id in the hosting activity.
     */
    private static class AccountSelectionAdapter implements AccountSelectionListener {

        /**
         * Fragment id from getId() taken when the picker was created; it is looked up again on
         * every callback.
         */
        private final int id;

        AccountSelectionAdapter(int id) {
            this.id = id;
        }

        @Override
        public void onAccountSelected(BaseActivity activity, AccountViewModel viewModel) {
            withPaymentView(activity, paymentView -> paymentView.selectAccount(viewModel));
        }

        @Override
        public void onCardSelected(BaseActivity activity, ExternalCard card) {
            withPaymentView(activity, paymentView -> paymentView.selectCard(card));
        }

        @Override
        public void onNewCardSelected(BaseActivity activity) {
            withPaymentView(activity, PaymentView::selectNewCard);
        }

        /**
         * Looks the fragment up in the activity's support fragment manager. If nothing is found,
         * or it is some other fragment, instanceof fails and the result is dropped without a call.
         */
        private void withPaymentView(BaseActivity activity, ValueCallback<PaymentView> callback) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(id);
            if (fragment instanceof PaymentView) {
                callback.call((PaymentView) fragment);
            }
        }
    }

    /**
     * Each select method stores exactly one choice, an account, a saved card or the new-card flag,
     * with the other two cleared.
     */
    void selectAccount(AccountViewModel viewModel) {
        selection = new PaymentSelection(viewModel, null, false);
        onSelectionChanged();
    }

    void selectCard(ExternalCard card) {
        selection = new PaymentSelection(null, card, false);
        onSelectionChanged();
    }

    void selectNewCard() {
        selection = new PaymentSelection(null, null, true);
        onSelectionChanged();
    }

    /**
     * The row and prices are redrawn first and the presenter is told last, after the selection
     * field is already updated.
     */
    private void onSelectionChanged() {
        renderSelectedAccount();
        renderPrices();
        presenter.onPaymentMethodChanged();
    }

    private void renderSelectedAccount() {
        // The first two bind arguments are always null here, and only title, subtitle and icon
        // vary. Only accounts get a subtitle and icon. Saved cards show the CardViewModel title,
        // and the new-card choice shows a fixed label.
        if (selection == null) {
            selectedAccountView.bind(null, null, null, null, null);
        } else if (selection.getAccount() != null) {
            AccountViewModel account = selection.getAccount();
            selectedAccountView.bind(null,
                    null,
                    account.getTitle(getContext()),
                    account.getSubtitle(getContext()),
                    account.getIcon());
        } else if (selection.getCard() != null) {
            CardViewModel cardViewModel = new CardViewModel(selection.getCard(), getContext());
            selectedAccountView.bind(null,
                    null,
                    cardViewModel.getTitle(),
                    null,
                    null);
        } else if (selection.isNewCard()) {
            selectedAccountView.bind(null,
                    null,
                    getText(R.string.link_new_card),
                    null,
                    null);
        } else {
            // A selection with no account, no card and no new-card flag is drawn the same as no
            // selection at all.
            selectedAccountView.bind(null,
                    null,
                    null,
                    null,
                    null);
        }
    }

    private void renderPrices() {
        // If any input is missing, the method returns before touching the views, so previously
        // drawn prices stay as they were.
        if (invoice == null || paymentMethods == null || selection == null) {
            return;
        }

        // Paying from an account prices in that account's currency through OBDAVEX. Paying by a
        // saved or new card uses referenceCurrency through CHECKOUT. Either currency may be null,
        // which formatPrice turns into USD.
        String currency = selection.getAccount() != null? selection.getAccount().getCurrency() : null;
        PaymentProvider provider = PaymentProvider.OBDAVEX;
        if (selection.getCard() != null || selection.isNewCard()) {
            currency = referenceCurrency;
            provider = PaymentProvider.CHECKOUT;
        }

        String cardTitle = invoice.getCardName();
        // Only PLASTIC and VIRTUAL append a type label; any other card type shows the bare card
        // name.
        switch (invoice.getCardType()) {
            case PLASTIC:
                cardTitle += " " + getContext().getString(R.string.card_type_plastic_full);
                break;
            case VIRTUAL:
                cardTitle += " " + getContext().getString(R.string.card_type_virtual_full);
                break;
        }
        cardPriceTitle.setText(cardTitle);
        cardPriceValue.setText(formatPrice(paymentMethods.getPrices().getCardPrice(), currency, provider));

        // Only plastic cards show the delivery row. For any other type the row is hidden and its
        // old text is left in place.
        if (invoice.getCardType() == CardType.PLASTIC) {
            deliveryPriceRow.setVisibility(View.VISIBLE);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getText(modelMapper.mapCategory(invoice.getDeliveryType()).getTitleRes()));
            Address address = invoice.getAddress();
            // With no address, the row shows only the delivery category title, without the
            // recipient name.
            if (address != null) {
                stringBuilder.append("\n");
                // start is taken after the newline is appended, so the secondary text style covers
                // that newline, the name and the address. For a category title of 7 characters,
                // the length becomes 8 and start is 7.
                int start = stringBuilder.length() - 1;
                SpannableUtils.append(
                        stringBuilder,
                        new CharSequence[]{invoice.getFirstName(), " ", invoice.getLastName(), "\n"});
                addressFormatter.format(stringBuilder, address);
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getContext(), R.style.OrderCardConfirmationTextAppearance_DetailsSecondary);
                stringBuilder.setSpan(textAppearanceSpan, start, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            deliveryPriceTitle.setText(stringBuilder);
            deliveryPriceValue.setText(formatPrice(paymentMethods.getPrices().getDeliveryPrice(), currency, provider));
        } else {
            deliveryPriceRow.setVisibility(View.GONE);
        }

        totalPriceValue.setText(formatPrice(paymentMethods.getPrices().getTotalPrice(), currency, provider));
    }

    /**
     * Example: with currency null and provider CHECKOUT, it looks up USD, then BTC, and then takes
     * the first entry's amount and currency whatever that entry's provider is. An empty list with
     * no match returns null, and a zero amount shows the free label instead of a number.
     */
    private CharSequence formatPrice(List<PaymentMethodAmount> paymentMethodAmount, String currency, PaymentProvider provider) {
        if (currency == null) {
            currency = "USD";
        }

        BigDecimal total = AmountCalculator.findAmount(paymentMethodAmount, currency, provider);

        // Falls back to BTC, then to the first listed amount
        if (total == null) {
            currency = "BTC";
            total = AmountCalculator.findAmount(paymentMethodAmount, currency, provider);

            if (total == null && !paymentMethodAmount.isEmpty()) {
                total = paymentMethodAmount.get(0).getAmount();
                currency = paymentMethodAmount.get(0).getCurrency();
            }
        }

        if (total == null) {
            return null;
        }

        if (AmountUtils.isZero(total)) {
            return getText(R.string.order_card_price_free);
        }

        return amountFormatter.format(total, currency);
    }

    @Override
    protected Analytics.AnalyticsEvent getAnalyticsEvent() {
        // Without an invoice no event is reported. Any card type other than VIRTUAL, not only
        // PLASTIC, reports the plastic event.
        if (invoice != null) {
            if (invoice.getCardType() == CardType.VIRTUAL) {
                return AnalyticsEvents::orderVirtualCardPayment;
            } else {
                return AnalyticsEvents::orderPlasticCardPayment;
            }
        }
        return null;
    }

    @Override
    public ViewMapping getToolbar() {
        return ViewMapping.builder().build();
    }

}
