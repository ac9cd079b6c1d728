package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the outside web sites that the app's browser screens open: GET /web/<title> answers a small HTML page
 * titled by the rest of its path.
 */
class WebApi {

    static void page(HttpExchange exchange) throws IOException {
        try (exchange) {
            String title = exchange.getRequestURI().getPath().substring(5).replace("&", "&amp;").replace("<", "&lt;");
            byte[] page = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
        }
    }
}
