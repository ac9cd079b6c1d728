/*
 * Holds the avatar, nick, circle id and uid of a discover-feed owner, all private and with no
 * getters.
 */
package com.nortanex.httpclient.model.response;

import java.io.Serializable;

public class DiscoverInfoResp implements Serializable {

    private String avatar;
    private int circleid;
    private String nick;

    private Long uid;


}
