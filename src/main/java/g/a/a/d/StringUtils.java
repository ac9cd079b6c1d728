package g.a.a.d;

/** Text for display: null becomes "". */
public class StringUtils {
    public static String toDisplayText(String s) {
        return s == null ? "" : s;
    }
}
