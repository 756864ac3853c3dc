package com.dorrenia.wish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrenia.wish.http.ServerConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * The README's start command: starts the backend stand-in on 127.0.0.1 and points the app at it,
 * then runs the app in Robolectric as Android would, the Application and then the manifest's
 * launcher activity, and prints the texts that its screen shows once its requests are answered;
 * the screen's picture goes to target/start-screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println("The app did not start: " + failure.getMessage());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws ClassNotFoundException, IOException {
        BackendServer backend = BackendServer.start();
        ServerConfig.getInstance().setServerHost(backend.getHost());
        Context application = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        ResolveInfo launcherInfo = application.getPackageManager().resolveActivity(launcher, 0);
        if (launcherInfo == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        Class<? extends Activity> activityClass =
                Class.forName(launcherInfo.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        View screen = activity.getWindow().getDecorView();
        // the replies arrive on OkHttp's threads: run the main looper until the screen stops changing
        long deadline = System.currentTimeMillis() + 10_000;
        StringBuilder texts = new StringBuilder();
        int stableRounds = 0;
        while (stableRounds < 20 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder now = new StringBuilder();
            collectTexts(screen, now);
            stableRounds = now.toString().equals(texts.toString()) ? stableRounds + 1 : 0;
            texts = now;
            sleep();
        }
        System.out.println("Started " + activityClass.getName() + " in " + application.getClass().getName());
        System.out.print(texts);
        writeScreenshot(screen, "target/start-screenshot.png");
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void writeScreenshot(View screen, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
