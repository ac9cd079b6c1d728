package shared.core.data.entity;

/** A media file the user downloaded: the media's id, the full URL it came from and where it was saved. */
public class DownloadRecord {
    private int id;
    private String url;
    private String path;

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The player's key of the file: the media's id, as the rows key their voice clips. */
    public String getKey() {
        return String.valueOf(id);
    }
}
