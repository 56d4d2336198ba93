package com.example.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CallUtil {
    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhoneToBoard(Context context, String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
