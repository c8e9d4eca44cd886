/*
 * Generic message screen. newInstance stores a MessageModel in the fragment arguments, onCreate
 * reads it back, and onViewCreated fills in the image, title, message and primary action text from
 * it. The secondary and third buttons are shown and wired only when the model reports those
 * actions, while the primary button is always wired. Each click is passed on to the presenter.
 */
package com.obdavex.presenters.message.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.message.core.MessageModel;
import com.obdavex.presenters.message.core.MessagePresenter;

public class MessageView extends BaseFragment {

    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.btnAction)
    Button btnAction;

    @BindView(R.id.btnActionSecondary)
    Button btnActionSecondary;

    @BindView(R.id.btnActionThird)
    Button btnActionThird;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    MessagePresenter presenter;

    /**
     * Set in onCreate, which the fragment lifecycle runs before onViewCreated reads it.
     */
    private MessageModel model;

    public static MessageView newInstance(MessageModel model) {
        MessageView view = new MessageView();
        // The model goes into the arguments through toBundle, so it travels with the fragment
        // rather than in a field.
        view.setArguments(model.toBundle());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the screen arguments hold a MessageModel; any other type throws
        // ClassCastException here.
        model = (MessageModel) getScreenArguments().getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ivImage.setImageResource(model.getImageRes());
        tvTitle.setText(model.getTitle());
        btnAction.setText(model.getActionText());
        tvMessage.setText(model.getMessage());

        // Without a secondary action, the button keeps the visibility set by the layout and gets
        // no listener; the third button at 463 follows the same rule.
        if (model.hasSecondaryAction()) {
            btnActionSecondary.setVisibility(View.VISIBLE);
            btnActionSecondary.setText(model.getSecondaryActionText());
            btnActionSecondary.setOnClickListener(v -> presenter.onSecondaryActionClicked());
        }

        if (model.hasThirdAction()) {
            btnActionThird.setVisibility(View.VISIBLE);
            btnActionThird.setText(model.getThirdActionText());
            btnActionThird.setOnClickListener(v -> presenter.onThirdActionClicked());
        }

        btnAction.setOnClickListener(v -> presenter.onActionClicked());
    }
}
