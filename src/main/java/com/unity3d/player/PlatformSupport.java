/*
 * Caches whether the running API level is TIRAMISU or later.
 */
package com.unity3d.player;

import android.os.Build;

final class PlatformSupport
{
    static final boolean TIRAMISU_SUPPORT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
}
