/*
 * Fragment with an empty, clickable view that manages a progress dialog and a retry dialog around
 * the presenter's requests. When a request starts, the listener calls d() on progressDialog at
 * once if the delayed task has already run; otherwise it posts that task with a one-second delay.
 * When a request finishes, the listener removes the pending task and calls g(). The two flags are
 * shared by the listener, the delayed task and onDestroyView, and are kept across recreation.
 */
package com.obdavex.presenters.zendeskProxy.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvobex.ui.b.c_2;
import com.telvobex.ui.b.j;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.core.errors.ErrorMessage;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyContract;
import com.obdavex.utils.view.ErrorListener;
import com.obdavex.utils.view.ViewMapping;

import icepick.State;

public class ZendeskProxyView extends BaseFragment implements ZendeskProxyContract.ZendeskProxyContractView {

    ZendeskProxyContract.ZendeskProxyPresenter presenter;

    @State
    boolean dialogScheduled;

    @State
    boolean dialogFirstTimeDisplayed;

    private j progressDialog;
    private c_2 retryDialog;

    private final Handler handler = new Handler();
    /**
     * The task runs through handler, which is bound to the looper of the thread that created the
     * fragment. It sets dialogFirstTimeDisplayed before calling d(), so later requests skip the
     * delay.
     */
    private final Runnable showDialogTask = new Runnable() {
        @Override
        public void run() {
            dialogFirstTimeDisplayed = true;
            progressDialog.d();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both dialogs are rebuilt on each onCreate with fixed tags, and their callbacks call
        // presenter.close or presenter.retry, so the presenter must be set before any of them
        // fire.
        progressDialog = new j(getActivity(), "zendesk-proxy-progress-dialog")
                .a(getText(R.string.loading))
                .b(true)
                .b(dialog -> presenter.close());

        retryDialog = new c_2(getActivity(), "zendesk-proxy-retry-dialog")
                .b(getText(R.string.close), (dialog, which) -> presenter.close())
                .a(getText(R.string.retry), (dialog, which) -> presenter.retry())
                .b(dialog -> presenter.close());
    }

    @Override
    protected ErrorListener createRequestListener(Context context) {
        return new ErrorListener() {
            @Override
            public void onRequestStarted(String requestId) {
                if (dialogFirstTimeDisplayed) {
                    // The null check covers a request that starts before onCreate has built the
                    // dialog.
                    if (progressDialog != null) {
                        progressDialog.d();
                    }
                } else if (!dialogScheduled) {
                    // the progress dialog is shown only if the request lasts longer than a second
                    dialogScheduled = true;
                    // The flag stops requests that start before the task runs from posting it
                    // again, so two requests 200 ms apart post it only once.
                    handler.postDelayed(showDialogTask, 1000);
                }
            }

            @Override
            public void onRequestFinished(String requestId) {
                // Once the view is destroyed, onDestroyView has already removed the task and
                // cleared the flag, so nothing is left to do.
                if (!isViewDestroyed()) {
                    handler.removeCallbacks(showDialogTask);
                    // Clearing the flag lets the next request schedule the delayed task again.
                    dialogScheduled = false;

                    if (progressDialog != null) {
                        progressDialog.g();
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view has no content of its own; it falls back to the fragment's context when there
        // is no container and only forwards clicks to presenter.onViewClicked.
        View view = new View(container != null ? container.getContext() : getContext());
        view.setOnClickListener(v -> presenter.onViewClicked());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing the pending task stops it from calling d() after the view is gone. Clearing the
        // flag lets a later view schedule it again.
        handler.removeCallbacks(showDialogTask);
        dialogScheduled = false;
        super.onDestroyView();
    }

    @Override
    public void handleResult(Object o) {
        ErrorMessage errorMessage = getErrorParser().parse(o);
        // Fatal errors close the presenter and still go through the base handling. Non-fatal ones
        // pass the parsed message to the retry dialog through b() and then call d().
        if (errorMessage.isFatal()) {
            presenter.close();
            super.handleResult(o);
        } else {
            retryDialog.b(errorMessage.getMessage());
            retryDialog.d();
        }
    }

    @Override
    public ViewMapping getToolbarConfig() {
        return ViewMapping.builder().build();
    }
}
