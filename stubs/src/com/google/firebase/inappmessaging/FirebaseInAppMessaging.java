// Stand-in for firebase-inappmessaging (not served by any registry here): it keeps the click listeners;
// with no campaign server no message is ever shown, so none is clicked.
package com.google.firebase.inappmessaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();
    private final Set<FirebaseInAppMessagingClickListener> clickListeners = new CopyOnWriteArraySet<>();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeClickListener(FirebaseInAppMessagingClickListener listener) {
        clickListeners.remove(listener);
    }
}
