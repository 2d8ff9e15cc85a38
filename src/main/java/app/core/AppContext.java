package app.core;

/**
 * What the host app tells the tracker of itself; the tracker keeps it.
 */
public class AppContext {
}
