package config;

/**
 * App-wide switches.
 */
public class AppConfig {
    /** Whether business_data is sent AES-encrypted. */
    public static boolean encryptEnabled = false;
    /** 1 hides the red-packet counts on drama lists. */
    public static int redPacketSwitch = 0;
    /** 1: review build; reward guides stay hidden in the drama player. */
    public static int reviewMode = 0;
    /** 1: the discover feed plays without its reward widgets. */
    public static int hortVideoMode = 0;
    /** 1: the episode player shows no balance bar or reward animations. */
    public static int layoutStyle = 0;
    /** 1: the app is listed in a market that needs the withdrawal rules text. */
    public static int marketFlag = 0;
    /** How the user last signed in. */
    public static String loginFrom = "";
}
