/*
 * Provides the shared base for fiat account card holders. setViewModel and setMode each store
 * their input and call refresh. With no view model, refresh only hides the item. Otherwise it
 * binds the background, runs the onBound hook, binds the status from getStatusProvider, shows or
 * hides the action button, and applies outline-dependent elevation and alpha. Binding the status
 * sets the status texts, gravity, background colour, icon and colour filter, and dims
 * subclass-supplied views. In DETAILS mode a coloured status background is extended to the content
 * view's edges by two overlay drawables, whose bounds are recomputed on each global layout pass.
 */
package com.obdavex.utils.view.cards;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.function.ErrorCallback;
import com.obdavex.utils.view.ViewUtils;
import com.obdavex.utils.view.cards.CardAppearance.CardStyle;
import com.obdavex.viewmodel.AccountViewModel;

import java.util.Collection;
import java.util.Collections;

@SuppressWarnings("ConstantConditions")
public abstract class BaseFiatCardView extends RecyclerView.ViewHolder implements AccountCard {

    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.card_bg)
    ImageView cardBg;
    @BindView(R.id.tvCardStatus)
    TextView tvCardStatus;
    @BindView(R.id.tvSecondaryStatus)
    TextView tvSecondaryStatus;
    @BindView(R.id.card_status_icon)
    ImageView cardStatusIcon;
    @BindView(R.id.card_action_button)
    ImageView cardActionButton;

    /**
     * Factory that draws the card background, used by bindCardBackground.
     */
    private AccountCardFactory callbacks;
    /**
     * The status layout's background as inflated. applyStatusBackground puts it back when a status
     * has no colour.
     */
    private Drawable defaultBackground;

    private CardListener listener;

    private AccountViewModel viewModel;

    BaseFiatCardView(View itemView, AccountCardFactory accountCardFactory) {
        super(itemView);
        this.callbacks = accountCardFactory;
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCardClicked(BaseFiatCardView.this);
            }
        });

        // getStatusLayout is null when tvCardStatus is missing or its parent is not a
        // LinearLayout. In that case no default background is kept.
        if (getStatusLayout() != null) {
            defaultBackground = getStatusLayout().getBackground();
        }
    }

    @Override
    public View getView() {
        return itemView;
    }

    @Override
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    abstract CardPresenter getStatusProvider();

    /**
     * Steps run in this order: onBound comes after the background and before bindStatus, so
     * anything a subclass sets there is in place when the status and onStatusBound are applied.
     * With a null view model the item goes GONE and no other view is touched.
     */
    public void refresh() {
        if (viewModel != null) {
            itemView.setVisibility(View.VISIBLE);
            bindCardBackground();
            onBound();
            bindStatus();
            bindActionButton();
            updateCardElevationAndAlpha();
        } else {
            itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Cards in OUTLINE style get zero elevation and full opacity. Other styles restore the stored
     * values. This only applies when the bound cardView is an AccountRootView.
     */
    private void updateCardElevationAndAlpha() {
        if (cardView instanceof AccountRootView) {
            AccountRootView rootView = (AccountRootView) cardView;
            rootView.setElevationEnabled(getCardStyle() != CardStyle.OUTLINE);
            rootView.setAlphaEnabled(getCardStyle() != CardStyle.OUTLINE);
        }
    }

    private void bindActionButton() {
        ActionButton actionButton = getActionButtonInfo();
        showActionButton(actionButton);
    }

    @Nullable
    protected ActionButton getActionButtonInfo() {
        return null;
    }

    /**
     * The button is hidden when there is no ActionButton. Otherwise the click listener captures
     * that button and runs it.
     */
    private void showActionButton(@Nullable ActionButton actionButton) {
        if (cardActionButton != null) {
            ViewUtils.setHidden(actionButton == null, cardActionButton);
            if (actionButton != null) {
                cardActionButton.setImageDrawable(actionButton.icon);
                cardActionButton.setOnClickListener(view -> actionButton.run());
            }
        }
    }

    /**
     * Secondary text, start drawable, gravity and coloured background are applied only when the
     * main status text ends up visible. If it does not, the secondary text is hidden and the
     * default background is restored.
     */
    private void bindStatus() {
        CardStatus status = getStatusProvider().getStatus(viewModel, getCardStyle());

        if (status.isTextVisible()) {
            ViewUtils.setTextOrHide(tvCardStatus, status.getText(), true);
        } else {
            ViewUtils.setHidden(true, tvCardStatus);
        }

        if (tvCardStatus != null && tvCardStatus.getVisibility() == View.VISIBLE) {
            ViewUtils.setTextOrHide(tvSecondaryStatus, status.getSecondaryText(), true);
            tvCardStatus.setCompoundDrawablesWithIntrinsicBounds(status.getDrawableStart(), null, null, null);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvCardStatus.getLayoutParams();
            // CENTER uses wrap_content with weight 0, so the gravity can centre the text. START
            // uses width 0 with weight 1, so the text fills the rest of the row.
            params.width = status.getGravity().gravity == Gravity.CENTER ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            params.weight = status.getGravity().gravity == Gravity.CENTER ? 0 : 1;
            tvCardStatus.requestLayout();

            LinearLayout statusLayout = getStatusLayout();
            if (statusLayout != null) {
                statusLayout.setGravity(status.getGravity().gravity);
                applyStatusBackground(status.getBackgroundColor());
            }
        } else {
            ViewUtils.hide(tvSecondaryStatus);
            // -1 fails the color > 0 test in applyStatusBackground, which therefore clears the
            // overlays and restores defaultBackground.
            applyStatusBackground(-1);
        }

        if (cardStatusIcon != null) {
            if (status.getStatusIcon() != null) {
                cardStatusIcon.setImageDrawable(status.getStatusIcon());
                cardStatusIcon.setVisibility(View.VISIBLE);
            } else {
                cardStatusIcon.setImageDrawable(null);
                cardStatusIcon.setVisibility(View.GONE);
            }
        }

        cardBg.setColorFilter(status.getColorFilter());

        if (getDimmableViews() != null) {
            // Any non-null colour filter dims the subclass-supplied views to 0.3. A null filter
            // sets them back to 1.
            float alpha = status.getColorFilter() == null ? 1f : 0.3f;
            for (View view : getDimmableViews()) {
                if (view != null) {
                    view.setAlpha(alpha);
                }
            }
        }

        // The hook is called only when both views exist, and it reports whether each one ended up
        // visible.
        if (tvCardStatus != null && cardStatusIcon != null) {
            onStatusBound(status.getGravity(), tvCardStatus.getVisibility() == View.VISIBLE, cardStatusIcon.getVisibility() == View.VISIBLE);
        }
    }

    protected LinearLayout getStatusLayout() {
        return tvCardStatus != null && tvCardStatus.getParent() instanceof LinearLayout ? (LinearLayout) tvCardStatus.getParent() : null;
    }

    protected Collection<View> getDimmableViews() {
        return Collections.emptyList();
    }

    protected void onStatusBound(StatusGravity statusGravity, boolean hasMainStatus, boolean hasStatusIcon) {
    }

    /**
     * Overlays are cleared first on every call, so switching to another mode or to an uncoloured
     * status removes any left from before. A positive value is treated as a colour resource id.
     */
    private void applyStatusBackground(@ColorRes int color) {
        LinearLayout statusLayout = getStatusLayout();
        if (statusLayout != null) {
            clearOverlays();
            if (color > 0) {
                statusLayout.setBackgroundColor(DrawableUtils.getColor(statusLayout.getContext(), color));
                if (displayMode == AccountCardMode.DETAILS) {
                    // In DETAILS mode, two drawables of the same colour are added to the content
                    // view, one on each side of the status layout.
                    addOverlays(new Drawable[]{
                            new ColorDrawable(DrawableUtils.getColor(statusLayout.getContext(), color)),
                            new ColorDrawable(DrawableUtils.getColor(statusLayout.getContext(), color))
                    });
                }
            } else {
                statusLayout.setBackground(defaultBackground);
            }
        }
    }

    /**
     * The overlays go on the parent of the card_content view. This returns null when there is no
     * such child.
     */
    @Nullable
    private View getContentView() {
        View child = getView().findViewById(R.id.card_content);
        return child != null ? (View) child.getParent() : null;
    }

    /**
     * Kept in a field so the same object can be removed again. A fresh method reference would be a
     * different object and would not match.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::updateOverlayBounds;
    /**
     * Slot 0 holds the left overlay and slot 1 the right one.
     */
    private Drawable[] overlayDrawables = new Drawable[2];

    private void clearOverlays() {
        if (overlayDrawables != null) {
            View parent = getContentView();
            if (parent != null) {
                for (int i = 0; i < overlayDrawables.length; i++) {
                    if (overlayDrawables[i] != null) {
                        parent.getOverlay().remove(overlayDrawables[i]);
                        overlayDrawables[i] = null;
                    }
                }
                // The layout listener is removed only when the content view can be found.
                parent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    private void addOverlays(Drawable[] overlays) {
        View parent = getContentView();
        if (parent != null) {
            for (int i = 0; i < overlays.length; i++) {
                parent.getOverlay().add(overlays[i]);
                overlayDrawables[i] = overlays[i];
            }
            updateOverlayBounds();
            // Removing before adding ensures repeated calls never register the listener twice.
            parent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            parent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    // Places the two overlays left and right of the status layout, spanning the content view's width.
    private void updateOverlayBounds() {
        View parent = getContentView();
        LinearLayout statusLayout = getStatusLayout();

        if (overlayDrawables[0] != null && overlayDrawables[1] != null && statusLayout != null && parent != null) {
            // Each ancestor below parent adds its own top and left, giving the status layout's
            // position in parent coordinates. For example, a status at top 10 inside a group at
            // top 40 gives top 50. The callback returns true once parent is reached.
            ViewUtils.walkParents(statusLayout, new ErrorCallback<ViewGroup, Boolean>() {
                int top = statusLayout.getTop();
                int left = statusLayout.getLeft();

                @Override
                public Boolean apply(ViewGroup element) {
                    top += element == parent ? 0 : element.getTop();
                    left += element == parent ? 0 : element.getLeft();
                    if (element == parent) {
                        // Suppose left is 16, the status width is 300 and the parent width is 332.
                        // The left overlay then spans x 0 to 16 and the right one spans 316 to
                        // 332, both at the status layout's height.
                        overlayDrawables[0].setBounds(0, top, left, top + statusLayout.getHeight());
                        overlayDrawables[1].setBounds(left + statusLayout.getWidth(), top, parent.getWidth(), top + statusLayout.getHeight());
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Hook for subclasses, called on each refresh while a view model is set. Overrides must call
     * super.
     */
    @CallSuper
    protected void onBound() {
    }

    /**
     * Stays PAGER until setMode is called. It decides the background variant and whether the
     * overlays are used.
     */
    private AccountCardMode displayMode = AccountCardMode.PAGER;

    private void bindCardBackground() {
        // Called only from refresh after the null check, so viewModel is never null here.
        callbacks.applyBackground(cardBg, viewModel.getAccountInfo().getCurrencyCode(), getCardStyle(), displayMode);
    }

    protected CardStyle getCardStyle() {
        return CardStyle.ON_COLORED_BG;
    }

    @Override
    public void setListener(CardListener listener) {
        this.listener = listener;
    }

    @Nullable
    public CardListener getListener() {
        return listener;
    }

    @Override
    public ActivityOptionsCompat getActivityOptions() {
        // Builds the options from the card view and its full bounds, 0, 0, width and height.
        return ActivityOptionsCompat.a(getView(), 0, 0, getView().getWidth(), getView().getHeight());
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        // Setting null hides the item through refresh. Any other value rebinds everything.
        this.viewModel = viewModel;
        refresh();
    }


    @Override
    public void setMode(AccountCardMode mode) {
        this.displayMode = mode;

        refresh();
    }

    /**
     * Gravity flags that are applied to the status layout and that also decide tvCardStatus's
     * width and weight in bindStatus.
     */
    public enum StatusGravity {
        START(Gravity.START | Gravity.CENTER_VERTICAL),
        CENTER(Gravity.CENTER);

        public final int gravity;

        StatusGravity(int cardBackgroundColor) {
            this.gravity = cardBackgroundColor;
        }
    }
}
