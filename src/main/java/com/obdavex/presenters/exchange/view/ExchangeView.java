/*
 * Exchange screen with two linked amount inputs: the first picks the source account and amount,
 * the second the target account and amount. Whichever input has focus is the one being typed in,
 * and the other is recomputed from the presenter, which also supplies the rate text, maximum
 * target amount and limit checks. Account selection keeps the two inputs on different accounts
 * and, unless same-type exchange is allowed, on different account types. An exchange moves the
 * screen into a confirm state, where a confirm block and timer slide in over the keyboard until
 * resetConfirm slides them out. The @State fields survive recreation through
 * ExchangeView$$Icepick, and setupViews redraws the confirm block when that state says it was
 * showing.
 */
package com.obdavex.presenters.exchange.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.telvobex.ui.b.c_2;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.events.AnalyticsEvent;
import com.obdavex.analytics.tracking.AnalyticsListener;
import com.obdavex.core.components.timer.ConfirmTimer;
import com.obdavex.core.errors.ErrorMessage;
import com.obdavex.model.accounts.AccountType;
import com.obdavex.model.balance.BalanceChecks;
import com.obdavex.model.limits.errors.LimitError;
import com.obdavex.presenters.exchange.contract.ExchangePresenter;
import com.obdavex.presenters.exchange.contract.ExchangeRouter;
import com.obdavex.presenters.exchange.contract.ExchangeViewContract;
import com.obdavex.presenters.exchange.model.ExchangeAccounts;
import com.obdavex.presenters.exchange.model.ExchangeConfirmModel;
import com.obdavex.presenters.exchange.model.ExchangeDirection;
import com.obdavex.presenters.exchange.presenter.ExchangeInitialState;
import com.obdavex.utils.AmountUtils;
import com.obdavex.utils.PluralUtils;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.text.LinkMovementUtils;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.view.KeyboardView;
import com.obdavex.utils.view.LazyView;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;
import com.obdavex.viewmodel.AccountViewModel;

import icepick.State;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import kotlin.a.h;

