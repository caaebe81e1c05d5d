/*
 * Starts the server, points "server_url" at it, resolves the launcher class from the package's
 * launch intent and builds that activity through its lifecycle. The main looper is then pumped for
 * about two seconds so replies can reach the screen. The visible view tree is walked for its texts
 * and drawn into a bitmap saved as a PNG, and the server is stopped in a finally block.
 */
package kr.co.ixlatia.momi.eclean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.EcleanServer;

/**
 * The start command (README): the stand-in server on loopback, then the launcher activity the
 * manifest names, as Android would start it; prints the texts on screen and writes
 * target/start.png. Not a test (surefire skips the name unless asked with -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        EcleanServer server = new EcleanServer();
        int port = server.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("eclean", Context.MODE_PRIVATE).edit().putString("server_url", "http://127.0.0.1:" + port + "/").commit();
            // The launcher comes from the manifest's launch intent and is loaded by reflection, so
            // this follows whatever activity the manifest names.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity from creation through to visible, as a real launch would.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // 100 rounds of a 20 ms sleep and a main-looper idle, about 2 s, let asynchronous
            // replies post to the main thread and be handled.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + launcher.getName());
            printTexts(root);
            // The bitmap takes the decor view's laid-out size; with 360×640 dp at xhdpi (2 px per
            // dp) the screen is 720×1280 px.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target directory must already
            // exist or the stream throws.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk that prints each shown TextView's text, or its hint when the text is empty.
     * isShown() is false when the view or any ancestor is hidden, so whole hidden subtrees are
     * skipped at their root.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
