// Stand-in for the support library's context helper: b(context, permission) hands on to the
// framework's Context.checkSelfPermission.
package android.support.v4.content;

import android.content.Context;

public class h {

    private h() {
    }

    /** Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission. */
    public static int b(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
