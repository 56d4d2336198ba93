/*
 * Stand-in for Firebase Auth's PhoneAuthProvider (com.google.firebase.auth), not served by any
 * registry. Plain: no SMS can be sent from here. A number given a code through
 * FirebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber is verified as Firebase does for test
 * numbers (onCodeSent, then onVerificationCompleted with that code); for any other number the
 * service cannot be reached, so the callbacks get onVerificationFailed with a network error.
 * Callbacks arrive on the main thread.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;

import java.util.UUID;

public final class PhoneAuthProvider {

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(final PhoneAuthOptions options) {
        final OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        final String code = options.auth.getFirebaseAuthSettings().autoRetrievedCodes.get(options.phoneNumber);
        Handler main = new Handler(Looper.getMainLooper());
        if (code == null) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseNetworkException(
                    "A network error (such as timeout, interrupted connection or unreachable host) has occurred.")));
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        options.auth.issuedCodes.put(verificationId, new String[]{options.phoneNumber, code});
        main.post(() -> {
            callbacks.onCodeSent(verificationId, new ForceResendingToken());
            callbacks.onVerificationCompleted(new PhoneAuthCredential(verificationId, code));
        });
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
