package com.dallaza.firstapp;

import android.content.Context;
import android.content.Intent;

/**
 * Unlike the activity bases, this class keeps no component manager or injection flag of its own:
 * ScreenStateReceiver has nothing to inject.
 */
public abstract class Hilt_ScreenStateReceiver extends HiltBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
