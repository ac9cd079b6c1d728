package lib.im.packet;

/** One IM packet as it goes over the line: {"cmd": ..., "body": {...}}. */
public class Packet {
    public final String cmd;
    public final Object body;

    public Packet(String cmd, Object body) {
        this.cmd = cmd;
        this.body = body;
    }
}
