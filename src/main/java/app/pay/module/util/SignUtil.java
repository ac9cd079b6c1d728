package app.pay.module.util;

/**
 * Helpers of the pay screens.
 */
public class SignUtil {
    /** 138****0001: the first three and last four digits show. */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
