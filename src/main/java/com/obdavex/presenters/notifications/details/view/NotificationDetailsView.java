/*
 * Fragment that shows the notification details as a vertical RecyclerView list. The presenter
 * pushes whole row lists through showRows, and the adapter is built with rowAdapterFactory. Rows
 * can arrive before or after the list exists, so both paths go through refreshAdapter.
 */
package com.obdavex.presenters.notifications.details.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.notifications.details.contract.NotificationDetailsContract;
import com.obdavex.presenters.notifications.details.contract.NotificationDetailsContractView;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetails;
import com.obdavex.presenters.notifications.details.view.adapter.DetailsAdapter;
import com.obdavex.presenters.notifications.details.view.adapter.RowAdapterFactory;
import com.obdavex.utils.view.ViewMapping;

import java.util.List;

public class NotificationDetailsView extends BaseFragment implements NotificationDetailsContractView {

    /**
     * setupList passes this to the adapter, so it must be set before onViewCreated runs.
     */
    RowAdapterFactory rowAdapterFactory;

    NotificationDetailsContract presenter;

    @BindView(R.id.list)
    RecyclerView list;

    private DetailsAdapter adapter;
    private List<NotificationDetails> rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.full_screen_recyclerview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupList(savedInstanceState);
    }

    public void setupList(Bundle savedInstanceState) {
        adapter = new DetailsAdapter(rowAdapterFactory);
        // Applies rows that arrived before the view was created.
        refreshAdapter();

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void showRows(List<NotificationDetails> rows) {
        // rows is null only before the first showRows call with a list. That first call also posts
        // work to the UI executor, and that work is skipped when the fragment is no longer
        // attached to an activity.
        boolean wasEmpty = this.rows == null;
        this.rows = rows;
        refreshAdapter();
        if (wasEmpty) {
            getUiExecutor().execute(() -> {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    android.support.v4.app.a_2.d(activity);
                }
            });
        }
    }

    private void refreshAdapter() {
        // Rows that arrive before setupList are kept here and applied once the adapter exists.
        if (rows != null && adapter != null) {
            adapter.setItems(rows);
        }
    }

    @Override
    public ViewMapping getViewMapping() {
        // Returns an empty mapping; this screen declares no view mappings.
        return ViewMapping.builder().build();
    }
}
