// Stand-in for Fabric's Kit (Fabric SDK, not on Maven Central).
package io.fabric.sdk.android;

public abstract class Kit {
}
