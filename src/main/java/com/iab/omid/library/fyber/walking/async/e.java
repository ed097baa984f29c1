/*
 * doInBackground returns the string form of the inherited field d. onPostExecute passes that
 * string to b, which calls method a with field e on the publishers of matching sessions, and then
 * runs the superclass's onPostExecute.
 */
package com.iab.omid.library.fyber.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public class e extends com.iab.omid.library.fyber.walking.async.a {
  // Hands the state to the publisher of every ad session that belongs to this task.
  private void b(String sessionJson) {
    String sessionId;
    com.iab.omid.library.fyber.internal.c sm = com.iab.omid.library.fyber.internal.c.c();
    if (sm != null) {
      for (com.iab.omid.library.fyber.adsession.a session : sm.b()) {
        sessionId = session.getAdSessionId();
        // Sessions whose id c_2 does not contain are skipped, and if c.c() yields null, no session
        // is reached.
        if (c_2.contains(sessionId)) {
          session.getAdSessionStatePublisher().a(sessionJson, e);
        }
      }
    }
  }

  public e(b.b_2 taskCompleteListener, HashSet<String> sessionIds, JSONObject jsonObject, long timestamp) {
    super(taskCompleteListener, sessionIds, jsonObject, timestamp);
  }

  @Override 
  public String doInBackground(Object[] objects) {
    return this.d.toString();
  }

  @Override 
  public void onPostExecute(String sessionJson) {
    b(sessionJson);
    super.onPostExecute(sessionJson);
  }
}
