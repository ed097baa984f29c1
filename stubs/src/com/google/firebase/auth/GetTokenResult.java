// Stand-in for firebase-auth (not served by any registry here): an ID token and when it expires.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;
    private final long expirationTimestamp;

    GetTokenResult(String token, long expirationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
    }

    public String getToken() {
        return token;
    }

    /** In seconds since the epoch. */
    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
