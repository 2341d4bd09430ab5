package com.calnolin.stubs.backend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's host (see README): starts the stub backend, then runs the app under
 * Robolectric from the manifest's launcher activity, following the activities each screen
 * starts as Android would, printing each screen it reaches and saving a PNG of it under
 * target/screens/. Run with {@code mvn -B -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final int MAX_SCREENS = 5;

    private static StubBackend sBackend;

    /** The backend starts before the application, whose modules read its address. */
    @BeforeClass
    public static void startBackend() throws IOException {
        sBackend = StubBackend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        sBackend.stop();
    }

    @Test
    public void start() throws IOException {
        AppHost.layOutStorage();
        {
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            // Unlike Android, which keeps following whatever activities the app starts, this walk
            // stops after MAX_SCREENS screens, or sooner when a screen starts no next activity and
            // next[0] stays null.
            for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
                Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
                AppHost.idle();
                final Intent[] next = new Intent[1];
                try {
                    AppHost.waitFor("the next screen", () -> (next[0] = AppHost.nextStartedActivity()) != null
                            || activity.isFinishing());
                } catch (AssertionError stays) {
                    // the screen waits for the user
                }
                AppHost.idle();
                show(screen, activity);
                intent = next[0];
            }
        }
    }

    private static void show(int number, Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + number + ": " + activity.getClass().getName());
        System.out.println("  title: " + activity.getTitle());
        System.out.println("  texts: " + texts);

        // A device draws the window at its own size; here a decor view that has no size yet is
        // drawn at 1080 by 1920 pixels instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File folder = new File("target/screens");
        folder.mkdirs();
        File file = new File(folder, number + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved: " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
