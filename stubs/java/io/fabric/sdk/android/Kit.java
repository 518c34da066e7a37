// Stand-in for Fabric (no registry serves the SDK): a component that Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
