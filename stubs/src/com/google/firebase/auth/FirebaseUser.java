// Stand-in for firebase-auth (not served by any registry here): the signed-in user. Its ID token is a
// local one that lasts an hour.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.TimeUnit;

public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        return Tasks.forResult(new GetTokenResult("anonymous." + uid + "." + now, now + 3600));
    }
}
