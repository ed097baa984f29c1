/*
 * Runs Hilt member injection of FsdActivity through its activity component; Hilt_FsdActivity's
 * constructor registers it.
 */
package com.dallaza.firstapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FsdActivityContextListener implements OnContextAvailableListener {
public final FsdActivity fsdActivity;

public FsdActivityContextListener(FsdActivity fsdActivity) {
  this.fsdActivity = fsdActivity;
}

// Injects the activity once, the first time a context becomes available.
@Override
public final void onContextAvailable(Context context) {
  // The flag lives on the activity and is flipped before injecting, so this listener injects at
  // most once per activity.
  if(!fsdActivity.injected) {
    fsdActivity.injected = true;
    ((FsdActivity_GeneratedInjector)fsdActivity.generatedComponent()).injectFsdActivity(fsdActivity);
  }
}
}
