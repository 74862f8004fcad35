// Local stand-in for the crash/usage reporting service (Fabric), which is not rebuilt: it only logs.
package io.fabric.sdk.android;

/**
 * Common base of the services handed to Fabric.with.
 */
public abstract class Kit {
}
