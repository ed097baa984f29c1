/*
 * Listener that Hilt_FeedbackActivity registers to run member injection of FeedbackActivity
 * through its Hilt activity component.
 */
package com.dallaza.firstapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FeedbackActivityContextListener implements OnContextAvailableListener {
public final FeedbackActivity feedbackActivity;

public FeedbackActivityContextListener(FeedbackActivity feedbackActivity) {
  this.feedbackActivity = feedbackActivity;
}

// Injects the activity once, the first time a context becomes available.
@Override
public final void onContextAvailable(Context context) {
  // injected is set before the inject call, so a later context event skips injection even if this
  // one throws.
  if(!feedbackActivity.injected) {
    feedbackActivity.injected = true;
    ((FeedbackActivity_GeneratedInjector)feedbackActivity.generatedComponent()).injectFeedbackActivity(feedbackActivity);
  }
}
}
