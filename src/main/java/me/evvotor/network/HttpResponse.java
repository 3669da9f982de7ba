/*
 * Holds a response body and status code; only the body has a getter.
 */
package me.evvotor.network;

public class HttpResponse {

    private String body;
    private Integer code;

    public HttpResponse(String body, int code) {
        this.body = body;
        this.code = code;
    }

    public String getBody() {
        return this.body;
    }
}
