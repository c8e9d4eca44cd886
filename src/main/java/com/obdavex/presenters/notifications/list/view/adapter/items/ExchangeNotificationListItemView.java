/*
 * Builds a RecyclerView row for exchange notifications that shows two amount lines instead of one.
 * The constructor inflates the shared notification list-item layout and fills its amount stub with
 * an exchange-specific layout. It then binds the views, puts a scaled arrow drawable at the start
 * of each amount line, and wraps the raw views in AmountView, IconView and MessageStatusView
 * helpers. The contract methods delegate to those helpers. The two amount lines share one
 * visibility state, so they are shown or marked empty together, and both get the same minimum
 * width so their text lines up.
 */
package com.obdavex.presenters.notifications.list.view.adapter.items;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.core.presentation.ComponentProvider;
import com.obdavex.presenters.notifications.common.model.AmountType;
import com.obdavex.presenters.notifications.common.views.AmountView;
import com.obdavex.presenters.notifications.common.views.IconView;
import com.obdavex.presenters.notifications.common.views.MessageStatusView;
import com.obdavex.presenters.notifications.list.presenter.adapter.NotificationItemContract;
import com.obdavex.utils.DimensionUtils;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.format.AmountFormatter;

import java.math.BigDecimal;

import javax.inject.Inject;

public class ExchangeNotificationListItemView extends RecyclerView.ViewHolder implements NotificationItemContract.ItemView {
    @BindView(R.id.notification_icon)
    ImageView notificationIcon;

    @BindView(R.id.notification_status)
    TextView notificationStatus;

    @BindView(R.id.notification_message)
    TextView notificationMessage;

    @BindView(R.id.notification_amount)
    TextView notificationAmountFirst;

    @BindView(R.id.notification_amount_second)
    TextView notificationAmountSecond;

    @BindView(R.id.notification_container)
    LinearLayout notificationContainer;

    /**
     * Field-injected in the constructor; only updateAmountWidth reads it, to format a sample
     * amount.
     */
    @Inject
    AmountFormatter formatter;

    /**
     * Wraps the top amount line, which carries the inset "from" arrow; setAmount feeds it from
     * index 1.
     */
    private AmountView amountFirstView;
    /**
     * Wraps the bottom amount line with the "to" arrow; setAmount feeds it from index 0.
     */
    private AmountView amountSecondView;
    private IconView iconView;
    private MessageStatusView messageStatusView;

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches holder views itself.
     */
    ExchangeNotificationListItemView(LayoutInflater inflater, ViewGroup viewGroup) {
        this(inflater.inflate(R.layout.notification_list_item, viewGroup, false));
    }

    private ExchangeNotificationListItemView(View itemView) {
        super(itemView);

        // Injection must come before updateAmountWidth at the end of the constructor, which
        // dereferences formatter.
        ComponentProvider.getInstance().getNotificationComponent().inject(this);

        // The stub is given its layout and inflated before ButterKnife.bind, so the binding can
        // find the views that the inflated amount layout adds.
        ViewStub stub = ButterKnife.findById(itemView, R.id.notification_amount_stub);
        stub.setLayoutResource(R.layout.notification_list_item_exchange_amount);
        stub.inflate();

        ButterKnife.bind(this, itemView);

        // The "from" arrow is inset by 8dp at the top and drawn at half its intrinsic size. For
        // example, with a 40x40 intrinsic drawable and 8dp converting to 16px, the bounds become
        // 20 wide and 20+16=36 tall.
        Drawable from = DrawableUtils.getDrawable(notificationAmountFirst.getContext(), R.drawable.exchange_from_arrow);
        int paddingFrom = DimensionUtils.dpToPx(8f, notificationAmountFirst.getContext());
        InsetDrawable insetDrawable = new InsetDrawable(from, 0, paddingFrom, 0, 0);
        insetDrawable.setBounds(0, 0, (int) (from.getIntrinsicWidth() * 0.5f), (int) (from.getIntrinsicHeight() * 0.5f) + paddingFrom);
        // setCompoundDrawablesRelative uses the bounds set above rather than intrinsic bounds, and
        // puts the drawable at the start edge, which is left in LTR and right in RTL.
        notificationAmountFirst.setCompoundDrawablesRelative(insetDrawable, null, null, null);

        Drawable to = DrawableUtils.getDrawable(notificationAmountFirst.getContext(), R.drawable.exchange_to_arrow);
        // The "to" arrow gets the same half-size scaling but no inset, so only the first line is
        // shifted down.
        to.setBounds(0, 0, (int) (to.getIntrinsicWidth() * 0.5f), (int) (to.getIntrinsicHeight() * 0.5f));
        notificationAmountSecond.setCompoundDrawablesRelative(to, null, null, null);

        amountFirstView = new AmountView(notificationAmountFirst);
        // Both lines start marked empty until setAmount supplies a value.
        amountFirstView.setEmpty(true);

        amountSecondView = new AmountView(notificationAmountSecond);
        amountSecondView.setEmpty(true);

        iconView = new IconView(notificationIcon);
        messageStatusView = new MessageStatusView(notificationMessage, notificationStatus);

        // Runs last because it needs both the injected formatter and the bound amount TextViews.
        updateAmountWidth();
    }

