/*
 * Wraps a response body and its headers so a parser can read them. a() builds a new StringBuffer
 * from the body on each call, and b() returns the header map that was passed in.
 */
package com.fyber.marketplace.fairbid.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides the response content and headers.
 */
public final class RequestInfo implements com.fyber.inneractive.sdk.network.o {
    public final HashMap headers;
    public final String content;

    public RequestInfo(HashMap headers, String content) {
        this.headers = headers;
        this.content = content;
    }

    @Override
    public final StringBuffer a() {
        return new StringBuffer(content);
    }

    @Override
    public final Map b() {
        return headers;
    }
}
