/* Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth), not served by any registry. */
package com.google.firebase.auth;

public abstract class AuthCredential {

    public abstract String getProvider();
}
