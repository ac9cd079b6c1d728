/*
 * Encodes text for a URL query using UTF-8 form encoding, so a space becomes "+" and "é" becomes
 * "%C3%A9"; a null input gives an empty string.
 */
package lib.common.util.text;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** URL-encodes a text (UTF-8); null stays empty. */
public class UrlEncoder {
    public static String encode(String text) {
        try {
            return text == null ? "" : URLEncoder.encode(text, StandardCharsets.UTF_8.name());
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
