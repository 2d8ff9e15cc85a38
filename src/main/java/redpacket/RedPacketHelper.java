package redpacket;

/**
 * The red-packet helper of the recommendation popups; they create it and call nothing on it.
 */
public class RedPacketHelper {
}
