// Stand-in for firebase-auth (not served by any registry here): sign-in. Anonymous sign-in succeeds
// locally; no account server is asked.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) currentUser = new FirebaseUser(UUID.randomUUID().toString());
        return Tasks.forResult(new AuthResult() {});
    }
}
