package harness;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app starts as its user starts it, the manifest's launcher
 * activity under Robolectric with the back-end stand-in running. It prints each screen it reaches
 * and writes a screenshot of the first one to target/screenshots/start.png. Surefire runs it only
 * when it is named: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("back end (stand-in): " + System.getProperty("app.baseUrl"));
        Activity screen = App.launch();
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream file = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        System.out.println("screen: " + name(screen) + "  (screenshot: " + out + ")");
        // the screens the app goes on to by itself, until none starts for a while
        while ((screen = App.next(5000)) != null) {
            System.out.println("screen: " + name(screen));
        }
    }

    private static String name(Activity screen) {
        String page = screen.getIntent().getStringExtra("pageName");
        return screen.getClass().getName() + (page == null ? "" : " (Flutter page " + page + ")");
    }
}
