/*
 * Stand-in for the crash-report SDK's Fabric entry point, which no package registry serves.
 * Starting the kits does nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
