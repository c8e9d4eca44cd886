/*
 * Lets the user choose how an ordered card is shipped and to which address. One toggle group
 * switches between standard shipping, with trackable and non-trackable sub-options, and expedite
 * shipping, with a courier sub-option. Each button and sub-option is hidden when cardToOrder lists
 * no prices for its shipping type. A second group switches between the residence address, taken
 * from the invoice or profile and shown read-only, and an editable other address kept in
 * deliveryAddress. The Continue button, the keyboard action and the Next menu item all go through
 * submitOrder to the presenter. priceFormatter and presenter are never assigned here and must be
 * set before onCreate.
 */
package com.obdavex.presenters.orderCard.view.delivery;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.analytics.events.AnalyticsEvent;
import com.obdavex.model.order.CardTransactionStatus;
import com.obdavex.model.order.ModelShippingTrackingType;
import com.obdavex.model.order.Invoice;
import com.obdavex.model.order.PaymentMethodAmount;
import com.obdavex.model.profile.Address;
import com.obdavex.model.profile.PersonalInfo2;
import com.obdavex.presenters.orderCard.OrderCardDeliveryContract;
import com.obdavex.presenters.orderCard.view.common.PriceFormatter;
import com.obdavex.presenters.profile.common.view.AddressView;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.view.CompoundButtonsGroup;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;

import icepick.State;

import java.util.Collections;
import java.util.List;

@Deprecated
public class DeliveryView extends BaseFragment implements OrderCardDeliveryContract.View {

