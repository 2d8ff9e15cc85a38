package app.crash;

/**
 * A crash reporter the tracker can be given; the tracker keeps it.
 */
public class CrashPlugin {
}
