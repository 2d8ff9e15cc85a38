package config;

/**
 * Constants of the drama SDK pages.
 */
public class Constant {
    /** 1: the drama SDK feed hides its red-packet widgets. */
    public static int channelType = 0;
}
