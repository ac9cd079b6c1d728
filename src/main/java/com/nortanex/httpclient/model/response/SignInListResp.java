/*
 * Declares an empty response type with no fields, so parsing into it keeps no data.
 */
package com.nortanex.httpclient.model.response;

public class SignInListResp {
}
