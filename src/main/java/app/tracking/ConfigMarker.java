/*
 * Empty marker type that AppLogApi's setConfig accepts and getConfig returns.
 */
package app.tracking;

public interface ConfigMarker {
}
