package com.dallaza.firstapp;

import android.content.Context;
import android.content.Intent;

/**
 * Unlike the activity bases, this class keeps no component manager or injection flag of its own.
 */
public abstract class Hilt_ScreenStateReceiver extends HiltBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
