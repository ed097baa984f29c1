// Stand-in for the Google Mobile Ads SDK (not served by any registry here): why an ad did not load.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** The stand-in has no ad server, so every load ends with this error. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }

    /** Reports "no fill" on the main thread, the way a real load answers. */
    public static void postNoFill(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(
                new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null)));
    }

    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
