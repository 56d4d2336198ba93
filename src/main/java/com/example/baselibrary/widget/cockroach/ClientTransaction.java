/*
 * Placeholder transaction type whose getActivityToken always returns null.
 */
package com.example.baselibrary.widget.cockroach;

import android.os.IBinder;

public class ClientTransaction {
    public IBinder getActivityToken() {
        return null;
    }
}
