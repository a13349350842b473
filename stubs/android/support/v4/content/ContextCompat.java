// Stand-in for the support library's context helper: checkSelfPermission hands on to the
// framework's Context.checkSelfPermission.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    private ContextCompat() {
    }

    /** Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
