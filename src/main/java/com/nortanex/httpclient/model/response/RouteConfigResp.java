/*
 * Holds one route's id, name and two URLs as public Serializable fields.
 */
package com.nortanex.httpclient.model.response;

import java.io.Serializable;

public class RouteConfigResp implements Serializable {
    public int routeId;
    public String routeName;
    public String routRurl;
    public String routUrl;
}
