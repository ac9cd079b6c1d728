/*
 * Plain holder describing a forward target by id, name, avatar and type, with every field given to
 * the constructor.
 */
package msg.forward.data;

public class ForwardInfo {
    public String id;
    public String name;
    public String avatar;
    public String type;

    public ForwardInfo(String id, String name, String avatar, String type) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.type = type;
    }
}
