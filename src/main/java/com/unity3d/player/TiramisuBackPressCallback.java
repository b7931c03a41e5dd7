/*
 * Builds a back-press handler for a window owner, choosing the back-invoked dispatcher path only
 * when platform support is present and the owner is an Activity or Dialog, and the base callback
 * otherwise. The factory constructs the handler and registers it at once. Registration wraps the
 * target in an adapter on the stored dispatcher, and unregistration removes that same adapter
 * before the base cleanup.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.Dialog;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

final class TiramisuBackPressCallback extends BackPressCallback
{
    private OnBackInvokedDispatcher dispatcher = null;
    private OnBackInvokedCallback callback = null;
    /**
     * Passed unchanged to the dispatcher at registration.
     */
    private int priority = 0;

    private TiramisuBackPressCallback(OnBackInvokedDispatcher inDispatcher, int inPriority, Runnable inTarget)
    {
        super(inTarget);
        priority = inPriority;
        dispatcher = inDispatcher;
    }

    public static BackPressCallback create(Object owner, int priority, Runnable callback)
    {
        BackPressCallback rb = null;
        if (PlatformSupport.TIRAMISU_SUPPORT && (owner instanceof Activity || owner instanceof Dialog))
        {
            OnBackInvokedDispatcher dispatcher = BackInvokedHelper.getDispatcher(owner);
            rb = new TiramisuBackPressCallback(dispatcher, priority, callback);
        }
        else
        {
            // No back invoked dispatcher available for this owner, so use the base callback
            rb = new BackPressCallback(callback);
        }

        // Both branches register before returning, so callers always receive an already registered
        // handler.
        rb.registerOnBackPressedCallback();
        return rb;
    }

    @Override
    protected void registerOnBackPressedCallback()
    {
        if (target != null)
        {
            return;
        }

        super.registerOnBackPressedCallback();

        if (PlatformSupport.TIRAMISU_SUPPORT)
        {
            callback = new BackInvokedAdapter(target);
            // The adapter is kept in a field so unregistration can pass the same instance.
            BackInvokedHelper.register(dispatcher, priority, callback);
        }
    }

    @Override
    protected void unregisterOnBackPressedCallback()
    {
        if (target == null)
        {
            return;
        }

        if (PlatformSupport.TIRAMISU_SUPPORT)
        {
            BackInvokedHelper.unregister(dispatcher, callback);
            // Cleared so a later registration creates a new adapter.
            callback = null;
        }

        super.unregisterOnBackPressedCallback();
    }
}
