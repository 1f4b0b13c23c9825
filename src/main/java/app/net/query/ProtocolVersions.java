package app.net.query;

/**
 * 协议版本标识
 */
public final class ProtocolVersions {

    /**
     * Each numbered request starts its text with one of these values, then "|" and its request
     * number. All hold the same string now, but each can be changed on its own. They are public
     * and not final, so reassigning one at run time affects every later request of that kind.
     */
    public static String protocolVersionH = "v00.046";
    public static String protocolVersionI = "v00.046";
    public static String protocolVersionJ = "v00.046";
    public static String protocolVersionK = "v00.046";
    public static String protocolVersionL = "v00.046";
    public static String protocolVersionM = "v00.046";

    public static String protocolVersion53 = "v00.046";
    public static String protocolVersion54 = "v00.046";
    public static String protocolVersion61 = "v00.046";
    public static String protocolVersion62 = "v00.046";
    public static String protocolVersion63 = "v00.046";

    public static String protocolVersion72 = "v00.046";

    public static String protocolVersion81 = "v00.046";
    public static String protocolVersion82 = "v00.046";
    public static String protocolVersion84 = "v00.046";

    public static String protocolVersion91 = "v00.046";

    public static String protocolVersion_e = "v00.046";
    public static String protocolVersion_f = "v00.046";
    public static String protocolVersion_g = "v00.046";
    public static String protocolVersion92 = "v00.046";
    public static String protocolVersion_h = "v00.046";
    public static String protocolVersion93 = "v00.046";
    public static String protocolVersion94 = "v00.046";
    public static String protocolVersion101 = "v00.046";
    public static String protocolVersion102 = "v00.046";
    public static String protocolVersion_i = "v00.046";
    public static String protocolVersion_j = "v00.046";
    public static String protocolVersion_k = "v00.046";
    public static String protocolVersion103 = "v00.046";
    public static String protocolVersion_l = "v00.046";
    public static String protocolVersion_m = "v00.046";
    public static String protocolVersion104 = "v00.046";
    public static String protocolVersion_n = "v00.046";
    public static String protocolVersion_o = "v00.046";
    public static String protocolVersion_p = "v00.046";
    public static String protocolVersion_q = "v00.046";
    public static String protocolVersion_r = "v00.046";
    public static String protocolVersion_s = "v00.046";
    public static String protocolVersion_t = "v00.046";


}
