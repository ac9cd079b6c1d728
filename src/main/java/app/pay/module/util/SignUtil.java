package app.pay.module.util;

import net.http.client.util.HashUtils;

/**
 * Helpers of the pay screens.
 */
public class SignUtil {
    /** 138****0001: the first three and last four digits show. */
    public static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /** The pay password as it is sent: its MD5, never the password itself. */
    public static String encodePassword(String password) {
        return HashUtils.hash(password);
    }

    /** The payment's signature, which the server checks: the MD5 of the encoded password and the payer's uid. */
    public static String sign(String encodedPassword, String uid) {
        return HashUtils.hash(encodedPassword + uid);
    }
}
