/*
 * Fragment for the force-update screen, with an update button and a clickable close text. It
 * inflates its layout and then wires both controls to the presenter once the view exists. Like the
 * self-update fragment, it builds a storage permission helper in onCreate, forwards grant and
 * denial to the presenter, and the presenter triggers it through requestPermissions.
 */
package com.obdavex.presenters.serviceState.forceUpdate.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.telvobex.b.a.d_2;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateContract;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.view.ViewMapping;

public class ForceUpdateView extends BaseFragment implements ForceUpdateContract.View {

    @BindView
    FlatButton btnUpdate;

    @BindView
    TextView tvClose;

    ForceUpdateContract.Presenter presenter;
    private com.telvobex.b.a.c_2 storagePermission;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Permission results go only to the presenter; this fragment keeps no state about them.
        storagePermission = new com.telvobex.b.a.c_2(getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        storagePermission.a(new d_2() {
            @Override
            public void a(com.telvobex.b.a.c_2 permissionHelper, String permission) {
                presenter.onStoragePermissionGranted();
            }

            @Override
            public void b(com.telvobex.b.a.c_2 permissionHelper, String permission) {
                presenter.onStoragePermissionDenied();
            }
        });
        getLifecycleDelegate().a(storagePermission);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.force_update_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set here, not in onCreate, because btnUpdate and tvClose must already
        // refer to the inflated views.
        setupClickListeners(savedInstanceState);
    }

    @Override
    public ViewMapping getScreen() {
        return ViewMapping.builder().build();
    }

    public void setupClickListeners(Bundle savedInstanceState) {
        // The close text is made clickable through SpannableUtils, while the button takes a plain
        // click listener; both go straight to the presenter.
        SpannableUtils.makeClickable(tvClose, view -> presenter.onCloseClick());
        btnUpdate.setOnClickListener(view -> presenter.onUpdateClick());
    }

    @Override
    public void requestPermissions() {
        storagePermission.n();
    }
}
