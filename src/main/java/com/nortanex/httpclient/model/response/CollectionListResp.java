/*
 * Holds one page of a paged list of stored chat messages. The paging counters are private and have
 * no getters, so only the list and the first and last page flags are readable.
 */
package com.nortanex.httpclient.model.response;

import java.util.List;

public class CollectionListResp {

    /**
     * Gson fills these by field name, so the field names must match the server's keys even though
     * nothing reads them here.
     */
    private int totalPage;
    private int pageNumber;
    private boolean firstPage;
    private boolean lastPage;
    private int pageSize;
    private int totalRow;
    public List<ListBean> list;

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
     * One list entry. Its fields can only be read through the getters shown, so status, chatmode,
     * bizstr and createtime are parsed but not exposed.
     */
    public static class ListBean {

        private int id;
        private int type;
        /**
         * uid is a long here, while DiscoverResp uses an int uid.
         */
        private long uid;
        private String mid;
        private String msgtext;
        private String bizstr;
        private int chatmode;
        private int status;
        private String createtime;
        private String updatetime;
        private String chatlinkid;

        public String getChatlinkid() {
            return chatlinkid;
        }

        public int getId() {
            return id;
        }

        public String getMid() {
            return mid;
        }

        public String getMsgtext() {
            return msgtext;
        }

        public int getType() {
            return type;
        }

        public long getUid() {
            return uid;
        }

        public String getUpdatetime() {
            return updatetime;
        }
    }
}
