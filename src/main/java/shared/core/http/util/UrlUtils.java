package shared.core.http.util;

import net.http.client.HttpClient;

/**
 * Turns a server-relative file path (upload replies, avatars) into a URL on the resource host.
 */
public class UrlUtils {
    public static String getFullUrl(String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return HttpClient.getResUrl() + (path.startsWith("/") ? "" : "/") + path;
    }
}
