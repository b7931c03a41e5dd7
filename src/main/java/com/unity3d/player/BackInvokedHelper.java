/*
 * Static wrappers around the platform back-invoked dispatcher: fetch a dispatcher from its owner,
 * then register or unregister callbacks on it.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.Dialog;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

final class BackInvokedHelper
{
    static OnBackInvokedDispatcher getDispatcher(Object owner)
    {
        // Precondition: owner must be an Activity or a Dialog, since anything else fails the
        // Dialog cast.
        return owner instanceof Activity ? ((Activity) owner).getOnBackInvokedDispatcher()
            : ((Dialog) owner).getOnBackInvokedDispatcher();
    }

    static void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback)
    {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    static void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback)
    {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
