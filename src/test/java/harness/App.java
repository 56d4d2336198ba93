/*
 * The shared test harness: starts the app as it starts, under Robolectric
 * (@RunWith(RobolectricTestRunner.class) on the test class).
 * - Robolectric builds the manifest's application, FuseApplication, as TestFuseApplication
 *   (Robolectric's "Test" + name convention), which calls beforeStart() and then runs
 *   FuseApplication.onCreate whole: the back-end stand-in is started with fresh data and the host
 *   setting app.baseUrl points the app at it (app.ocrHost: its TLS side, for the name-card OCR);
 *   ARouter finds its route tables as it does on a later start of an installed app (see handOverRoutes).
 * - launch(): the manifest's launcher activity from the launcher intent (extras: a push);
 *   link(uri): the screen that takes a link of the app's, as the system opens it.
 * - next(): the next activity the app started, built (create/start/resume); nextIntent(): the raw intent.
 * - waitFor(): lets time pass (main looper, clock, the services and jobs the app started, as the
 *   system runs them, the windows' frames drawn) until a condition holds; the app's HTTP calls run
 *   on real threads. workDone(): the work the app enqueued so far runs to its end, as the system
 *   runs a job soon after it is enqueued.
 * - route(path): opens an ARouter path as Dart does; flutter(page): a Flutter page as the app opens it;
 *   dart(host, method, args) / dartMessage(host, channel, text): Dart's calls into a running host;
 *   toDart(channel): what the app sent to Dart on the cached engine.
 * - login(): logs in as data.json's first agent on the app's login screen.
 * - tap(view): clicks a view as a user taps it: shown, and in the window once scrolled to (a list
 *   view's row: the list's item click); a disabled view, or one that takes no clicks, is refused
 *   (Refused); a view tapped again, a second after the app took the last tap at the soonest;
 *   tapRow(list, pos): a row of a list or grid likewise.
 * - push(keys and values): a push given to the app's messaging service, the notification it posts;
 *   tap(notification): the user taps it.
 * - handBack(caller, ...): the result of a screen started for a result, handed back as the system does;
 *   backTo(screen, from): the user is back on screen, the one from was opened over (checked), once
 *   from has finished.
 * - openedBefore(): the agent opened this version before (the first-run guide skipped).
 * - allow(screen): the user allows the permission prompt a screen shows (declared permissions only).
 * The phone's photo store is Robolectric's, with the legacy-storage rule of MediaStoreHost.
 * Each test starts as a new process would: fresh back-end data, database and per-user singletons;
 * after it (afterTest), a path the app called that the back-end stand-in does not answer fails it.
 * Example:
 *   App.login();
 *   Activity screen = App.route("/verify/ActivityVerify");
 *   App.tap(App.view(screen, "btnNext"));
 *   App.waitFor("the answer", () -> !BackendStub.received("/identifal/upload").isEmpty());
 */
package harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.sql.DatabaseHelper;
import com.example.baselibrary.utils.SharePrefsUtil;
import com.google.firebase.messaging.RemoteMessage;
import com.torbevan.fusepro.common.activity.ActivityLogin;
import com.torbevan.fusepro.firebase.MyFirebaseMessagingService;
import com.torbevan.fusepro.flutter.FlutterBoostHelper;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.jar.JarEntry;

import backend.BackendStub;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StringCodec;

