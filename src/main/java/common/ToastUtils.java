/*
 * Shows toasts with the application context kept from the app's start.
 */
package common;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    // Duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
    public static void show(int duration, String text) {
        Toast.makeText(context, text, duration).show();
    }
}
