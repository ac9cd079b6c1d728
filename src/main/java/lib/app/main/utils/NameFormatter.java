package lib.app.main.utils;

import g.a.a.d.StringUtils;

/** A member's name as the lists show it. */
public class NameFormatter {
    public static String format(String name) {
        return StringUtils.toDisplayText(name);
    }
}
