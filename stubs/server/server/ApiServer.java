package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nortanex.httpclient.model.TioRespCode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend: an HTTP server on 127.0.0.1 answering the app's request paths from
 * in-memory state seeded by stubs/server/seed.json. Replies are the app's envelope {ok, code, msg, data}; a refusal
 * is ok=false with its message. Uploaded files and the seed's own
 * (stubs/server/res/) are kept in memory and served under /res/.
 * Alone: java -cp <test classpath> server.ApiServer [port]
 */
public class ApiServer {
    public static final int PORT = 18080;
    static final Gson GSON = new Gson();
    private static final Map<String, Action> ACTIONS = new HashMap<>();
    private static final Pattern SESSION = Pattern.compile("tio_session=([\\w-]+)");
    private static HttpServer server;
    public static State state;
    static final Map<String, Integer> sessions = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();

    /** Computes a path's answer (the envelope's data) or throws a Refusal. */
    public interface Action {
        Object answer(Call call) throws Refusal;
    }

    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refusal(String msg) {
            this(TioRespCode.FAIL, msg);
        }
    }

    public static class Upload {
        public final String filename;
        public final byte[] data;

        Upload(String filename, byte[] data) {
            this.filename = filename;
            this.data = data;
        }
    }

    /** One request: its form params, uploaded files and session. */
    public static class Call {
        final HttpExchange exchange;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, "--" + type.substring(type.indexOf("boundary=") + 9));
            } else {
                parseForm(new String(body, UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The logged-in user of this request's session cookie. */
        public State.User user() throws Refusal {
            List<String> cookies = exchange.getRequestHeaders().getOrDefault("Cookie", List.of());
            for (String cookie : cookies) {
                Matcher m = SESSION.matcher(cookie);
                Integer uid = m.find() ? sessions.get(m.group(1)) : null;
                for (State.User u : state.users) {
                    if (uid != null && u.id == uid) return u;
                }
            }
            throw new Refusal(TioRespCode.NOT_LOGGED_IN, "请先登录");
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int i = pair.indexOf('=');
                params.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String delimiter) {
            String text = new String(body, ISO_8859_1);
            for (int at = text.indexOf(delimiter); at >= 0 && !text.startsWith("--", at + delimiter.length()); ) {
                int head = at + delimiter.length() + 2, data = text.indexOf("\r\n\r\n", head) + 4;
                int end = text.indexOf("\r\n" + delimiter, data);
                String headers = new String(text.substring(head, data).getBytes(ISO_8859_1), UTF_8);
                String name = attribute(headers, "name"), filename = attribute(headers, "filename");
                byte[] part = Arrays.copyOfRange(body, data, end);
                if (filename != null) {
                    files.put(name, new Upload(filename, part));
                } else {
                    params.put(name, new String(part, UTF_8));
                }
                at = end + 2;
            }
        }

        private static String attribute(String headers, String key) {
            Matcher m = Pattern.compile("; " + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }
    }

    static {
        ACTIONS.put("/mytio/user/login.tio_x", ApiServer::login);
        ACTIONS.put("/mytio/user/curr.tio_x", call -> profile(call.user()));
        ACTIONS.put("/mytio/sys/uploadFile", ApiServer::upload);
        ACTIONS.put("/api/apiRoute/checkUserRout", call -> route());
        ACTIONS.put("/api/apiRoute/checkUserInfo", ApiServer::checkUserInfo);
        CollectionApi.register(ACTIONS);
        ProfileApi.register(ACTIONS);
        AccountApi.register(ACTIONS);
        ImServer.register(ACTIONS);
        GroupApi.register(ACTIONS);
        PayApi.register(ACTIONS);
        MomentsApi.register(ACTIONS);
        HomeApi.register(ACTIONS);
        PanelApi.register(ACTIONS);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("API server on http://127.0.0.1:" + port);
    }

    public static void start() {
        start(PORT);
    }

    /** Starts with the seed's state (no-op when running). */
    public static synchronized void start(int port) {
        if (server != null) return;
        try {
            Path seed = Path.of(System.getProperty("stub.seed", "stubs/server/seed.json"));
            state = GSON.fromJson(Files.readString(seed), State.class);
            sessions.clear();
            files.clear();
            Path res = seed.resolveSibling("res");
            try (Stream<Path> paths = Files.walk(res)) {
                for (Path file : paths.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    files.put(res.relativize(file).toString().replace('\\', '/'), Files.readAllBytes(file));
                }
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", ApiServer::handle);
        server.createContext("/web/", WebApi::page);
        server.start();
        ImServer.start(port + 1);
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ImServer.stop();
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/res/")) {
                byte[] file = files.get(path.substring(5));
                String type = URLConnection.guessContentTypeFromName(path);
                reply(exchange, file == null ? 404 : 200, type != null ? type : "application/octet-stream", file);
                return;
            }
            Action action = ACTIONS.get(path);
            if (action == null) {
                reply(exchange, 404, "text/plain", null);
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            try {
                Call call = new Call(exchange);
                Object data;
                synchronized (ApiServer.class) {
                    data = action.answer(call);
                }
                envelope.put("ok", true);
                envelope.put("code", TioRespCode.OK);
                envelope.put("data", data);
            } catch (Refusal refusal) {
                envelope.put("ok", false);
                envelope.put("code", refusal.code);
                envelope.put("msg", refusal.getMessage());
            }
            reply(exchange, 200, "application/json;charset=utf-8", GSON.toJson(envelope).getBytes(UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) exchange.getResponseBody().write(body);
    }

    /** The user as the app sees it (UserCurrResp), without the password. */
    static JsonObject profile(State.User user) {
        JsonObject json = GSON.toJsonTree(user).getAsJsonObject();
        json.remove("pwd");
        return json;
    }

    private static Object login(Call call) throws Refusal {
        State.User user = state.user(String.valueOf(call.param("loginname")));
        if (user == null || !user.pwd.equals(call.param("pwd"))) throw new Refusal("账号或密码错误");
        return logIn(call, user);
    }

    /** Starts a session for the user: its cookie goes with the answer, the user's profile. */
    static Object logIn(Call call, State.User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.id);
        call.exchange.getResponseHeaders().add("Set-Cookie", "tio_session=" + token + "; Path=/; Max-Age=2592000; HttpOnly");
        return profile(user);
    }

    static Map<String, Object> upload(Call call) throws Refusal {
        call.user();
        Upload upload = call.files.get("uploadFile");
        if (upload == null) throw new Refusal("没有上传文件");
        int dot = upload.filename.lastIndexOf('.');
        String ext = dot < 0 ? "" : upload.filename.substring(dot + 1).toLowerCase();
        int id = files.size() + 1;
        String url = "upload/" + id + (ext.isEmpty() ? "" : "." + ext);
        files.put(url, upload.data);
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("id", id);
        resp.put("url", url);
        resp.put("filename", upload.filename);
        resp.put("ext", ext);
        resp.put("size", String.valueOf(upload.data.length));
        resp.put("fileicontype", PanelApi.fileIconType(ext));
        return resp;
    }

    /** Every user is served by this server: its API root and its resource root. */
    private static Object route() {
        String root = "http://127.0.0.1:" + server.getAddress().getPort();
        return Map.of("routeUrl", root, "routeRurl", root + "/res");
    }

    private static Object checkUserInfo(Call call) throws Refusal {
        State.User user = state.user(String.valueOf(call.param("userPhone")));
        if (user == null) throw new Refusal("该手机号未注册");
        return user.loginname;
    }
}
