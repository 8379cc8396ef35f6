/*
 * Stand-in for the crash-report SDK's Crashlytics kit, which no package registry serves. It
 * reports nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
