/*
 * Runs Firebase phone-number verification when the submit button is pressed, then signs in with
 * the resulting credential. initData gets the FirebaseAuth instance, registers an auto-retrieved
 * SMS code for the fixed number, and wires btSubmit to build PhoneAuthOptions with a 60-second
 * timeout and a callback object. verifyPhoneNumber reports back through those callbacks. A
 * completed verification passes the credential to signInWithPhoneAuthCredential, a failure shows
 * the error text, and a sent code stores its verification ID and resend token in the activity's
 * fields. auth must be assigned in initData before any press, because both the builder and sign-in
 * read it.
 */
package com.torbevan.fusepro.firebase

import android.os.Bundle
import android.util.Log
import com.example.buriedPoint.BpPageInfor
import com.example.idflutter.databinding.PhoneAuthOptionsActivityBinding
import com.example.ktbaselibrary.mvvm.BaseActivity
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.torbevan.fusepro.R
import java.util.concurrent.TimeUnit

class PhoneAuthOptionsActivity : BaseActivity<PhoneAuthOptionsActivityBinding, PhoneAuthOptionsViewModel>() {
    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * Written only by onCodeSent, so it stays empty until a code has been sent.
     */
    private var storedVerificationId: String = ""
    /**
     * Set alongside storedVerificationId in onCodeSent; null until then.
     */
    private var resendToken: PhoneAuthProvider.ForceResendingToken?=null

    override fun setThisPage(): BpPageInfor {
        return BpPageInfor("")
    }

    override fun initViewModel(): PhoneAuthOptionsViewModel {
        return PhoneAuthOptionsViewModel(this)
    }

    override fun initData() {
        super.initData()
        auth=Firebase.auth
        // Firebase treats the given code as already auto-retrieved for this number, so verifying
        // it can reach onVerificationCompleted without reading an SMS.
        auth.firebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber("+16505551234", "654321")
        binding.btSubmit.setOnClickListener {
            val options = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber("+16505551234")       // Phone number to verify
                .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(this)                 // Activity for callback binding
                .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                        Log.d("onVerificationCompleted", "onVerificationCompleted:$credential")
                        signInWithPhoneAuthCredential(credential)
                    }

                    override fun onVerificationFailed(e: FirebaseException) {
                        Log.w("onVerificationFailed", "onVerificationFailed", e)
                        // Falls back to a fixed text when the exception carries no localized
                        // message.
                        showMsg(e.localizedMessage ?: "Verification failed")

                        if (e is FirebaseAuthInvalidCredentialsException) {
                            // Invalid request
                        } else if (e is FirebaseTooManyRequestsException) {
                            // The SMS quota for the project has been exceeded
                        }
                    }

                    override fun onCodeSent(
                        verificationId: String,
                        token: PhoneAuthProvider.ForceResendingToken
                    ) {
                        Log.d("onCodeSent", "onCodeSent:$verificationId")
                        // Save verification ID and resending token
                        storedVerificationId = verificationId
                        resendToken = token
                    }
                })
                .build()
            // Returns at once; the outcome arrives later through the callbacks above, bound to
            // this activity.
            PhoneAuthProvider.verifyPhoneNumber(options)
        }
    }
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // Passing the activity scopes the listener to it, so the listener is removed if the
        // activity stops before the task finishes.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Log.d("TAG", "signInWithCredential:success")

                    val user = task.result?.user
                } else {
                    // Sign in failed
                    Log.w("TAG", "signInWithCredential:failure", task.exception)
                    // Same fallback rule as in onVerificationFailed: fixed text when no localized
                    // message exists.
                    showMsg(task.exception?.localizedMessage ?: "Sign in failed")
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                    }
                }
            }
    }





    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Layout inflated for this screen.
        return R.layout.phone_auth_options_activity
    }
}
