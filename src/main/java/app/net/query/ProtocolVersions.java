/*
 * Holds the version string that each request wrapper places at the start of its request, with one
 * public static field per request tag, named by the tag number or a letter suffix. Every field
 * holds the same literal. The fields are not final, so other code can change a version at run
 * time. Later fetch calls then pick up the new value, because each one builds its parameter string
 * when it runs.
 */
package app.net.query;

/**
 * 协议版本标识
 */
public final class ProtocolVersions {

    public static String protocolVersion4 = "v00.046";
    public static String protocolVersion12 = "v00.046";
    public static String protocolVersion14 = "v00.046";
    public static String protocolVersion21 = "v00.046";
    public static String protocolVersion23 = "v00.046";
    public static String protocolVersion24 = "v00.046";

    /**
     * Each wrapper reads the field whose number matches the tag it sends; for example, PriceQuery
     * reads protocolVersion92 together with the tag 92.
     */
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

    public static String protocolVersion25 = "v00.046";
    public static String protocolVersion51 = "v00.046";
    public static String protocolVersion52 = "v00.046";
    public static String protocolVersion92 = "v00.046";
    public static String protocolVersion105 = "v00.046";
    public static String protocolVersion93 = "v00.046";
    public static String protocolVersion94 = "v00.046";
    public static String protocolVersion101 = "v00.046";
    public static String protocolVersion102 = "v00.046";
    public static String protocolVersion106 = "v00.046";
    public static String protocolVersion107 = "v00.046";
    public static String protocolVersion108 = "v00.046";
    public static String protocolVersion103 = "v00.046";
    public static String protocolVersion118 = "v00.046";
    public static String protocolVersion119 = "v00.046";
    public static String protocolVersion104 = "v00.046";
    public static String protocolVersion120 = "v00.046";
    public static String protocolVersion121 = "v00.046";
    public static String protocolVersion231 = "v00.046";
    public static String protocolVersion_q = "v00.046";
    public static String protocolVersion_r = "v00.046";
    public static String protocolVersion_s = "v00.046";
    public static String protocolVersion_t = "v00.046";


}
