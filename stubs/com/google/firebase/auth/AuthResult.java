/* Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth), not served by any registry. */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
