/*
 * Holds a group's welcome image and welcome message as public fields.
 */
package com.nortanex.httpclient.model.response;

public class OperGroupRabbitResp {

    public String welcomeimg;
    public String welcomemsg;
}
