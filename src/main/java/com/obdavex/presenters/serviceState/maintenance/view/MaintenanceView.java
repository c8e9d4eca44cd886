/*
 * Fragment for the maintenance screen, with a clickable blog link and an OK button. It is created
 * through newInstance with the screen's arguments, inflates its layout, and wires both controls to
 * the presenter after the view exists. Back presses and the OK button's visibility are both
 * decided by the presenter.
 */
package com.obdavex.presenters.serviceState.maintenance.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.serviceState.maintenance.MaintenanceContract;
import com.obdavex.presenters.serviceState.maintenance.screen.MaintenanceScreen;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.view.ViewMapping;

public class MaintenanceView extends BaseFragment implements MaintenanceContract.View {

    MaintenanceContract.Presenter presenter;

    @BindView
    TextView tvVisitOurBlog;

    @BindView
    Button btnOK;

    /**
     * Arguments come from screen.toBundle(), so the fragment manager can rebuild the fragment with
     * the same screen data.
     */
    public static MaintenanceView newInstance(MaintenanceScreen screen) {
        MaintenanceView view = new MaintenanceView();
        view.setArguments(screen.toBundle());
        return view;
    }

    @Override
    public ViewMapping getScreen() {
        return ViewMapping.builder().build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.maintenance_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after inflation so the bound text view and button are available.
        bindClickListeners();
    }

    private void bindClickListeners() {
        // The listener is passed as a one-element array, so the whole blog text carries a single
        // click action.
        SpannableUtils.makeClickable(tvVisitOurBlog, new View.OnClickListener[]{ view -> presenter.onBlogClick() });
        btnOK.setOnClickListener(view -> presenter.onOkClick());
    }

    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    @Override
    public void showOkButton() {
        btnOK.setVisibility(View.VISIBLE);
    }
}
