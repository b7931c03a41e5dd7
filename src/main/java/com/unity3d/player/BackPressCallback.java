/*
 * Keeps the Runnable given at construction and exposes it through target only while registered;
 * unregistering resets target to null.
 */
package com.unity3d.player;

class BackPressCallback
{
    protected Runnable target = null;
    private Runnable runnable = null;

    BackPressCallback(Runnable inTarget)
    {
        runnable = inTarget;
    }

    protected void registerOnBackPressedCallback()
    {
        target = runnable;
    }

    protected void unregisterOnBackPressedCallback()
    {
        target = null;
    }
}