    // Measures a sample amount and uses it as the minimum width of both amount rows so they line up.
    @SuppressLint("SetTextI18n")
    private void updateAmountWidth() {
        // Copies the current text so it can be restored after the sample is measured.
        SpannableStringBuilder old = new SpannableStringBuilder(notificationAmountFirst.getText());
        notificationAmountFirst.setText(formatter.format(new BigDecimal("5.555555"), "BTC"));
        // UNSPECIFIED specs let the TextView report its natural, unconstrained width for the
        // sample text.
        notificationAmountFirst.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Adds a 10% margin; a measured width of 200px gives a minimum width of 220px for both
        // lines.
        int w = (int) (notificationAmountFirst.getMeasuredWidth() * 1.1);
        notificationAmountFirst.setText(old);
        notificationAmountFirst.setMinWidth(w);
        notificationAmountSecond.setMinWidth(w);
    }

    @Override
    public RecyclerView.ViewHolder getHolder() {
        // The row is its own holder, so the adapter can get a ViewHolder from the contract type.
        return this;
    }

    @Override
    public void reset() {
        amountFirstView.clear();
        amountSecondView.clear();
        messageStatusView.clear();
        iconView.clear();
        // After clearing, both lines are marked empty again so a recycled row starts in the same
        // state as a new one.
        amountFirstView.setEmpty(true);
        amountSecondView.setEmpty(true);
    }

    @Override
    public void setIconRes(int iconRes) {
        iconView.setIconRes(iconRes);
    }

    @Override
    public void setIconUrl(String iconUrl) {
        iconView.setIconUrl(iconUrl);
    }

    @Override
    public void setAmount(int index, CharSequence amount, AmountType type) {
        // The index mapping is crossed: index 0 fills the bottom line and index 1 fills the top
        // line. Other indices change nothing, but they still fall through to the visibility update
        // below.
        switch (index) {
            case 0:
                amountSecondView.setAmount(amount, type);
                break;
            case 1:
                amountFirstView.setAmount(amount, type);
                break;
            default:
                break;
        }

        // Visibility is shared. If either line has an amount, both lines are marked non-empty; for
        // example, setting only index 0 still displays the top line as well.
        boolean displayed = amountFirstView.hasAmount() || amountSecondView.hasAmount();
        amountFirstView.setEmpty(!displayed);
        amountSecondView.setEmpty(!displayed);
    }

    @Override
    public void setMessage(CharSequence message) {
        messageStatusView.setMessage(message);
    }

    @Override
    public void setStatus(CharSequence status, NotificationItemContract.ItemView.StatusType type) {
        messageStatusView.setStatus(status, type);
    }
}
