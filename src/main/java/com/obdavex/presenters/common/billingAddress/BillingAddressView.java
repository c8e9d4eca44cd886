/*
 * Fragment screen where the user confirms a billing address and the card holder name before
 * continuing. newInstance packs its arguments into a bundle, and onCreate reads them back to show
 * an optional title and tip. Both the Continue button and the editor action on the name field call
 * the presenter's onContinueClicked. The presenter then reads and writes the form through the
 * screen methods below.
 */
package com.obdavex.presenters.common.billingAddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.model.address.Address;
import com.obdavex.model.country.Country;
import com.obdavex.presenters.profile.common.view.AddressView;
import com.obdavex.utils.keyboard.EditorActionFactory;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;

import java.util.List;

public class BillingAddressView extends BaseFragment implements BillingAddressContract.BillingAddressScreen {

    @BindView AddressView addressView;
    @BindView FlatButton continueButton;
    @BindView MaterialEditText etCardHolderName;
    @BindView TextView tvTitle;
    @BindView TextView tvTip;

    /**
     * editorActionFactory and presenter are not assigned in this class, and both must be set
     * before onViewCreated, which dereferences them.
     */
    EditorActionFactory editorActionFactory;
    BillingAddressContract.BillingAddressPresenter presenter;

    private BillingAddressArgs args;

    public static BillingAddressView newInstance(BillingAddressArgs args) {
        BillingAddressView f = new BillingAddressView();

        Bundle data = args.toBundle();
        f.setArguments(data);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Args are read through getArgsProvider and cast, so the provider must hold
        // BillingAddressArgs or a ClassCastException follows.
        args = (BillingAddressArgs) getArgsProvider().getArgs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.billing_address_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The name field is forced visible each time the view is created.
        etCardHolderName.setVisibility(View.VISIBLE);
        continueButton.setOnClickListener(v -> presenter.onContinueClicked());
        etCardHolderName.setOnEditorActionListener(editorActionFactory.create(presenter::onContinueClicked));

        // Title and tip are shown only when the args carry them. When they are null, the views
        // keep whatever visibility they were inflated with.
        if (args.getTitle() != null) {
            tvTitle.setText(args.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        }

        if (args.getTip() != null) {
            tvTip.setText(args.getTip());
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getToolbar().setTitle(R.string.confirm_billing_address);
    }

    @Override
    public Address getAddress() {
        return addressView.getAddress();
    }

    @Override
    public String getCardHolderName() {
        return etCardHolderName.getText().toString();
    }

    @Override
    public void setCardHolderName(String name) {
        etCardHolderName.setText(name);
    }

    /**
     * The address view's mappings come first and the card holder name is appended as FULL_NAME, so
     * the mapping covers both the address and the name field.
     */
    @Override
    public ViewMapping getViewMapping() {
        return ViewMapping.builder()
                .addAll(addressView.getViewMapping())
                .add(etCardHolderName, FieldType.FULL_NAME)
                .build();
    }

    @Override
    public void setAddress(Address address) {
        addressView.setAddress(address);
    }

    @Override
    public void setCardHolderNameEditable(boolean editable) {
        // The flag is inverted: editable false makes the name field read-only, and editable true
        // makes it writable again.
        ViewUtils.setReadOnly(!editable,
                etCardHolderName
        );
    }

    @Override
    public void setCountries(List<? extends Country> countries) {
        addressView.setCountries(countries);
    }
}
