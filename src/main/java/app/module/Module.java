package app.module;

/**
 * A module of the tracker, found by name.
 */
public class Module {
}
