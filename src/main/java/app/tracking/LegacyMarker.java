/*
 * Deprecated empty marker type, taken by setLegacyHandler and returned by getLegacyHandler.
 */
package app.tracking;

@Deprecated
public interface LegacyMarker {
}