public class ExchangeView
        extends BaseFragment
        implements ExchangeViewContract {

    @BindView(R.id.firstAmountInput) ExchangeAmountInputView firstAmountInput;
    @BindView(R.id.secondAmountInput) ExchangeAmountInputView secondAmountInput;
    @BindView(R.id.keyboard) KeyboardView keyboard;
    @BindView(R.id.amountsContainer) LinearLayout amountsContainer;
    @BindView(R.id.confirmBlock) ViewGroup confirmBlock;
    @BindView(R.id.confirmButton) FlatButton confirmButton;
    @BindView(R.id.exchangeError) TextView exchangeErrorView;
    @BindView(R.id.exchangeButton) FlatButton exchangeButton;
    @BindView(R.id.timerLabel) TextView timerLabel;

    ExchangeRouter router;
    ExchangePresenter presenter;

    /**
     * Starts with empty source and target lists so setupViews can fill the inputs before
     * showAccounts supplies real ones.
     */
    @State ExchangeAccounts accounts = new ExchangeAccounts(Collections.emptyList(), Collections.emptyList());
    @State boolean showingConfirm;
    @State ExchangeConfirmModel confirmModel;
    @State boolean isRateInverted;
    @State LimitError limitException;
    @State boolean targetAmountException;
    @State boolean sameTypeExchangeAllowed;
    @State ConfirmTimer confirmTimer;

    /**
     * Used only to delay loadingRunnable; onDestroyView clears all its callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Shows the loading text in the rate view if that view is still present when the delayed run
     * happens.
     */
    private Runnable loadingRunnable = () -> {
        TextView rateView = this.rateView.get();
        if (rateView != null) {
            rateView.setText(R.string.loading);
        }
    };
    private c_2 limitsDialog;
    private LazyView<TextView> rateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adjust button reads targetAmountException when tapped, so it adjusts whichever input
        // the latest limit error was for.
        limitsDialog = new c_2(getFragmentManager(), "exchange-limits-error-dialog")
                .a(getText(R.string.limits))
                .a(getText(R.string.adjust_amount_button), (dialog, which) -> applyLimitAmount(targetAmountException))
                .d(getText(R.string.close))
                .b(true);

        rateView = LazyView.create();
        // Tapping the rate flips between the direct and inverted rate text.
        rateView.setClickAction(this::toggleRateInversion);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.exchange_amount_input_fragment, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(savedInstanceState);
    }

    public void setupViews(Bundle savedInstanceState) {
        rateView.setViewId(getRateViewId());
        // The rate view starts hidden in setupViews.
        ViewUtils.hideViews(rateView.get());

        // The divider takes its minimum height as its thickness and a weight of 1 and is drawn
        // only between the two amount inputs.
        DividerDrawable dividerDrawable = new DividerDrawable(ThemeUtils.getDividerColor(amountsContainer.getContext()));
        dividerDrawable.setWeight(1f);
        dividerDrawable.setThickness(dividerDrawable.getMinimumHeight());

        amountsContainer.setDividerDrawable(dividerDrawable);
        amountsContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // Runs for a change on either input: the rate and amounts are refreshed for the new pair,
        // and then the other input is corrected if it now clashes.
        AccountSelectedListener accountSelectedListener = (view, oldAccount, newAccount) -> {
            refreshRateText();
            refreshAmounts();

            ExchangeAmountInputView otherView = view == firstAmountInput ? secondAmountInput : firstAmountInput;
            // both inputs ended up on the same account: move the other input to a different one
            if (getSourceAccount() == getTargetAccount()) {
                // The other input takes the account this one just left, so the pair swaps; when
                // there was no previous account, the lambda passed to h.b skips newAccount.
                otherView.setSelectedAccount(oldAccount != null ? oldAccount : h.b(getAccountsFor(otherView), account -> account != newAccount));
            }

            // Checked after the same-account fix, since that fix can itself produce two accounts
            // of one type.
            excludeSameAccountType(otherView);
            updateMaxTargetAmount();
            updateErrorVisibility();
        };

        // Only one input may hold focus, because that marks which amount the user typed; gaining
        // focus clears the other's and recomputes its amount.
        AmountFocusChangeListener amountFocusListener = (view, isFocused) -> {
            if (isFocused) {
                getOtherInput(view).setAmountFocused(false);
            }
            refreshAmounts();
        };

        firstAmountInput.setPositiveAmount(false);
        firstAmountInput.setOnAccountSelectedListener(accountSelectedListener);
        firstAmountInput.setOnAmountFocusChangeListener(amountFocusListener);
        // Reacts only to the focused input, so writing the computed target amount into the
        // unfocused second input does not loop back into updateSourceAmount.
        firstAmountInput.setOnAmountChangedListener((view, newAmount) -> {
            if (view.isAmountFocused()) {
                updateTargetAmount();
            }
        });

        secondAmountInput.setPositiveAmount(true);
        secondAmountInput.setOnAccountSelectedListener(accountSelectedListener);
        secondAmountInput.setOnAmountFocusChangeListener(amountFocusListener);
        secondAmountInput.setOnAmountChangedListener((view, newAmount) -> {
            if (view.isAmountFocused()) {
                updateSourceAmount();
            }
        });

        keyboard.setLeftButton('.', null);
        keyboard.setListener(new AmountKeyboardListener(firstAmountInput, secondAmountInput));

        // On a fresh start the source amount gets focus; after recreation the restored focus is
        // kept.
        if (savedInstanceState == null) {
            firstAmountInput.setAmountFocused(true);
        }

        exchangeButton.setOnClickListener(v -> onExchangeClicked());
        confirmButton.setOnClickListener(v -> onConfirmClicked());
        exchangeErrorView.setMovementMethod(LinkMovementUtils.create());
        updateAccountLists();
        refreshRateText();
        updateErrorVisibility();

        // showingConfirm is restored state, so the confirm block has to be shown again for the new
        // views.
        if (showingConfirm) {
            showConfirmBlock();
        }
    }

    /**
     * The first input always lists source accounts and the second lists target accounts.
     */
    private List<AccountViewModel> getAccountsFor(ExchangeAmountInputView inputView) {
        return inputView == firstAmountInput ? accounts.getSourceAccounts() : accounts.getTargetAccounts();
    }

    @Override
    public void setSameTypeExchangeAllowed(boolean sameTypeExchangeAllowed) {
        this.sameTypeExchangeAllowed = sameTypeExchangeAllowed;
    }

    /**
     * When same-type exchange is off and both inputs hold one account type, inputView gets an
     * account from its own list whose type differs from the first input's type, found by the
     * lambda passed to h.b; the other input is left as it is.
     */
    private void excludeSameAccountType(ExchangeAmountInputView inputView) {
        if (!sameTypeExchangeAllowed) {
            AccountType firstAccountType = firstAmountInput.getSelectedAccountType();
            if (firstAccountType == secondAmountInput.getSelectedAccountType()) {
                inputView.setSelectedAccount(h.b(getAccountsFor(inputView),
                        account -> AccountType.Companion.fromRaw(account.getType()) != firstAccountType));
            }
        }
    }

    private void updateMaxTargetAmount() {
        // The cap on the target amount comes from the presenter and is reapplied after account,
        // amount or confirm changes.
        secondAmountInput.setMaxTargetAmount(presenter.getMaxTargetAmount());
    }

    private void onExchangeClicked() {
        presenter.onExchangeClicked();
    }

    private void onConfirmClicked() {
        presenter.onConfirmClicked();
    }

    @Override
    public ViewMapping getViewConfig() {
        return ViewMapping.builder()
                .build();
    }

    /**
     * The superclass gets the first chance; otherwise a showing confirm block is backed out of
     * instead of leaving the screen.
     */
    @Override
    public boolean handleBack() {
        if (super.handleBack()) {
            return true;
        } else if (showingConfirm) {
            resetConfirm();
            return true;
        }
        return false;
    }

    /**
     * The confirm block and button start one keyboard width to the right at 30% alpha and slide
     * in, while the keyboard and exchange button fade and slide one width to the left; both inputs
     * are disabled until hideConfirmBlock.
     */
    private void showConfirmBlock() {
        ViewUtils.showViews(confirmBlock, confirmButton);
        firstAmountInput.disableInput();
        secondAmountInput.disableInput();
        confirmBlock.setTranslationX(keyboard.getWidth());
        confirmBlock.setAlpha(0.3f);
        confirmBlock.animate()
                .alpha(1f)
                .translationX(0)
                .withEndAction(null)
                .start();

        confirmButton.setTranslationX(keyboard.getWidth());
        confirmButton.setAlpha(0.3f);
        confirmButton.animate()
                .alpha(1f)
                .translationX(0)
                .withEndAction(null)
                .start();

        keyboard.animate()
                .alpha(0)
                .translationX(-keyboard.getWidth())
                .setStartDelay(0)
                .start();

        exchangeButton.animate()
                .alpha(0)
                .translationX(-keyboard.getWidth())
                .setStartDelay(0)
                .start();
    }

    private void hideConfirmBlock() {
        // Skipped when the block is not visible, such as on a repeated call, so the inputs are not
        // re-enabled and the animations do not run twice.
        if (confirmBlock.getVisibility() == View.VISIBLE) {
            firstAmountInput.enableInput();
            secondAmountInput.enableInput();
            confirmBlock.animate()
                    .alpha(0)
                    .translationX(keyboard.getWidth())
                    .withEndAction(() -> confirmBlock.setVisibility(View.INVISIBLE))
                    .start();

            confirmButton.animate()
                    .alpha(0)
                    .translationX(keyboard.getWidth())
                    .withEndAction(() -> confirmButton.setVisibility(View.INVISIBLE))
                    .start();

            keyboard.animate()
                    .alpha(1f)
                    .translationX(0)
                    .setStartDelay(0)
                    .start();

            exchangeButton.animate()
                    .alpha(1f)
                    .translationX(0)
                    .setStartDelay(0)
                    .start();
        }
    }

    private void toggleRateInversion() {
        isRateInverted = !isRateInverted;
        refreshRateText();
    }

    /**
     * A pending loading run is always removed first, so an older delayed run cannot overwrite a
     * rate that has just arrived.
     */
    private void refreshRateText() {
        handler.removeCallbacks(loadingRunnable);

        TextView rateView = this.rateView.get();
        if (rateView != null) {
            CharSequence rateText = presenter.getRateText(isRateInverted);
            // With no rate text the view is disabled, which stops taps from toggling inversion.
            if (!TextUtils.isEmpty(rateText)) {
                rateView.setText(rateText);
                rateView.setEnabled(true);
            } else {
                rateView.setEnabled(false);
                // An empty view shows loading at once; one that still shows an older rate keeps it
                // for one second before loading replaces it.
                if (TextUtils.isEmpty(rateView.getText())) {
                    //show loading instantly
                    loadingRunnable.run();
                } else {
                    //show loading after some delay
                    handler.postDelayed(loadingRunnable, 1000);
                }
            }
        }
    }

    /**
     * The focused input holds what the user typed and the other is recomputed from it; when
     * neither input is focused, nothing changes.
     */
    private void refreshAmounts() {
        if (firstAmountInput.isAmountFocused()) {
            updateTargetAmount();
        } else if (secondAmountInput.isAmountFocused()) {
            updateSourceAmount();
        }
    }

    /**
     * target true puts the limit amount into the second input and recomputes the source amount;
     * false does the reverse. Focus moves to the adjusted input so later refreshes keep its value.
     */
    private void applyLimitAmount(boolean target) {
        BigDecimal amount = limitException.getAmount();
        ExchangeAmountInputView amountInput = target ? secondAmountInput : firstAmountInput;
        amountInput.setAmount(AmountUtils.format(amount));
        amountInput.setAmountFocused(true);

        if (target) {
            updateSourceAmount();
        } else {
            updateTargetAmount();
        }
    }

    private void updateSourceAmount() {
        BigDecimal amount = presenter.getSourceAmount();
        // The source input is given the BigDecimal itself, while updateTargetAmount formats its
        // amount to text first.
        firstAmountInput.setAmount(amount);
    }

    private void updateTargetAmount() {
        BigDecimal amount = presenter.getTargetAmount();
        secondAmountInput.setAmount(AmountUtils.format(amount));
    }

    private ExchangeAmountInputView getOtherInput(ExchangeAmountInputView amountInputView) {
        return amountInputView == firstAmountInput ? secondAmountInput : firstAmountInput;
    }

    @Override
    protected AnalyticsListener getAnalyticsScreen() {
        return AnalyticsEvent::exchangeScreen;
    }

    @Override
    public void onDestroyView() {
        // The rate view is released and every pending handler callback is dropped, so
        // loadingRunnable cannot touch views after this point.
        super.onDestroyView();
        rateView.release(getRateViewId());
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void refreshAll() {
        refreshRateText();
        refreshAmounts();
        updateMaxTargetAmount();
    }

    @Override
    public void showAccounts(ExchangeAccounts exchangeAccounts, ExchangeInitialState initialState) {
        // The new lists replace the current ones before any initial selection is matched against
        // them.
        this.accounts = exchangeAccounts;
        updateAccountLists();
        updateMaxTargetAmount();

        if (initialState != null) {
            // An initial account id may match either an account's id or its alias.
            AccountViewModel initialSourceAccount = h.b(exchangeAccounts.getSourceAccounts(), account -> {
                return TextUtils.equals(account.getId(), initialState.getSourceAccountId()) ||
                        TextUtils.equals(account.getAlias(), initialState.getSourceAccountId());
            });

            AccountViewModel initialTargetAccount;
            // A target id equal to the source id is ignored, so the target falls back to an
            // account other than the source.
            if (TextUtils.equals(initialState.getTargetAccountId(), initialState.getSourceAccountId())) {
                initialTargetAccount = null;
            } else {
                initialTargetAccount = h.b(exchangeAccounts.getTargetAccounts(), account -> {
                    return TextUtils.equals(account.getId(), initialState.getTargetAccountId()) ||
                            TextUtils.equals(account.getAlias(), initialState.getTargetAccountId());
                });
            }

            // If only one side matched, the other input gets an account from its own list that is
            // not that matched account.
            if (initialSourceAccount != null) {
                firstAmountInput.setSelectedAccount(initialSourceAccount);
                if (initialTargetAccount == null) {
                    secondAmountInput
                            .setSelectedAccount(h.b(exchangeAccounts.getTargetAccounts(), account -> account != initialSourceAccount));
                }
            }

            if (initialTargetAccount != null) {
                secondAmountInput.setSelectedAccount(initialTargetAccount);
                if (initialSourceAccount == null) {
                    AccountViewModel finalInitialTargetAccount = initialTargetAccount;
                    firstAmountInput.setSelectedAccount(h.b(exchangeAccounts.getSourceAccounts(), account -> account != finalInitialTargetAccount));
                }
            }

            // The input that was not set from the initial source is the one changed when the types
            // clash; with no source match, that is the first input.
            excludeSameAccountType(initialSourceAccount != null ? secondAmountInput : firstAmountInput);

            // A valid source amount wins over a target amount; with neither, focus goes to the
            // target input only when just the target account was given.
            if (AmountUtils.isValidAmount(initialState.getSourceAmount())) {
                firstAmountInput.setAmountFocused(true);
                firstAmountInput.setAmount(initialState.getSourceAmount());
            } else if (AmountUtils.isValidAmount(initialState.getTargetAmount())) {
                secondAmountInput.setAmountFocused(true);
                secondAmountInput.setAmount(initialState.getTargetAmount());
            } else if (initialTargetAccount != null && initialSourceAccount == null) {
                secondAmountInput.setAmountFocused(true);
            }
        }

        updateErrorVisibility();
    }

    /**
     * The add-funds link is appended only when the balance state counts as zero; the "@" markers
     * in the text are then replaced with the account's balance text.
     */
    private CharSequence buildZeroBalanceMessage(AccountViewModel account) {
        CharSequence message = getText(R.string.exchange_blocked_zero_balance_format);
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        if (BalanceChecks.isZeroBalance(account.getBalanceState())) {
            CharSequence addFundsLink = SpannableUtils.makeClickable(exchangeErrorView.getContext(),
                    getText(R.string.exchange_blocked_zero_balance_add_funds),
                    v -> presenter.onAddFundsClicked());

            builder
                    .append(" ")
                    .append(addFundsLink)
                    .append(".");
        }
        return SpannableUtils.replaceMarkers(builder, "@", account.getBalanceText(getContext()));
    }

    private void updateErrorVisibility() {
        // The zero-balance error is not changed while a confirm model is set.
        if (confirmModel != null) {
            return;
        }

        // Example: heightPixels 1920 gives 960, so the keyboard moves up 960 pixels and the
        // exchange button down 960 while the error shows.
        final int halfScreenHeight = getResources().getDisplayMetrics().heightPixels / 2;
        AccountViewModel sourceAccount = getSourceAccount();
        // The error shows only when a source account with a balance exists and that amount is zero
        // or below.
        boolean showError = sourceAccount != null &&
                sourceAccount.getBalance() != null &&
                AmountUtils.isLessOrEqual(sourceAccount.getBalance().getAmount(), BigDecimal.ZERO);
        if (showError) {
            exchangeErrorView.setText(buildZeroBalanceMessage(getSourceAccount()));
            // The text is always refreshed, but the move and fade run only when the error was not
            // already visible.
            if (exchangeErrorView.getVisibility() != View.VISIBLE) {
                keyboard.animate()
                        .translationY(-halfScreenHeight)
                        .setStartDelay(0)
                        .withEndAction(null)
                        .start();
                exchangeButton.animate()
                        .translationY(halfScreenHeight)
                        .setStartDelay(0)
                        .withEndAction(null)
                        .start();
                exchangeErrorView.setVisibility(View.VISIBLE);
                // Alpha is reset to 0 only when fully opaque, so a fade still in progress
                // continues from its current value.
                if (exchangeErrorView.getAlpha() == 1f) {
                    exchangeErrorView.setAlpha(0f);
                }
                exchangeErrorView.animate()
                        .alpha(1f)
                        .setStartDelay(200)
                        .withEndAction(null)
                        .start();

            }
        } else if (exchangeErrorView.getVisibility() == View.VISIBLE) {
            keyboard.animate()
                    .translationY(0)
                    .withEndAction(null)
                    .setStartDelay(200)
                    .start();
            exchangeButton.animate()
                    .translationY(0)
                    .withEndAction(null)
                    .setStartDelay(200)
                    .start();
            exchangeErrorView.animate()
                    .alpha(0f)
                    .setStartDelay(0)
                    .withEndAction(() -> exchangeErrorView.setVisibility(View.INVISIBLE))
                    .start();
        }
    }

    @Override
    public BigDecimal getSourceAmount() {
        return firstAmountInput.getAmount();
    }

    @Override
    public BigDecimal getTargetAmount() {
        return secondAmountInput.getAmount();
    }

    @Override
    public AccountViewModel getSourceAccount() {
        return firstAmountInput.getSelectedAccount();
    }

    @Override
    public AccountViewModel getTargetAccount() {
        return secondAmountInput.getSelectedAccount();
    }

    @Override
    public ExchangeDirection getExchangeDirection() {
        // The second input having focus means the user typed the target amount; any other case,
        // including no focus, counts as source to target.
        return secondAmountInput.isAmountFocused() ?
                ExchangeDirection.FROM_TARGET_TO_SOURCE :
                ExchangeDirection.FROM_SOURCE_TO_TARGET;
    }

    @Override
    public void resetConfirm() {
        // The block, flag and timer are reset only when the confirm state was showing, but the
        // model is always cleared and the screen refreshed.
        if (showingConfirm) {
            hideConfirmBlock();
            showingConfirm = false;
            setConfirmTimer(null);
        }
        confirmModel = null;

        refreshRateText();
        refreshAmounts();
        updateMaxTargetAmount();
    }

    @Override
    public void showConfirm(ExchangeConfirmModel model) {
        confirmModel = model;

        // Both amounts are rewritten from the presenter rather than only the unfocused one, and
        // the block animates in only on the first call.
        refreshRateText();
        updateSourceAmount();
        updateTargetAmount();

        if (!showingConfirm) {
            showingConfirm = true;
            showConfirmBlock();
        }
    }

    @Override
    public ExchangeConfirmModel getConfirmModel() {
        return confirmModel;
    }

    @Override
    public void showSourceLimitError(LimitError limitError) {
        // This flag tells the dialog's adjust button, and the saved state, which input the limit
        // applies to.
        targetAmountException = false;
        showLimitError(limitError);
    }

    @Override
    public void showTargetLimitError(LimitError limitError) {
        targetAmountException = true;
        showLimitError(limitError);
    }

    private void showLimitError(LimitError limitError) {
        // The error is kept so applyLimitAmount can read its amount when the adjust button is
        // tapped.
        this.limitException = limitError;
        ErrorMessage errorMessage = getErrorMapper().map(limitError);
        limitsDialog.b(errorMessage.getMessage());
        limitsDialog.d();
    }

    private void updateAccountLists() {
        firstAmountInput.setAccounts(accounts.getSourceAccounts());
        secondAmountInput.setAccounts(accounts.getTargetAccounts());
    }

    @Override
    public ConfirmTimer getConfirmTimer() {
        return confirmTimer;
    }

    @Override
    public void setConfirmTimer(ConfirmTimer timer) {
        // Any existing timer is cancelled before being replaced, including when it is replaced
        // with itself.
        if (this.confirmTimer != null) {
            confirmTimer.cancel();
        }

        confirmTimer = timer;
        // A null timer hides the label; a new timer leaves it alone until updateTimerLabel runs.
        if (timer == null) {
            timerLabel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateTimerLabel(long timeLeftMillis) {
        // Remaining time is rounded up to whole seconds: 4001 ms gives 5, 1 ms gives 1 and 0 gives
        // 0, which hides the label.
        int sec = (int) Math.ceil(timeLeftMillis / 1000.0);
        timerLabel.setVisibility(sec <= 0 ? View.INVISIBLE : View.VISIBLE);
        if (sec > 0) {
            CharSequence timeText = PluralUtils.formatPlural(getContext(),
                    R.plurals.price_will_be_recalculated_in_format,
                    sec,
                    sec);

            // The parts of the plural text marked with "span" are drawn bold in the theme's accent
            // color.
            SpannableStringBuilder builder = SpannableUtils.applySpans(timeText,
                    "span",
                    new ForegroundColorSpan(ThemeUtils.getAccentColorStateList(timerLabel.getContext()).getDefaultColor()),
                    new StyleSpan(Typeface.BOLD));

            timerLabel.setText(builder);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer is paused while the fragment is stopped and resumed in onStart, so the
        // countdown does not run while the screen is off view.
        if (confirmTimer != null) {
            confirmTimer.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (confirmTimer != null) {
            confirmTimer.resume();
        }
    }
}
