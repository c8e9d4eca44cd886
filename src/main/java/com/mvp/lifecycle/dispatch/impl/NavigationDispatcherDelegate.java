/*
 * Holds dispatchers in a list without duplicates. Register and unregister tell a dispatcher that
 * is a LifecycleComponent it was attached or detached, but only when the list actually changed.
 * Each callback method walks a copy of the list and calls the matching method on each entry. Back
 * presses stop at the first dispatcher that returns true, and every other callback reaches all of
 * them. The owner is used only in toString.
 */
package com.mvp.lifecycle.dispatch.impl;

import android.content.Intent;
import android.os.Bundle;

import com.mvp.lifecycle.dispatch.NavigationDispatcher;
import com.mvp.lifecycle.dispatch.NavigationDispatcherHost;

import java.util.ArrayList;
import java.util.List;

import lifecycle.delegate.LifecycleComponent;

/**
 * Keeps the dispatchers registered for one owner (activity or fragment) and passes each callback
 * to all of them, in the order they were registered. Results of a fragment reach them as activity
 * results.
 */
public class NavigationDispatcherDelegate implements NavigationDispatcherHost {

    private final Object owner;
    /**
     * Insertion order is delivery order. contains and remove use equals, so two equal dispatchers
     * count as one.
     */
    private final List<NavigationDispatcher> dispatchers = new ArrayList<>();

    public NavigationDispatcherDelegate(Object owner) {
        this.owner = owner;
    }

    @Override
    public void register(NavigationDispatcher dispatcher) {
        // Registering the same dispatcher again does nothing, so onAttached is not called twice.
        if (!dispatchers.contains(dispatcher)) {
            dispatchers.add(dispatcher);
            if (dispatcher instanceof LifecycleComponent) {
                ((LifecycleComponent) dispatcher).onAttached();
            }
        }
    }

    @Override
    public void unregister(NavigationDispatcher dispatcher) {
        // remove returns false for a dispatcher that was never registered, so onDetached runs only
        // for one that was.
        if (dispatchers.remove(dispatcher) && dispatcher instanceof LifecycleComponent) {
            ((LifecycleComponent) dispatcher).onDetached();
        }
    }

    // a copy, so a dispatcher may unregister itself while being called
    private List<NavigationDispatcher> snapshot() {
        // A dispatcher registered during a pass is not in this copy, so it is first called on the
        // next callback.
        return new ArrayList<>(dispatchers);
    }

    public void onCreate(Bundle savedInstanceState, Object args) {
        for (NavigationDispatcher d : snapshot()) d.onCreate(savedInstanceState, args);
    }

    public void onStart() {
        for (NavigationDispatcher d : snapshot()) d.onStart();
    }

    public void onResume() {
        for (NavigationDispatcher d : snapshot()) d.onResume();
    }

    public void onPause() {
        for (NavigationDispatcher d : snapshot()) d.onPause();
    }

    public void onStop() {
        for (NavigationDispatcher d : snapshot()) d.onStop();
    }

    public void onDestroy() {
        for (NavigationDispatcher d : snapshot()) d.onDestroy();
    }

    public void onSaveInstanceState(Bundle outState, Object args) {
        for (NavigationDispatcher d : snapshot()) d.onSaveInstanceState(outState, args);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (NavigationDispatcher d : snapshot()) d.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (NavigationDispatcher d : snapshot()) d.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Fragment results reach dispatchers through onActivityResult, so dispatchers cannot tell them
     * apart from activity results by method.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    public void onFragmentPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * @return true when one of the dispatchers handled the back press
     */
    public boolean onBackPressed() {
        // A press that one dispatcher handles is not seen by those registered after it. With no
        // dispatchers the result is false.
        for (NavigationDispatcher d : snapshot()) {
            if (d.onBackPressed()) return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Shows only the number of dispatchers, not the dispatchers themselves.
        return "NavigationDispatcherDelegate[owner=" + owner + ", dispatchers=" + dispatchers.size() + "]";
    }
}
