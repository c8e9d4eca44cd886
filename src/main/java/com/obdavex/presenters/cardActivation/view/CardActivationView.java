/*
 * Fragment where the user enters a PAN and an expiry date to activate a card. Both the button and
 * the keyboard action on the expiry field hide the keyboard and notify actionHandler. The values
 * then come back through getPan, getExpirationMonth and getExpirationYear, and
 * createFieldsValidator supplies the field mapping. A Card passed to showCard is drawn in a
 * FiatCardView and kept in the card field, so it survives state saving.
 */
package com.obdavex.presenters.cardActivation.view;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.model.accounts.Card;
import com.obdavex.presenters.cardActivation.CardActivationContract;
import com.obdavex.utils.text.binding.AutoCompleteBinder;
import com.obdavex.utils.validation.ExpiryDateValidator;
import com.obdavex.utils.fields.FieldType;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.text.SimpleTextWatcher;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.cards.AccountCardFactory;
import com.obdavex.utils.view.cards.FiatCardView;
import com.obdavex.viewmodel.AccountViewModel;

import icepick.State;

public class CardActivationView extends BaseFragment implements CardActivationContract.View {

    CardActivationContract.Actions presenter;
    CardActivationContract.Presenter actionHandler;
    AccountCardFactory cardFormatter;
    @BindView(R.id.pan_input)
    MaterialEditText panInput;
    @BindView(R.id.expiration_input)
    MaterialEditText expirationInput;
    @BindView(R.id.activation_button)
    FlatButton activationButton;
    @BindView(R.id.card_view)
    CardView cardView;
    private ExpiryDateValidator expirationWatcher;
    private FiatCardView fiatCardView;
    /**
     * The companion Icepick injector saves and restores this field, and setupViews redraws it when
     * it is non-null.
     */
    @State
    Card card;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.card_activation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(savedInstanceState);
    }

    /**
     * Reads the bound input views, so it must run after they are set. It creates fiatCardView,
     * which showCard checks before drawing.
     */
    public void setupViews(final Bundle savedInstanceState) {
        fiatCardView = new FiatCardView(cardView, cardFormatter);
        // Draws a card restored from saved state, or one that showCard stored before the views
        // existed.
        if (card != null) fiatCardView.setViewModel(AccountViewModel.Factory.create(card));

        panInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                // Jump to the expiration field once four characters are typed and nothing is selected
                int length = editable.length();
                // The length check is exact. Deleting from five characters down to four also moves
                // focus, while pasting a full sixteen-digit number does not.
                if (length == 4 && panInput.getSelectionEnd() == panInput.getSelectionStart()) {
                    expirationInput.requestFocus();
                }
            }
        });

        // This one validator parses the expiry text, gates the keyboard submit and feeds the month
        // and year getters. It must therefore exist before any of them run.
        expirationWatcher = new ExpiryDateValidator();
        AutoCompleteBinder.bind(expirationInput, expirationWatcher);

        // Requests a numeric keyboard without changing how the text is displayed.
        expirationInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        expirationInput.addTextChangedListener(expirationWatcher);
        expirationInput.setOnEditorActionListener((textView, actionId, event) -> {
            // Returning false for an incomplete or invalid date leaves the action to the default
            // handling, and nothing is submitted.
            if (expirationWatcher.isComplete() && expirationWatcher.isValid()) {
                submitCard();
                return true;
            }
            return false;
        });
        // The button path skips the isComplete and isValid check that the keyboard path makes.
        activationButton.setOnClickListener(v -> submitCard());
    }

    /**
     * Shared by both submit paths. The keyboard is hidden before actionHandler is notified.
     */
    private void submitCard() {
        KeyboardUtils.hideKeyboard(getActivity());
        actionHandler.onCardSubmitted();
    }

    @Override
    public void showCard(final Card card) {
        this.card = card;
        // fiatCardView is null until setupViews runs. In that case the card is only stored here
        // and is drawn later in setupViews.
        if (fiatCardView != null) {
            fiatCardView.setViewModel(AccountViewModel.Factory.create(this.card));
        }
    }

    /**
     * @return The entered PAN.
     */
    @Override
    public String getPan() {
        // Leading and trailing whitespace is dropped, and an empty field gives an empty string.
        return panInput.getText().toString().trim();
    }

    /**
     * @return The expiration month.
     */
    @Override
    public int getExpirationMonth() {
        // The value comes from the validator's parse of the expiry input, not from rereading the
        // field text.
        return expirationWatcher.getMonth();
    }

    /**
     * @return The expiration year.
     */
    @Override
    public int getExpirationYear() {
        return expirationWatcher.getYear();
    }

    @Override
    public ViewMapping createFieldsValidator() {
        // Maps the PAN input to FieldType.PAN and the expiry input to FieldType.EXPIRATION_DATE.
        return ViewMapping.builder()
                .add(panInput, FieldType.PAN)
                .add(expirationInput, FieldType.EXPIRATION_DATE)
                .build();
    }
}
