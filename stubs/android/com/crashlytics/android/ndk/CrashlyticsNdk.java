/*
 * Stand-in for the crash-report SDK's native-crash kit, which no package registry serves. It
 * reports nothing.
 */
package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

public class CrashlyticsNdk extends Kit {
}
