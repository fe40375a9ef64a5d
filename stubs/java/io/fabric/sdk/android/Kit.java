/*
 * Stand-in for Fabric's Kit: a service that Fabric.with starts.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