import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public final class App {
    /** data.json's first agent: mobile number as typed (without 62) and password. */
    public static final String AGENT_MOBILE = "81234567890";
    public static final String AGENT_PASSWORD = "Pass1234";
    public static final String ROUTES = "com.alibaba.android.arouter.routes";
    private static final long TIMEOUT_MS = 20000;

    /** The services the app started or enqueued that the harness ran, in order. */
    public static final List<Service> services = new ArrayList<>();
    /** The workers running the enqueued jobs' work (runServices). */
    private static final List<Thread> workers = new ArrayList<>();

    private App() {
    }

    /** Called by TestFuseApplication just before FuseApplication.onCreate. */
    public static void beforeStart(Application app) throws Exception {
        // calls of the previous test still being answered would post their callbacks (closing that
        // test's dialogs) into this test's main looper: let them end, then drop what they posted
        for (long end = System.currentTimeMillis() + 3000; !BackendStub.idle() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        Thread.sleep(30);
        ShadowPausedLooper.resetLoopers();
        services.clear();
        workers.clear();
        STARTED.clear();
        OVER.clear();
        System.setProperty("app.baseUrl", BackendStub.start());
        System.setProperty("app.ocrHost", BackendStub.tlsHost());
        BackendStub.reset();
        // a new process: no database helper of the previous test's application is open, and the
        // app's per-user singletons are as new (Robolectric runs every test in one process)
        setStatic(DatabaseHelper.class, "instance", null);
        for (String singleton : new String[]{"com.example.baselibrary.personData.BaseCustomerInfor",
                "com.example.baselibrary.personData.AgentDetailBeanInfor", "com.example.buriedPoint.StartPageInfor",
                "com.example.buriedPoint.TrackConfig", "com.torbevan.fusepro.carstep.entity.ParamHolder",
                "com.torbevan.fusepro.common.json.PopUpAgentInfor", "com.jeremyliao.liveeventbus.LiveEventBus",
                "com.example.baselibrary.utils.LanguageUtil", "org.greenrobot.eventbus.EventBus"}) {
            try {
                renew(Class.forName(singleton));
            } catch (ClassNotFoundException notInTheBuildYet) {
                // nothing holds its state
            }
        }
        // the switches an earlier test's screens fetched (a Kotlin object keeps them in statics)
        com.torbevan.fusepro.common.entity.CommonSwitchHolder.INSTANCE.setAllSwitch(new ArrayList<>());
        // JobIntentService keeps each service's work enqueuer, which holds the first app's JobScheduler
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
        // FileProvider keeps each authority's roots, which lie in the first test's storage folders
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        handOverRoutes(app);
        startProviders(app);
        MediaStoreHost.install();
    }

    /** After each test: the app's calls end, and the back end answered every path they asked for. */
    public static void afterTest() {
        for (long end = System.currentTimeMillis() + 3000; !BackendStub.idle() && System.currentTimeMillis() < end; ) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
        }
        // the system ends each service that stopped itself, and with an IntentService its worker
        // thread (kept, the threads of every test's services add up in the one process)
        for (Service service : services) {
            if (shadowOf(service).isStoppedBySelf()) {
                service.onDestroy();
            }
        }
        List<String> missing = BackendStub.missing();
        if (!missing.isEmpty()) {
            throw new AssertionError("the back-end stand-in has no endpoint for " + missing);
        }
    }

    /**
     * The system creates the manifest's content providers before the application's onCreate;
     * Robolectric creates them only when first queried, so the harness creates them here.
     */
    private static void startProviders(Application app) throws Exception {
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        for (android.content.pm.ProviderInfo p : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class))
                    .create(p);
        }
    }

    /** Gives the singleton of class c (held in a static field of c or of a nested holder) the state of a new one. */
    private static void renew(Class<?> c) throws Exception {
        Constructor<?> make = c.getDeclaredConstructor();
        make.setAccessible(true);
        Object fresh = make.newInstance();
        List<Class<?>> holders = new ArrayList<>(Arrays.asList(c.getDeclaredClasses()));
        holders.add(c);
        for (Class<?> holder : holders) {
            for (Field single : holder.getDeclaredFields()) {
                if (Modifier.isStatic(single.getModifiers()) && single.getType() == c) {
                    single.setAccessible(true);
                    Object current = single.get(null);
                    for (Field f : current == null ? new Field[0] : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers())) {
                            f.setAccessible(true);
                            f.set(current, f.get(fresh));
                        }
                    }
                }
            }
        }
    }

    private static void setStatic(Class<?> c, String field, Object value) throws Exception {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * On a device ARouter.init scans the APK's dex files for the route tables and keeps their names
     * in its preferences "SP_AROUTER_CACHE" (ROUTER_MAP, with the app version it found them in);
     * a later start of the same version reads that list. Under Robolectric there is no dex: the
     * harness writes the list of the route-table classes on the class path (as the scan would find
     * them), and ARouter loads it as on a later start. Robolectric runs every test in one process,
     * so ARouter's init flags are cleared first, as a new process would have them.
     */
    private static void handOverRoutes(Application app) throws Exception {
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        Set<String> names = new TreeSet<>(routeClasses());
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }

    /** The classes of the route-table package on the class path (app, libraries, stand-ins). */
    public static List<String> routeClasses() throws Exception {
        List<String> names = new ArrayList<>();
        String dir = ROUTES.replace('.', '/');
        Enumeration<URL> urls = App.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            List<String> files = new ArrayList<>();
            if ("jar".equals(url.getProtocol())) {
                for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    files.add(e.getName().substring(e.getName().lastIndexOf('/') + 1));
                }
            } else {
                String[] list = new File(url.toURI()).list();
                Collections.addAll(files, list == null ? new String[0] : list);
            }
            for (String f : files) {
                if (f.startsWith("ARouter$$") && f.endsWith(".class") && f.split("\\$", -1).length == 5) {
                    names.add(ROUTES + "." + f.substring(0, f.length() - 6));
                }
            }
        }
        return names;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity as the launcher does; extras as a push would add them. */
    public static Activity launch(Bundle extras) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(intent);
    }

    public static Activity launch() {
        return launch(null);
    }

    /**
     * The user opens a link of the app's (tapped in another app or a browser): the system starts
     * the screen whose intent filter takes it (an error if none does).
     */
    public static Activity link(String uri) {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo taker = app().getPackageManager().resolveActivity(view, 0);
        if (taker == null) {
            throw new AssertionError("no screen takes the link " + uri);
        }
        return open(view.setClassName(taker.activityInfo.packageName, taker.activityInfo.name));
    }

    /** The system's handles on the screens it started (open) in this test, in the order it started them, to move them through their lives. */
    private static final java.util.Map<Activity, ActivityController<?>> STARTED = new java.util.LinkedHashMap<>();
    /** The screen each started screen was opened over: the latest started one not finishing then (the top of the task). */
    private static final java.util.Map<Activity, Activity> OVER = new HashMap<>();

    /** Builds the activity an explicit intent names, as the system starts it (over the screen on top). */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity top = null;
            for (Activity started : STARTED.keySet()) {
                top = started.isFinishing() || started.isDestroyed() ? top : started;
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
            STARTED.put(screen.get(), screen);
            OVER.put(screen.get(), top);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("not in the build: " + intent.getComponent(), e);
        }
    }

    /**
     * The user is back on screen once the screen opened over it (from) has finished (its back
     * arrow, a save): as the system does, from is paused, screen (stopped while covered) restarts
     * and resumes, and from is stopped and destroyed. screen must be the one from was opened over.
     */
    public static void backTo(Activity screen, Activity from) {
        Activity under = OVER.get(from);
        if (under != screen) {
            throw new AssertionError(from.getClass().getSimpleName() + " was opened over "
                    + (under == null ? "no screen" : under.getClass().getSimpleName()) + ", not " + screen.getClass().getSimpleName());
        }
        waitFor("the screen to finish", from::isFinishing);
        STARTED.get(from).pause();
        STARTED.get(screen).pause().stop().restart().resume();
        STARTED.get(from).stop().destroy();
        tick();
    }

    /** Waits for the app to start an activity and returns its intent (not built). */
    public static Intent nextIntent() {
        Intent[] found = new Intent[1];
        waitFor("an activity to start", () -> (found[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * Waits for the app to start an activity and builds it. A permission request the app starts
     * is the system's prompt, not a screen of the app: it passes by (allow() answers it).
     */
    public static Activity next() {
        Activity screen = next(TIMEOUT_MS);
        if (screen == null) {
            throw new AssertionError("timed out waiting for a screen to open");
        }
        return screen;
    }

    /** The next activity the app starts within timeoutMs (real time), built; null if none. */
    public static Activity next(long timeoutMs) {
        Intent[] found = new Intent[1];
        return waitFor(timeoutMs, () -> (found[0] = shadowOf(app()).getNextStartedActivity()) != null
                && found[0].getComponent() != null) ? open(found[0]) : null;
    }

    /**
     * The system hands a result back to the screen that started `started` for a result: the
     * answer of a screen of the app, or of the system's own (camera, gallery).
     */
    public static void handBack(Activity caller, Intent started, int resultCode, Intent data) {
        shadowOf(caller).receiveResult(started, resultCode, data);
        tick();
    }

    /** The screen the caller opened for a result has finished: the system hands its result to the caller. */
    public static void handBack(Activity caller, Activity screen) {
        waitFor("the screen to finish", screen::isFinishing);
        handBack(caller, screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Lets time pass until the condition holds, or fails after the timeout. */
    public static void waitFor(String what, BooleanSupplier condition) {
        if (!waitFor(TIMEOUT_MS, condition)) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    /** Lets time pass until the condition holds (true) or timeoutMs of real time pass (false). */
    public static boolean waitFor(long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            tick();
        }
        return true;
    }

    /** One step of time: the started services and enqueued jobs run, then the main looper; the windows are drawn. */
    public static void tick() {
        runServices();
        shadowOf(Looper.getMainLooper()).idle();
        drawWindows();
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        if (next.toMillis() > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100,
                    Math.max(1, next.toMillis() - android.os.SystemClock.uptimeMillis()))));
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The system draws the shown windows each frame (Robolectric draws none): what moves as it is
     * drawn, such as a pager settling on the page tapped or swiped to, goes on.
     */
    @SuppressWarnings("unchecked")
    private static void drawWindows() {
        try {
            Field views = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
            views.setAccessible(true);
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (View root : new ArrayList<>((List<View>) views.get(global))) {
                if (root.isShown() && root.getWidth() > 0) {
                    // on a canvas of the window's size, as the phone's frame: what lies outside it is skipped
                    android.graphics.Picture frame = new android.graphics.Picture();
                    root.draw(frame.beginRecording(root.getWidth(), root.getHeight()));
                    frame.endRecording();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the app asked the system to run: started services, then enqueued jobs (on a worker). */
    private static void runServices() {
        try {
            Intent started;
            while ((started = shadowOf(app()).getNextStartedService()) != null) {
                if (started.getComponent() == null) {
                    // bound by another app's action (Facebook's SDK binds Google Play services' ad
                    // id service): no app on this phone serves it, so the system runs nothing
                    continue;
                }
                Class<? extends Service> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
                services.add(Robolectric.buildService(cls, started).create().startCommand(0, services.size() + 1).get());
            }
            JobScheduler jobs = app().getSystemService(JobScheduler.class);
            for (JobInfo job : jobs.getAllPendingJobs()) {
                jobs.cancel(job.getId());
                List<android.app.job.JobWorkItem> items = ((JobWork) org.robolectric.shadow.api.Shadow.extract(jobs)).take(job.getId());
                Class<? extends Service> cls = Class.forName(job.getService().getClassName()).asSubclass(Service.class);
                Service service = Robolectric.buildService(cls).create().get();
                services.add(service);
                if (service instanceof JobIntentService) {
                    // the system hands the service each work item the app enqueued, in order, on a worker
                    Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                    work.setAccessible(true);
                    Thread worker = new Thread(() -> {
                        try {
                            for (android.app.job.JobWorkItem item : items) {
                                work.invoke(service, item.getIntent());
                            }
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    }, cls.getSimpleName());
                    workers.add(worker);
                    worker.start();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The system runs the work the app has enqueued so far, to its end: it starts a job soon after
     * it is enqueued, before the user goes on (a job's answers still come through the main looper).
     */
    public static void workDone() {
        runServices();
        try {
            for (Thread worker : workers) {
                worker.join(TIMEOUT_MS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        workers.clear();
    }

    /** Opens an ARouter path as Dart's handlers do (ARouter.getInstance().build(path)...navigation()). */
    public static Activity route(String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation();
        return next();
    }

    public static Activity route(String path) {
        return route(path, null);
    }

    /** Opens a Flutter page as the app does (FlutterBoostHelper) and returns its running host. */
    public static Activity flutter(String pageName) {
        FlutterBoostHelper.INSTANCE.openPage(app(), pageName, new HashMap<>(), -99);
        return next();
    }

    private static DartExecutor dartOf(Activity host) {
        return ((FlutterActivity) host).getFlutterEngine().getDartExecutor();
    }

    /** Dart calls a method on the app's channel "com.quataro.parameter"; returns the app's answer. */
    public static Object dart(Activity host, String method, Object arguments) {
        Object[] answer = new Object[1];
        boolean[] answered = new boolean[1];
        dartOf(host).invokeMethodFromDart("com.quataro.parameter", new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
                answered[0] = true;
            }

            @Override
            public void error(String code, String message, Object details) {
                throw new AssertionError(method + " failed: " + code + " " + message);
            }

            @Override
            public void notImplemented() {
                throw new AssertionError(method + " is not handled");
            }
        });
        if (!answered[0]) {
            throw new AssertionError(method + " got no answer");
        }
        return answer[0];
    }

    /** Dart sends a text message on a message channel of the host; returns the app's reply. */
    public static String dartMessage(Activity host, String channel, String message) {
        String[] reply = new String[1];
        dartOf(host).sendFromDart(channel, StringCodec.INSTANCE, message, r -> reply[0] = r);
        return reply[0];
    }

    /** The messages the app sent to Dart on a channel of the cached engine "flutterEngine01". */
    public static List<String> toDart(String channel) {
        return FlutterEngineCache.getInstance().get("flutterEngine01").getDartExecutor()
                .getMessagesToDart(channel, StringCodec.INSTANCE);
    }

    /**
     * Logs in as data.json's first agent as the user does: the login screen ActivityLogin (opened as
     * the launcher opens it), its native form under the Flutter page "loginPage" (Dart's login
     * page calls no native login), the mobile number and password typed, "login" tapped. Returns
     * once LoginNewViewMode has stored the login; the screens the app then opens (the Flutter host,
     * goNext()'s hub) are dropped, so a test starts from the logged-in state. Returns the intent of
     * the screen goNext() opened (the hub), for a test that goes on there.
     */
    public static Intent login() {
        return login(AGENT_MOBILE, AGENT_PASSWORD);
    }

    /** As login(), as another agent of data.json (mobile number without 62). */
    public static Intent login(String mobile, String password) {
        ActivityController<ActivityLogin> screen = Robolectric.buildActivity(ActivityLogin.class, new Intent(app(), ActivityLogin.class)).setup();
        Activity login = screen.get();
        ((TextView) view(login, "edMobile")).setText(mobile);
        ((TextView) view(login, "edPwd")).setText(password);
        tap(view(login, "btnLogin"));
        waitFor("the login", () -> SharePrefsUtil.getInstance().isLogin() && login.isFinishing());
        // the screen finished itself: the system stops and destroys it
        screen.pause().stop().destroy();
        Intent opened = shadowOf(app()).getNextStartedActivity(); // the latest: the hub goNext() opened
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the Flutter login page
        }
        return opened;
    }

    /**
     * The agent has opened an earlier version of the app before (which this build can't run): the
     * preferences it left, which the first-run screens check (the guide, the cache reset of a new
     * version), say so.
     */
    public static void openedBefore(String version) {
        SharePrefsUtil.getInstance().putString("saved_version_forclear", version);
        SharePrefsUtil.getInstance().setFirstOpen(false);
    }

    /**
     * The agent has opened the app of this version before: started from the launcher, its guide
     * skipped; the login screen the guide then opens is left unbuilt.
     */
    public static void openedBefore() {
        launch();
        tap(view(next(), "guide_btn_skip"));
        waitFor("the login screen", () -> {
            Intent started = shadowOf(app()).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(ActivityLogin.class.getName());
        });
    }

    /** When the app last took each view's tap (real time). */
    private static final java.util.Map<View, Long> TAPPED = new java.util.WeakHashMap<>();

    /** A tap that a finger's tap would not give: the view is disabled, or takes no clicks. */
    public static final class Refused extends AssertionError {
        Refused(String why, View view) {
            super(why + ": " + view);
        }
    }

    /**
     * Taps a view as a user does: it must be shown, and, once a scrolling parent has scrolled it
     * into the window (as the user swipes), it must lie within the window; then it is clicked. As
     * on a phone, a disabled view or one that takes no clicks (a list view's row aside: the list
     * takes it) gets no click: the tap is refused (Refused). The app's buttons take one tap a
     * second (MyRxView's throttle, in real time, from when the app has handled a tap): a view is
     * tapped again once a second has passed since the app took its last tap, the app going on
     * meanwhile.
     */
    public static void tap(View view) {
        Long last = TAPPED.get(view);
        if (last != null) {
            waitFor(last + 1100 - System.currentTimeMillis(), () -> false);
        }
        reach(view);
        if (!view.isEnabled()) {
            throw new Refused("disabled", view);
        }
        if (view.getParent() instanceof android.widget.AdapterView && !view.hasOnClickListeners()) {
            // a row of a list view: the list takes the tap as the row's click
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else if (!view.isClickable()) {
            throw new Refused("takes no clicks", view);
        } else {
            view.performClick();
        }
        TAPPED.put(view, System.currentTimeMillis());
    }

    /** Taps the row at pos of a list or grid (AbsListView) as a user does: scrolled to, shown, in the window. */
    public static void tapRow(AbsListView list, int pos) {
        list.setSelection(pos);
        View[] row = new View[1];
        waitFor("row " + pos + " laid out", () -> (row[0] = list.getChildAt(pos - list.getFirstVisiblePosition())) != null);
        tap(row[0]);
    }

    private static void reach(View view) {
        if (!view.isShown()) {
            throw new AssertionError("not shown: " + view);
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        // the user swipes the view into the window; when the screen is laid out anew meanwhile (an
        // answer came in above it), the view moves on and the user swipes to it again
        for (int swipes = 0; swipes < 3; swipes++) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getGlobalVisibleRect(seen) && !seen.isEmpty()) {
                return;
            }
        }
        throw new AssertionError("outside the window: " + view);
    }

    /**
     * FCM hands a data message (keys and values) to the app's messaging service, on a worker
     * thread as FCM does; returns the one notification the service posts.
     */
    public static Notification push(String... keysAndValues) throws InterruptedException {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Thread fcm = new Thread(() -> service.onMessageReceived(new RemoteMessage(data)));
        fcm.start();
        fcm.join();
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        if (shown.size() != 1 || manager.getNotificationChannel(shown.get(0).getChannelId()) == null) {
            throw new AssertionError("not one notification on its channel: " + shown);
        }
        return shown.get(0);
    }

    /** The user taps the notification: the system starts what it names; returns the intent of the screen that leads to. */
    public static Intent tap(Notification notification) {
        open(shadowOf(notification.contentIntent).getSavedIntent());
        Intent started;
        do {
            started = nextIntent();
        } while (started.getComponent() == null); // the permission request of the screen it opened
        return started;
    }

    /**
     * The user allows the system's permission prompt that the screen shows (its latest request; a
     * screen asks for one set at a time). As on a device, the system grants only the permissions
     * the manifest declares (it refuses an undeclared one at once) and hands the answers back to
     * the screen as the result of its request.
     */
    public static void allow(Activity screen) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked == null) {
            throw new AssertionError("no permission prompt on " + screen.getClass().getSimpleName());
        }
        try {
            List<String> declared = Arrays.asList(app().getPackageManager().getPackageInfo(app().getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
            int[] answers = new int[asked.requestedPermissions.length];
            for (int i = 0; i < answers.length; i++) {
                if (declared.contains(asked.requestedPermissions[i])) {
                    shadowOf(app()).grantPermissions(asked.requestedPermissions[i]);
                } else {
                    answers[i] = android.content.pm.PackageManager.PERMISSION_DENIED;
                }
            }
            Intent answer = new Intent()
                    .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                    .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers);
            Method result = Activity.class.getDeclaredMethod("dispatchActivityResult", String.class, int.class, int.class,
                    Intent.class, String.class);
            result.setAccessible(true);
            result.invoke(screen, "@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer, "permissions");
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of a screen by its id name. */
    public static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }
}
