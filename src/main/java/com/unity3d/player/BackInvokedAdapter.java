/*
 * Wraps a Runnable as an OnBackInvokedCallback, so each back invocation runs that Runnable
 * directly.
 */
package com.unity3d.player;

import android.window.OnBackInvokedCallback;

final class BackInvokedAdapter implements OnBackInvokedCallback
{
    private Runnable target = null;

    BackInvokedAdapter(Runnable inTarget)
    {
        target = inTarget;
    }

    @Override
    public void onBackInvoked()
    {
        target.run();
    }
}
