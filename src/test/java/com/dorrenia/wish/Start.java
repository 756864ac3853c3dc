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
import android.widget.EditText;
import android.widget.TextView;
import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.login.LoginActivity;
import com.dorrenia.wish.activity.login.onboarding.OnboardingActivity;

import com.dorrenia.wish.http.ServerConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The README's start command: starts the backend stand-in on 127.0.0.1 and points the app at it,
 * then runs the app in Robolectric as Android would, the Application and then the manifest's
 * launcher activity with each screen it starts, and prints the texts that the screen on top shows
 * once its requests are answered; the screen's picture goes to target/start-screenshot.png. A
 * signed-out device shows the new-user slides over the login screen; with START_USER=email:password
 * in the environment, the user skips the slides and signs in with the login screen's email form.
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
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        screens.add(Robolectric.buildActivity(activityClass, launcher).setup());
        Activity activity = follow(screens);
        String user = System.getenv("START_USER");
        if (user != null && activity instanceof OnboardingActivity) {
            activity.onBackPressed();
            activity = follow(screens);
        }
        if (user != null && activity instanceof LoginActivity) {
            Activity shown = activity;
            ActivityController<? extends Activity> login = screens.stream().filter(c -> c.get() == shown).findFirst().get();
            activity.findViewById(R.id.login_fragment_sign_in_button).performClick();
            login.pause().stop();
            Activity signIn = follow(screens);
            ((EditText) signIn.findViewById(R.id.sign_in_email)).setText(user.substring(0, user.indexOf(':')));
            ((EditText) signIn.findViewById(R.id.sign_in_password)).setText(user.substring(user.indexOf(':') + 1));
            signIn.findViewById(R.id.sign_in_button).performClick();
            long signInDeadline = System.currentTimeMillis() + 10_000;
            while (!signIn.isFinishing() && System.currentTimeMillis() < signInDeadline) {
                shadowOf(Looper.getMainLooper()).idle();
                sleep();
            }
            login.restart().resume();
            activity = follow(screens);
        }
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
        System.out.println("Started " + activityClass.getName() + " in " + application.getClass().getName()
                + "; on top: " + activity.getClass().getName());
        System.out.print(texts);
        writeScreenshot(screen, "target/start-screenshot.png");
    }

    /** Starts each screen that the screen on top has started, as Android would; returns the one on top. */
    private static Activity follow(List<ActivityController<? extends Activity>> screens) throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screens.add(Robolectric.buildActivity(screen, next).setup());
        }
        for (int i = screens.size() - 1; i > 0; i--) {
            if (!screens.get(i).get().isFinishing()) {
                return screens.get(i).get();
            }
        }
        return screens.get(0).get();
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
