package com.obdavex.realtime;

/**
 * Holds an AppState and a PushCallbacks, set once in the constructor and exposed through two
 * getters.
 */
public class ServicePair {

    private PushCallbacks pushCallbacks;
    private AppState appState;

    /**
     * The parameter order, state first and callbacks second, differs from the getter names.
     */
    public ServicePair(AppState appState,  PushCallbacks pushCallbacks) {
        this.pushCallbacks = pushCallbacks;
        this.appState = appState;
    }

    public PushCallbacks getServiceA() {
        return pushCallbacks;
    }

    public AppState getSource() {
        return appState;
    }
}
