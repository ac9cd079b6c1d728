/*
 * Holds one page of discover-feed posts. Each post carries its author, content, like count, its
 * likes and its comments. The outer class and every nested class implement Serializable, because
 * Java serialization of a DiscoverResp walks into each ListBean, Likes and Comments it holds.
 */
package com.nortanex.httpclient.model.response;

import java.io.Serializable;
import java.util.List;

public class DiscoverResp implements Serializable {

    /**
     * Only the list and the first and last page flags have getters; the other paging counters are
     * parsed but unused here.
     */
    private int totalPage;
    private int pageNumber;
    private boolean firstPage;
    private boolean lastPage;
    private int pageSize;
    private int totalRow;
    /**
     * Callers can use isLastPage to decide whether to request another page after this list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    /**
     * One feed post. The getters expose its author, text, media url, time and social data, and
     * setThumb is the only way to change state after parsing.
     */
    public static class ListBean implements Serializable {

        private int id;
        private int uid;
        private String nick;
        private String avatar;
        private String remarkname;
        private String type;
        private String content;
        /**
         * This field uses an underscore to match its key, while its getter is named getCreateTime.
         */
        private String create_time;
        private String url;
        private int likesNum;
        /**
         * The initializer makes the flag start false whenever the parsed data does not set it;
         * setThumb can change it later.
         */
        private boolean isThumb = false;
        /**
         * likes holds the likers and likesNum the count; nothing here keeps the two in step.
         */
        private List<Likes> likes;
        /**
         * The field is named comment in the singular, and getComment returns it.
         */
        private List<Comments> comment;

        public String getAvatar() {
            return avatar;
        }

        public List<Comments> getComment() {
            return comment;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public List<Likes> getLikes() {
            return likes;
        }

        public int getLikesNum() {
            return likesNum;
        }

        public String getNick() {
            return nick;
        }

        public String getRemarkname() {
            return remarkname;
        }

        public String getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public boolean isThumb() {
            return isThumb;
        }

        public void setThumb(boolean isThumb) {
            this.isThumb = isThumb;
        }

        /**
         * One liker, exposed as id, nick and remarkname.
         */
        public static class Likes implements Serializable {
            private int id;
            private String nick;
            private String remarkname;

            public int getId() {
                return id;
            }

            public String getNick() {
                return nick;
            }

            public String getRemarkname() {
                return remarkname;
            }
        }

        /**
         * One comment. Only content, id, nick and uid have getters, while circleid and parentId
         * are parsed but not exposed.
         */
        public static class Comments implements Serializable {
            private int id;
            private int uid;
            private String nick;
            private int circleid;
            private int parentId;
            private String content;

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getNick() {
                return nick;
            }

            public int getUid() {
                return uid;
            }
        }
    }
}
