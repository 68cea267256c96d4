package com.pelrorex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelrorex.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (`mvn -B test -Pstart`): runs the app as its host does against the local stand-in.
 * Robolectric creates App and launches the manifest's launcher; each activity the app starts is
 * followed, drawn to target/screens/NN-Name.png and its class and visible texts printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestSupport {
    @Test
    public void start() throws Exception {
        Activity current = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        for (int n = 1; current != null; n++) {
            show(n, current);
            Activity from = current;
            current = null;
            try {
                waitFor("next activity", () -> shadowOf(from).peekNextStartedActivity() != null);
            } catch (AssertionError waitingForTheUser) {
                break;
            }
            Intent next = shadowOf(from).getNextStartedActivity();
            current = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
    }

    private static void show(int n, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(String.format("target/screens/%02d-%s.png", n, activity.getClass().getSimpleName()));
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen " + n + ": " + activity.getClass().getName() + " -> " + out);
        System.out.println("  texts: " + texts(root));
    }
}