    @BindView(R.id.order_card_delivery_type_section)
    TextView orderCardDeliveryTypeSection;
    @BindView(R.id.order_card_standard_radio_button)
    ToggleButton orderCardStandardRadioButton;
    @BindView(R.id.order_card_expedite_radio_button)
    ToggleButton orderCardExpediteRadioButton;
    @BindView(R.id.trackable_radio_frame)
    ViewGroup vgTrackable;
    @BindView(R.id.trackable_radio_button)
    CompoundButton cbTrackable;
    @BindView(R.id.trackable_price)
    TextView tvTrackablePrice;
    @BindView(R.id.nontrackable_radio_frame)
    ViewGroup vgNontrackable;
    @BindView(R.id.nontrackable_radio_button)
    CompoundButton cbNontrackable;
    @BindView(R.id.nontrackable_price)
    TextView tvNontrackablePrice;
    @BindView(R.id.courier_radio_frame)
    ViewGroup vgCourier;
    @BindView(R.id.courier_radio_button)
    CompoundButton cbCourier;
    @BindView(R.id.courier_price)
    TextView tvCourierPrice;
    @BindView(R.id.order_card_delivery_radio_group)
    CompoundButtonsGroup orderCardDeliveryTypeRadioGroup;
    @BindView(R.id.use_residence_radio_button)
    ToggleButton useResidenceRadioButton;
    @BindView(R.id.other_address_radio_button)
    ToggleButton useOtherAddressRadioButton;
    @BindView(R.id.order_card_delivery_address_radio_group)
    CompoundButtonsGroup orderCardDeliveryAddressRadioGroup;
    @BindView(R.id.address_view)
    AddressView addressView;
    @BindView(R.id.continueButton)
    FlatButton continueButton;
    @State
    Address deliveryAddress;
    /**
     * Dereferenced in onCreate, so it has to be set before the fragment is created.
     */
    PriceFormatter priceFormatter;
    /**
     * Used when nothing was restored; a value restored by DeliveryView$$Icepick overrides it.
     */
    @State
    String defaultCurrency = "USD";
    @State
    Invoice invoice;
    @State
    PersonalInfo2 profile;
    OrderCardDeliveryContract.Presenter presenter;
    /**
     * When null, every price-driven section is hidden and updatePrices does nothing.
     */
    @State
    CardTransactionStatus cardToOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The formatter is given whatever currency the field holds at creation time; later changes
        // to the field are not passed on to it.
        priceFormatter.setDefaultCurrency(defaultCurrency);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_card_delivery_address_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(savedInstanceState);
    }

    /**
     * Listeners are attached before the initial setChecked calls and before updatePrices, so those
     * first selections already run the refresh logic.
     */
    public void setupViews(Bundle savedInstanceState) {
        continueButton.setOnClickListener(v -> submitOrder());

        orderCardDeliveryAddressRadioGroup.setOnCheckedChangeListener(new CompoundButtonsGroup.OnCheckedIdChangeListener() {

            // Previously checked option, so the typed address is kept when switching away from it
            int checkedId = orderCardDeliveryAddressRadioGroup.getCheckedCompoundButtonId();

            @Override
            public void onCheckedIdChanged(CompoundButtonsGroup group, int checkedId) {
                // When leaving the other-address option, the typed address is copied into
                // deliveryAddress before updateAddressSection loads the residence address into the
                // same view.
                if (this.checkedId == useOtherAddressRadioButton.getId()) {
                    DeliveryView.this.deliveryAddress = addressView.getAddress();
                }
                this.checkedId = checkedId;
                updateAddressSection();
            }
        });

        // Changing the shipping type only changes which sub-options are visible; button prices are
        // refreshed elsewhere.
        orderCardDeliveryTypeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            updateDeliveryTypeSection();
        });

        // Init DHL radio button text
        SpannableStringBuilder builder = new SpannableStringBuilder(orderCardExpediteRadioButton.getText());
        builder.append("\n");
        // Adds a second line to the expedite button: a symbol character, the delivery time and a
        // bullet separator, at 70% size.
        SpannableUtils.appendWithSpans(builder, String.format("\u26A1%s \u2022 ", getString(R.string.expedite_delivery_time)), new RelativeSizeSpan(0.7f));
        orderCardExpediteRadioButton.setText(builder);

        // Init Standard radio button text
        builder = new SpannableStringBuilder(orderCardStandardRadioButton.getText());
        builder.append("\n");
        // Same two-line layout for the standard button, without the leading symbol.
        SpannableUtils.appendWithSpans(builder, getString(R.string.standard_delivery_time) + " \u2022 ", new RelativeSizeSpan(0.7f));
        orderCardStandardRadioButton.setText(builder);

        // Init trackable options

        setRadioLabel(cbTrackable, R.string.order_card_delivery_trackable, R.string.order_card_delivery_trackable_info);
        setRadioLabel(cbNontrackable, R.string.order_card_delivery_nontrackable, R.string.order_card_delivery_nontrackable_info);

        // Trackable and non-trackable behave as one exclusive pair, each unchecking the other.
        // CompoundButton notifies only on a real state change, so the mutual setChecked calls stop
        // after one round. The standard button's price then follows the newly checked option.
        cbTrackable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cbNontrackable.setChecked(!isChecked);
            updateShippingPrices();
        });

        cbNontrackable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cbTrackable.setChecked(!isChecked);
            updateShippingPrices();
        });

        // Trackable is the initial choice; through its listener this unchecks non-trackable.
        cbTrackable.setChecked(true);

        setRadioLabel(cbCourier, R.string.order_card_delivery_courier, R.string.order_card_delivery_courier_info);
        // Courier is the only expedite sub-option, so it is simply checked.
        cbCourier.setChecked(true);

        // A null country (cleared selection) is not forwarded to the presenter.
        addressView.setOnCountryChangedListener((country, manual) -> {
            if (country != null) {
                presenter.onCountryChanged(country.a());
            }
        });

        // Any editor action from the address fields submits; returning true consumes the event.
        addressView.setOnEditorActionListener((v, actionId, event) -> {
            submitOrder();
            return true;
        });

        updatePrices();
        // Runs last so that the address view shows the residence or delivery address that matches
        // the group's current selection.
        updateAddressSection();
    }

    /**
     * Recomputes the visible sub-options and button prices from the checked states as they stand
     * after the view state is restored.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        updateDeliveryTypeSection();
        updateShippingPrices();
    }

    /**
     * Expedite hides both standard sub-options and shows courier only if DHL prices exist.
     * Standard hides courier, then decides each standard sub-option by whether its price list is
     * empty. No selection hides all three. A null cardToOrder counts as empty lists. Example:
     * standard with one TRACKABLE price and no NON_TRACKABLE prices keeps the non-trackable frame
     * hidden and passes false to hideIf for the trackable frame.
     */
    private void updateDeliveryTypeSection() {
        int checkedId = orderCardDeliveryTypeRadioGroup.getCheckedCompoundButtonId();
        if (checkedId == orderCardExpediteRadioButton.getId()) {
            ViewUtils.hide(vgTrackable, vgNontrackable);
            ViewUtils.hideIf(
                    (cardToOrder != null
                            ? cardToOrder.getPrices(ModelShippingTrackingType.DHL)
                            : Collections.<PaymentMethodAmount>emptyList()).isEmpty(),
                    vgCourier);
        } else if (checkedId == orderCardStandardRadioButton.getId()) {
            ViewUtils.hide(vgTrackable, vgCourier);

            List<PaymentMethodAmount> trackablePrices = (cardToOrder != null
                    ? cardToOrder.getPrices(ModelShippingTrackingType.TRACKABLE)
                    : Collections.<PaymentMethodAmount>emptyList());

            ViewUtils.hideIf(
                    (cardToOrder != null
                            ? cardToOrder.getPrices(ModelShippingTrackingType.NON_TRACKABLE)
                            : Collections.<PaymentMethodAmount>emptyList()).isEmpty(),
                    vgNontrackable);
            ViewUtils.hideIf(trackablePrices.isEmpty(), vgTrackable);
        } else {
            ViewUtils.hide(vgTrackable, vgNontrackable, vgCourier);
        }
    }

    /**
     * Builds a two-line label: the title, then the info text styled with the theme's info text
     * appearance.
     */
    private void setRadioLabel(CompoundButton button, int title, int info) {

        SpannableStringBuilder builder = new SpannableStringBuilder(getText(title));
        builder.append("\n");
        SpannableUtils.appendWithSpans(builder, getText(info), new TextAppearanceSpan(button.getContext(), ThemeUtils.getInfoTextAppearance(button.getContext())));

        button.setText(builder);
    }

    /**
     * Any selection other than residence, including none, makes the address editable and shows
     * deliveryAddress.
     */
    private void updateAddressSection() {
        int checkedId = orderCardDeliveryAddressRadioGroup.getCheckedCompoundButtonId();

        if (checkedId == useResidenceRadioButton.getId()) {
            ViewUtils.disable(addressView);
            KeyboardUtils.hideKeyboard(getActivity());
            showResidenceAddress();
        } else {
            ViewUtils.enable(addressView);
            showDeliveryAddress();
        }
    }

    private void showDeliveryAddress() {
        addressView.setAddress(deliveryAddress);
    }

    /**
     * Prefers the invoice's address and falls back to the profile's residence address; if neither
     * exists, null is passed to the address view.
     */
    private void showResidenceAddress() {
        Address address = null;
        if (invoice != null) {
            address = invoice.getAddress();
        }
        if (address == null && profile != null) {
            address = profile.getResidenceAddress();
        }

        addressView.setAddress(address);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle(R.string.order_card_delivery);
    }

    /**
     * addressView becomes null after unbind, so a late Continue, keyboard or menu action does
     * nothing.
     */
    private void submitOrder() {
        if (addressView != null) {
            KeyboardUtils.hideKeyboard(getActivity());
            presenter.onContinueClicked();
        }
    }

    @Override
    protected Analytics.AnalyticsListener getAnalyticsListener() {
        // Reports this screen through the orderCardDelivery event.
        return AnalyticsEvent::orderCardDelivery;
    }

    /**
     * Does nothing without cardToOrder. Hides the standard button when both of its price lists are
     * empty and the expedite button when the DHL list is empty, binds the three sub-option price
     * labels, then preselects a type. Example: empty TRACKABLE and NON_TRACKABLE with one DHL
     * price hides standard and checks expedite. Both refresh methods are then called directly.
     */
    private void updatePrices() {
        if (cardToOrder != null) {
            List<PaymentMethodAmount> trackablePrices = cardToOrder.getPrices(ModelShippingTrackingType.TRACKABLE);
            List<PaymentMethodAmount> nontrackablePrices = cardToOrder.getPrices(ModelShippingTrackingType.NON_TRACKABLE);

            List<PaymentMethodAmount> dhlPrices = cardToOrder.getPrices(ModelShippingTrackingType.DHL);
            ViewUtils.hideIf(nontrackablePrices.isEmpty() && trackablePrices.isEmpty(), orderCardStandardRadioButton);
            ViewUtils.hideIf(dhlPrices.isEmpty(), orderCardExpediteRadioButton);

            priceFormatter.bindPrice(tvNontrackablePrice, nontrackablePrices, false, false);
            priceFormatter.bindPrice(tvTrackablePrice, trackablePrices, false, false);
            priceFormatter.bindPrice(tvCourierPrice, dhlPrices, false, false);

            if (trackablePrices.isEmpty() && nontrackablePrices.isEmpty()) {
                orderCardExpediteRadioButton.setChecked(true);
            } else {
                orderCardStandardRadioButton.setChecked(true);
            }

            updateDeliveryTypeSection();
            updateShippingPrices();
        }
    }

    /**
     * The standard button shows the price of whichever standard sub-option is checked; the
     * expedite button always shows the DHL prices.
     */
    private void updateShippingPrices() {
        if (cardToOrder != null) {
            if (cbTrackable.isChecked()) {
                priceFormatter.bindButtonPrice(orderCardStandardRadioButton, cardToOrder.getPrices(ModelShippingTrackingType.TRACKABLE), false);
            } else {
                priceFormatter.bindButtonPrice(orderCardStandardRadioButton, cardToOrder.getPrices(ModelShippingTrackingType.NON_TRACKABLE), false);
            }
            priceFormatter.bindButtonPrice(orderCardExpediteRadioButton, cardToOrder.getPrices(ModelShippingTrackingType.DHL), false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The group is null after unbind; in that case the last captured deliveryAddress is kept
        // as it is.
        if (orderCardDeliveryAddressRadioGroup != null) {
            int checkedId = orderCardDeliveryAddressRadioGroup.getCheckedCompoundButtonId();
            // Only the other-address option holds user input; residence content is never copied
            // into deliveryAddress.
            if (checkedId == useOtherAddressRadioButton.getId()) {
                deliveryAddress = addressView.getAddress();
            }
        }
    }

    @Override
    public ViewMapping getViewMapping() {
        // Exposes only the address view's own mapping.
        return ViewMapping.builder()
                .add(addressView.getViewMapping())
                .build();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.next_button_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The menu's Next item follows the same path as the Continue button.
            case R.id.next:
                submitOrder();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
