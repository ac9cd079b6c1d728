/*
 * Holds a list of web links, each with a name, logo, url and content readable through getters.
 */
package com.nortanex.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

public class WebUrlListResp implements Serializable {

    /**
     * This list is public and has no getter, so callers read the field directly.
     */
    public List<WebUrl> weburls;

    /**
     * One link entry. Its id is parsed but has no getter.
     */
    public static class WebUrl {

        private String content;
        private int id;
        private String logo;
        private String name;
        private String url;

        public String getContent() {
            return content;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
