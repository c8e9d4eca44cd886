/*
 * Renders one notification-details row as a RecyclerView view holder, showing an icon, a title and
 * a single amount with its currency. create inflates the shared title-and-amount row and points
 * its amount stub at the plain amount layout before building the holder. setDetails passes the
 * details' amountRow to bind, which resets the presenters and calls update. update hides the row
 * when there is no data and fills the presenters otherwise. Compact mode is set once in the
 * constructor and never changed, and there are no arrow drawables.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.presenters.notifications.common.presenters.AmountPresenter;
import com.obdavex.presenters.notifications.common.presenters.IconPresenter;
import com.obdavex.presenters.notifications.common.presenters.TitlePresenter;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetails;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetails.RowData;

public class NotificationDetailsTitleAndAmountRowPresenter extends RecyclerView.ViewHolder
    implements DetailsRow {

    /**
     * The stub is inflated before construction, so the constructor's field binding can see views
     * from the amount layout.
     */
    public static NotificationDetailsTitleAndAmountRowPresenter create(LayoutInflater inflater,
                                                                       ViewGroup parent) {
        View view = inflater.inflate(R.layout.notification_details_title_and_amount_row, parent, false);
        ViewStub amountStub = (ViewStub) ButterKnife.findById(view, R.id.notification_amount_stub);
        amountStub.setLayoutResource(R.layout.notification_details_amount);
        amountStub.inflate();
        return new NotificationDetailsTitleAndAmountRowPresenter(view);
    }

    @BindView
    ImageView notificationIcon;
    @BindView
    TextView notificationTitle;
    @BindView
    TextView notificationAmount;

    private RowData rowData;

    private IconPresenter iconPresenter;
    private TitlePresenter titlePresenter;
    private AmountPresenter amountPresenter;

    public NotificationDetailsTitleAndAmountRowPresenter(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        iconPresenter = new IconPresenter(notificationIcon);
        titlePresenter = new TitlePresenter(notificationTitle, null);
        amountPresenter = new AmountPresenter(notificationAmount);
        amountPresenter.setCompact(true);
    }

    /**
     * Unlike the exchange row, the amount stays compact whatever its length.
     */
    public void update() {
        if (rowData != null) {
            itemView.setVisibility(View.VISIBLE);
            // The name is cleared in the hidden branch, so a reused holder drops a name it got
            // from earlier data.
            ViewCompat.setTransitionName(itemView, rowData.transitionName);
            iconPresenter.bind(rowData.icon);
            iconPresenter.bind(rowData.iconBackground);
            titlePresenter.bind(rowData.title);
            amountPresenter.bind(rowData.amount, rowData.currency);
        } else {
            itemView.setVisibility(View.GONE);
            ViewCompat.setTransitionName(itemView, null);
        }
    }

    /**
     * Resetting the presenters before update keeps values from a previously bound row out of the
     * new one, for example when the holder is recycled.
     */
    public void bind(RowData row) {
        this.rowData = row;
        iconPresenter.reset();
        titlePresenter.reset();
        amountPresenter.reset();
        update();
    }

    @Override
    public void setDetails(NotificationDetails info) {
        // Null details hide the row, just as a null amountRow does.
        bind(info != null ? info.amountRow : null);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        return this;
    }
}
