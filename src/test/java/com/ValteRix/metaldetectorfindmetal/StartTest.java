/*
 * Launches the app the way the launcher does and checks the splash screen's timed routing. Six
 * seconds after start it opens the dashboard when a magnetic sensor exists, or the no-sensor
 * screen otherwise, and then finishes itself. It also checks the application class and its
 * registered app-open lifecycle callback.
 */
package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ValteRix.metaldetectorfindmetal.ui.InfoScreen;
import com.ValteRix.metaldetectorfindmetal.ui.MainDashboardScreen;
import com.ValteRix.metaldetectorfindmetal.ui.NoSensorsScreen;
import com.ValteRix.metaldetectorfindmetal.utils.AppOpenManager;
import com.ValteRix.metaldetectorfindmetal.utils.Explorer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class StartTest extends AppTestBase {

    private InfoScreen launch() {
        // The launch intent comes from the package manager, so this also shows that the manifest
        // makes InfoScreen the launcher entry.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(InfoScreen.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(InfoScreen.class, launch).setup().get();
    }

    @Test
    public void appStartsAndRoutesToTheDashboardAfterSixSeconds() {
        assertTrue(app() instanceof Explorer);
        // Read by reflection from the Application field that holds the registered lifecycle
        // callbacks, since the platform offers no public getter for them.
        List<?> callbacks = ReflectionHelpers.getField(app(), "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof AppOpenManager));
        addMagneticSensor();

        InfoScreen screen = launch();
        // At 5900 ms nothing has started yet, and the next 100 ms reach the six-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(nextStarted());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainDashboardScreen.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void routesToTheNoSensorScreenWithoutAMagneticSensor() {
        InfoScreen screen = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(NoSensorsScreen.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
