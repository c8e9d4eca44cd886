/*
 * Holds the current send step, starting at AMOUNT and kept across recreation through its @State
 * field, and publishes each change to observers.
 */
package com.obdavex.presenters.btcTransfer.presenter;

import icepick.State;

import io.reactivex.j.d_2;
import io.reactivex.j.f;
import io.reactivex.m;

public class SendStateMonitor {

    @State
    SendState activeState = SendState.AMOUNT;

    private f<SendState> stateSubject = d_2.a();

    public void setActiveState(SendState activeState) {
        // Setting the same value again publishes nothing, so observers only see real changes.
        if (this.activeState != activeState) {
            this.activeState = activeState;
            stateSubject.onNext(activeState);
        }
    }

    public SendState getActiveState() {
        return activeState;
    }

    public m<SendState> observeActiveState() {
        return stateSubject.startWith(activeState);
    }
}
