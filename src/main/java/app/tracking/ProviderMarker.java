/*
 * Empty marker type with no methods for implementers to provide.
 */
package app.tracking;

public interface ProviderMarker {
}
