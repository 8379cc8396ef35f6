/*
 * Stand-in for the crash-report SDK's kit type, which no package registry serves.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
