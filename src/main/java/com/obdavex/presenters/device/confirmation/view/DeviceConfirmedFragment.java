/*
 * Shows the device-confirmed page, whose Done button is forwarded to a DeviceConfirmedActions
 * callback. The callback is not passed directly. newInstance stores a parcelable ActionsHolder in
 * the arguments, and onCreate reads it back and asks it for the actions. The link is therefore
 * rebuilt from the arguments each time onCreate runs.
 */
package com.obdavex.presenters.device.confirmation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.utils.view.ActionsHolder;

public class DeviceConfirmedFragment extends BaseFragment {


    @BindView(R.id.btnDone)
    Button btnDone;
    private DeviceConfirmedActions actions;

    /**
     * The supported way to create this fragment; the key written here must match the one onCreate
     * reads.
     */
    public static DeviceConfirmedFragment newInstance(ActionsHolder<DeviceConfirmedActions> actions) {
        Bundle args = new Bundle();
        args.putParcelable("deviceCheckScreenActions", actions);
        DeviceConfirmedFragment fragment = new DeviceConfirmedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the plain constructor has no arguments and fails here with
        // IllegalStateException.
        if (getArguments() == null
            || !getArguments().containsKey("deviceCheckScreenActions")) {
            throw new IllegalStateException("you have to use #newInstanse method");
        }
        ActionsHolder<DeviceConfirmedActions> actions =
            getArguments().getParcelable("deviceCheckScreenActions");
        assert actions != null;
        // The holder receives this fragment and returns the callback used for Done presses.
        this.actions = actions.get(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.device_confirmation_confirmed_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // btnDone must already be bound when this runs; actions was set earlier in onCreate.
        btnDone.setOnClickListener(v -> actions.onDoneClicked());
    }

    public interface DeviceConfirmedActions {
        void onDoneClicked();
    }
}
