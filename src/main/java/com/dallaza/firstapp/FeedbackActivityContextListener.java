package com.dallaza.firstapp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class FeedbackActivityContextListener implements OnContextAvailableListener {
FeedbackActivityContextListener() {
}

@Override
public final void onContextAvailable(Context context) {
  // Always throws NullPointerException, whatever context is passed.
  throw null;
}
}
