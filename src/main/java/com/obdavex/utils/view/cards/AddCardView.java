/*
 * Builds the view holder for the fixed add-card tile. It binds its views, styles the background
 * through the factory in PAGER mode, sets a fixed title and icon, and forwards card clicks to
 * whichever listener is set at click time. The view model is only stored and read back, and it
 * never changes what is shown.
 */
package com.obdavex.utils.view.cards;

import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.viewmodel.AccountViewModel;

@SuppressWarnings("ConstantConditions")
public class AddCardView extends RecyclerView.ViewHolder implements AccountCard {

    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.card_bg)
    ImageView cardBg;
    @BindView(R.id.icon)
    ImageView ivIcon;
    @BindView(R.id.text)
    TextView tvText;

    /**
     * Clicks are ignored while no listener has been set.
     */
    private CardListener listener;
    private AccountViewModel viewModel;

    public AddCardView(View view, AccountCardFactory accountCardFactory) {
        super(view);
        ButterKnife.bind(this, view);

        accountCardFactory.applyBackground(cardBg, AccountCardMode.PAGER);

        // The lambda reads the listener field on each click, so a listener set after construction
        // still receives clicks.
        cardView.setOnClickListener(l -> {
            if (listener != null) {
                listener.onAddCardClicked(AddCardView.this);
            }
        });

        tvText.setText(R.string.title_activity_order_card);
        ivIcon.setImageDrawable(DrawableUtils.getDrawable(ivIcon.getContext(), R.drawable.vector_add_on_add_new_card));
    }

    @Override
    public void setListener(CardListener listener) {
        this.listener = listener;
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only PAGER is accepted, and any other mode throws IllegalArgumentException. This matches the
     * PAGER background applied in the constructor.
     */
    @Override
    public void setMode(AccountCardMode mode) {
        if (mode != AccountCardMode.PAGER) {
            throw new IllegalArgumentException("unsupported mode: " + mode);
        }
    }

    @Override
    public AccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public View getView() {
        return itemView;
    }

    /**
     * Returns null, so callers get no activity options from this card.
     */
    @Override
    public ActivityOptionsCompat getActivityOptions() {
        return null;
    }
}
