/*
 * Opens the no-sensor and how-to-use screens with no ad fill. It checks that each shows the
 * com.facebook.ads banner in the shared banner slot while its first banner view is hidden, and
 * that the no-sensor screen's exit button closes it.
 */
package com.ValteRix.metaldetectorfindmetal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ValteRix.metaldetectorfindmetal.ui.HowtoUseScreen;
import com.ValteRix.metaldetectorfindmetal.ui.NoSensorsScreen;

import org.junit.Test;

public class SmallScreensTest extends AppTestBase {

    /** The AdMob banner fails (no fill), so the Facebook banner takes the slot. */
    private static void assertFallbackBanner(Activity screen, View googleBanner) {
        // The slot is looked up by layout id, so both screens must use banner_container for it.
        LinearLayout slot = screen.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, googleBanner.getVisibility());
    }

    @Test
    public void noSensorScreenFallsBackToTheFacebookBannerAndExitCloses() {
        NoSensorsScreen screen = open(NoSensorsScreen.class);
        assertFallbackBanner(screen, screen.bannerAd);

        screen.exitButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void howToUseShowsTheInstructionsAndTheBannerSlot() {
        HowtoUseScreen screen = open(HowtoUseScreen.class);
        assertFallbackBanner(screen, screen.googleBannerAd);
        // The texts under the content root must include "How to use".
        assertTrue(texts(screen.findViewById(android.R.id.content)).contains("How to use"));
    }
}
