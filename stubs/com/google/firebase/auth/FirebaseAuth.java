/*
 * Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth), not served by any registry.
 * Plain sign-in service: no Firebase server is reached. A credential signs in when its SMS code is
 * the one issued for its verification id (see PhoneAuthProvider); otherwise the sign-in fails as
 * Firebase reports a wrong code.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    /** Verification id -> {phone number, SMS code}. */
    final Map<String, String[]> issuedCodes = new HashMap<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String[] issued = issuedCodes.get(phone.verificationId);
            if (issued != null && issued[1].equals(phone.getSmsCode())) {
                final FirebaseUser user = new FirebaseUser("phone:" + issued[0], issued[0]);
                return Tasks.forResult(() -> user);
            }
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                "The sms verification code used to create the phone auth credential is invalid."));
    }
}
