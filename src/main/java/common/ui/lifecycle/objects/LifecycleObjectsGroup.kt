/*
 * Keeps the attached children in attach order, with no duplicates, and hands every screen callback
 * to each of them in that order. Attaching or detaching a child that is a LifecycleComponent also
 * flips its attached flag. Each callback loops over a snapshot copy of the list, so a child that
 * attaches or detaches another child during a callback does not break the loop; the change shows
 * from the next callback on.
 */
package common.ui.lifecycle.objects

import android.content.Intent
import android.os.Bundle
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import lifecycle.delegate.LifecycleComponent

/**
 * A screen object that owns other lifecycle objects: registered with a screen as one
 * NavigationDispatcher, it hands every callback it receives on to the objects attached to it.
 */
open class LifecycleObjectsGroup : NavigationDispatcher {

    /**
     * Attach order is also the dispatch order, which matters for onBackPressed.
     */
    private val children = mutableListOf<NavigationDispatcher>()

    fun attachToLifecycle(child: NavigationDispatcher) {
        // A second attach of the same child is ignored, so onAttached runs once and the child
        // never gets a callback twice.
        if (child in children) return
        children.add(child)
        (child as? LifecycleComponent)?.onAttached()
    }

    fun detachFromLifecycle(child: NavigationDispatcher) {
        // remove is false for a child that was never attached, so onDetached runs only for a child
        // that was in the list.
        if (children.remove(child)) (child as? LifecycleComponent)?.onDetached()
    }

    open fun onCreate(savedInstanceState: Bundle?) {
        // The children get a null args value whatever this group was given.
        children.toList().forEach { it.onCreate(savedInstanceState, null) }
    }

    open fun onSaveInstanceState(outState: Bundle) {
        children.toList().forEach { it.onSaveInstanceState(outState, null) }
    }

    /**
     * The args value is dropped here, and the call goes through the open one-argument overload, so
     * a subclass overriding that overload sees every onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?, args: Any?) = onCreate(savedInstanceState)

    override fun onSaveInstanceState(outState: Bundle, args: Any?) = onSaveInstanceState(outState)

    override fun onStart() = children.toList().forEach { it.onStart() }

    override fun onResume() = children.toList().forEach { it.onResume() }

    override fun onPause() = children.toList().forEach { it.onPause() }

    override fun onStop() = children.toList().forEach { it.onStop() }

    override fun onDestroy() = children.toList().forEach { it.onDestroy() }

    override fun onNewIntent(intent: Intent?) = children.toList().forEach { it.onNewIntent(intent) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        children.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) =
        children.toList().forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }

    /**
     * any stops at the first child that returns true, so later children never see a back press
     * that was already handled.
     */
    override fun onBackPressed(): Boolean = children.toList().any { it.onBackPressed() }
}
