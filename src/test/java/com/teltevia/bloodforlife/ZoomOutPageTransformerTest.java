/*
 * Checks that ZoomOutPageTransformer with zoom on scales and fades a page by its distance from the
 * centre, and that with zoom off it leaves the page full size and opaque.
 */
package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.teltevia.bloodforlife.controller.ZoomOutPageTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomOutPageTransformerTest {

    private final View page = new View(RuntimeEnvironment.getApplication());

    private void at(float position, float scale, float alpha) {
        new ZoomOutPageTransformer(true).transformPage(page, position);
        assertEquals(scale, page.getScaleX(), 1e-4);
        assertEquals(scale, page.getScaleY(), 1e-4);
        assertEquals(alpha, page.getAlpha(), 1e-4);
    }

    @Test
    public void pagesShrinkAndFadeAwayFromTheCentre() {
        // Scale and alpha bottom out at 0.85 and 0.7, so half a page away gives the same values as
        // two pages away, while 0.1 away gives 0.9 and 0.8.
        at(-2f, 0.85f, 0.7f);
        at(0f, 1f, 1f);
        at(0.1f, 0.9f, 0.8f);
        at(-0.5f, 0.85f, 0.7f);
        at(2f, 0.85f, 0.7f);
    }

    @Test
    public void withZoomOffPagesKeepTheirSizeAndStayOpaque() {
        new ZoomOutPageTransformer(false).transformPage(page, 0.5f);
        // JUnit makes a fresh page for each test, so these default values also hold if the
        // transformer leaves the page untouched.
        assertEquals(1f, page.getScaleX(), 1e-4);
        assertEquals(1f, page.getAlpha(), 1e-4);
    }
}
