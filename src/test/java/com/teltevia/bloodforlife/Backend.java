package com.teltevia.bloodforlife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.widget.EditText;

import com.teltevia.bloodforlife.Singleton.Singleton;
import com.teltevia.bloodforlife.activity.LoginActivity;
import com.teltevia.bloodforlife.activity.MainActivity;

import org.robolectric.Robolectric;

import backend.BackendServer;

/**
 * Points the app at the backend stand-in: one started on a free loopback port, unless the setting
 * bfl.base_url already names a running one. Also waits for the app's replies, and follows the
 * screen the app opens next.
 */
public class Backend {

    /** Also drops the member that Singleton holds, as a fresh start of the app does. */
    public static void start() {
        Singleton.setInstance(null);
        if (System.getProperty("bfl.base_url") == null) {
            System.setProperty("bfl.base_url", "http://127.0.0.1:" + BackendServer.start(0) + "/bflapis/api/");
        }
    }

    /** Runs the main looper, as time goes by, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no reply in time");
    }

    /** Waits for the screen that the activity opens, and starts it as the app asked. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signs in on the sign-in screen, as a member does, and gives the home screen it opens. */
    public static MainActivity signIn(String mobileNumber, String password) {
        return next(tryToSignIn(mobileNumber, password), MainActivity.class);
    }

    /** Fills in the sign-in screen and taps login; gives the screen, whatever the reply. */
    public static LoginActivity tryToSignIn(String mobileNumber, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_id)).setText(mobileNumber);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /** Taps a row of a list, as a finger does. */
    public static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
