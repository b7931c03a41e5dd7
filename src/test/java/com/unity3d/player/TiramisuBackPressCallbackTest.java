/*
 * Robolectric tests of TiramisuBackPressCallback.create: an Activity owner routes window back
 * invocations to the Runnable until unregistered, while a plain Object owner yields a base
 * BackPressCallback that is already registered.
 */
package com.unity3d.player;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class TiramisuBackPressCallbackTest
{
    @Test
    public void backReachesRunnableUntilUnregistered()
    {
        // Lets the window dispatch back events to registered OnBackInvokedCallbacks.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] presses = {0};
        BackPressCallback callback = TiramisuBackPressCallback.create(activity, 0, () -> presses[0]++);
        // The loop invokes the top callback twice and unregisters after each; only the first
        // should reach the Runnable, leaving presses at 1.
        for (int i = 0; i < 2; i++)
        {
            activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback().onBackInvoked();
            callback.unregisterOnBackPressedCallback();
        }
        assertEquals(1, presses[0]);
    }

    @Test
    public void otherOwnerGetsRegisteredPlainCallback()
    {
        Runnable runnable = () -> {};
        BackPressCallback callback = TiramisuBackPressCallback.create(new Object(), 0, runnable);
        assertEquals(BackPressCallback.class, callback.getClass());
        assertSame(runnable, callback.target);
        callback.unregisterOnBackPressedCallback();
        assertNull(callback.target);
    }
}
