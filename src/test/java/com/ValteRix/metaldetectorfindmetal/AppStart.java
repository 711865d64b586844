package com.ValteRix.metaldetectorfindmetal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as a phone would, under Robolectric: Explorer from the manifest, the launcher
 * screen from the launch intent, a magnetic-field sensor present, and InfoScreen's 6 s passed.
 * Prints the screen that shows and the texts on it. Run with `mvn -q test -Dtest=AppStart`.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Application app = app();
        addMagneticSensor();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = open(launch);
        System.out.println("Started " + app.getClass().getSimpleName() + ", showing "
                + launcher.getClass().getSimpleName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Activity screen = open(nextStarted());
        idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.print(texts(screen.getWindow().getDecorView()));
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
