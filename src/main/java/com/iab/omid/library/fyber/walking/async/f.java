/*
 * Variant of task e in which doInBackground can yield null. When utils.c.h returns true for d and
 * b.a(), it stops there; otherwise it calls b.a(d) before turning d into a string. onPostExecute
 * forwards only a non-empty string to b, which calls method b on the publishers of matching
 * sessions.
 */
package com.iab.omid.library.fyber.walking.async;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f extends com.iab.omid.library.fyber.walking.async.a {
  // Hands the state to the publisher of every ad session that belongs to this task.
  private void b(String sessionJson) {
    com.iab.omid.library.fyber.internal.c sm = com.iab.omid.library.fyber.internal.c.c();
    String sessionId;
    if (sm != null) {
      for (com.iab.omid.library.fyber.adsession.a session : sm.b()) {
        sessionId = session.getAdSessionId();
        if (c_2.contains(sessionId)) {
          session.getAdSessionStatePublisher().b(sessionJson, e);
        }
      }
    }
  }

  public f(b.b_2 taskCompleteListener, HashSet<String> sessionIds, JSONObject jsonObject, long timestamp) {
    super(taskCompleteListener, sessionIds, jsonObject, timestamp);
  }

  @Override 
  public String doInBackground(Object[] objects) {
    if (com.iab.omid.library.fyber.utils.c.h(d, b.a())) {
      return null;
    }
    b.a(d);
    return d.toString();
  }

  @Override 
  public void onPostExecute(String sessionJson) {
    // TextUtils.isEmpty is true for both null and "", so a stopped background step reaches no
    // session, yet super.onPostExecute still runs.
    if (!TextUtils.isEmpty(sessionJson)) {
      b(sessionJson);
    }
    super.onPostExecute(sessionJson);
  }
}
