/*
 * Firebase Cloud Messaging's client (FirebaseMessaging) as the phone's Google Play services serve
 * it. Robolectric has no Play services, and the build has no Firebase project settings, so the
 * library's own instance (FirebaseMessaging.getInstance(), through FirebaseApp) cannot start here:
 * the harness plays FCM. FCM gives this install its token (newToken: kept, and handed to the app's
 * messaging service, as FCM does; the system then runs the upload that the service enqueues, before
 * the user goes on); getToken() answers with it, or fails as with no Play services
 * while FCM has given none. Registered in robolectric.properties (shadows=, instrumentedPackages=).
 */
package harness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torbevan.fusepro.firebase.MyFirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class Fcm {
    private static volatile String token;
    private static FirebaseMessaging instance;

    /** FCM gives this install a token: it is kept and handed to the app's messaging service, whose upload job then runs. */
    public static void newToken(String given) {
        token = given;
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken(given);
        App.workDone();
    }

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() throws Throwable {
        if (instance == null) {
            // the no-argument constructor Robolectric gives the class: the library's own need
            // parts of Firebase that are not in the build
            instance = (FirebaseMessaging) MethodHandles.publicLookup()
                    .findConstructor(FirebaseMessaging.class, MethodType.methodType(void.class)).invoke();
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        String given = token;
        return given != null ? Tasks.forResult(given) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    @Resetter
    public static synchronized void reset() {
        token = null;
        instance = null;
    }
}
