package lib.im;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tio.longnong.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import im.sdk.ImSdk;
import lib.im.packet.Packet;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's IM connection: one JSON packet per line over a socket to the IM server of the settings resource
 * (im_server_ip, im_server_port). It logs in with the login packet it is given; packets sent before the server
 * accepts it wait until then (a new login drops them). While auto-reconnect is on and it isn't paused, a lost connection is made again.
 * What arrives goes to onReceive.
 */
public abstract class ImClient {
    protected static final Gson GSON = new Gson();
    private final ExecutorService writer = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "im-writer");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Packet> pending = new ArrayList<>();
    private volatile boolean autoReconnect = true, paused, loggedIn;
    private volatile String login, loginCmd;
    private Socket socket;
    private PrintWriter out;
    private Thread thread;

    public static ImClient getInstance() {
        return ImSdk.getClient();
    }

    /** Logs in with this packet, unless it is the one already in use. */
    protected synchronized void connect(Packet loginPacket) {
        String json = GSON.toJson(loginPacket);
        if (json.equals(login)) return;
        login = json;
        loginCmd = loginPacket.cmd;
        loggedIn = false;
        pending.clear();
        closeSocket();
        start();
    }

    public boolean isConnected() {
        return loggedIn;
    }

    public synchronized void send(Packet packet) {
        if (!loggedIn) {
            pending.add(packet);
            return;
        }
        PrintWriter to = out;
        String json = GSON.toJson(packet);
        writer.execute(() -> to.println(json));
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        start();
    }

    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        start();
    }

    /** A packet from the server: its command and body. */
    protected abstract void onReceive(String cmd, JsonObject body);

    private synchronized void start() {
        if (thread != null || login == null || paused) return;
        thread = new Thread(this::run, "im-client");
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        do {
            String loginJson = login;
            String host = Utils.getApp().getString(R.string.im_server_ip);
            try (Socket s = new Socket(host, Utils.getApp().getResources().getInteger(R.integer.im_server_port))) {
                synchronized (this) {
                    socket = s;
                    out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), UTF_8), true);
                }
                out.println(loginJson);
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), UTF_8));
                for (String line; (line = in.readLine()) != null; ) {
                    receive(GSON.fromJson(line, JsonObject.class));
                }
            } catch (IOException ignored) {
            }
            loggedIn = false;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                break;
            }
        } while (keepRunning());
    }

    private synchronized boolean keepRunning() {
        if (autoReconnect && !paused) return true;
        thread = null;
        return false;
    }

    /** The server answers the login packet with its command once it accepts it. */
    private void receive(JsonObject packet) {
        String cmd = packet.get("cmd").getAsString();
        if (cmd.equals(loginCmd)) {
            synchronized (this) {
                loggedIn = true;
                for (Packet p : pending) send(p);
                pending.clear();
            }
        } else {
            onReceive(cmd, packet.getAsJsonObject("body"));
        }
    }

    private synchronized void closeSocket() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
    }
}
