/*
 * Empty marker type with no methods, accepted by AppLogApi.addExtension.
 */
package app.tracking;

public interface Extension {
}
