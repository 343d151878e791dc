/*
 * Drives MainActivity's login form against the test backend. It checks that logins reach
 * adminActivity, what SessionManager stores, which toast each refusal shows, and that a stored
 * session skips the form. logIn only fills the username and password and taps the sign-in button,
 * so results are read from toasts, Robolectric's started-activity queue and the session
 * preferences. A start left by one successful login must be consumed before the next check, or it
 * would be taken for a new start.
 */
package com.evdarix.evdarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void opensWithTheLoginForm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.password);
        assertTrue(activity.findViewById(R.id.username).isShown());
        assertTrue(password.isShown());
        // Index 2 is the right-hand compound drawable, so the password field must carry an icon at
        // its end.
        assertNotNull(password.getCompoundDrawables()[2]);
        assertTrue(activity.findViewById(R.id.btnsignup).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.signupbtn).getVisibility());
    }

    @Test
    public void adminLogsInAndSeesBalance() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText("TPP20200000");
        ((EditText) activity.findViewById(R.id.password)).setText("admin123");
        activity.findViewById(R.id.btnsignup).performClick();
        // Peeking leaves the start queued, so the getNextStartedActivity call below still returns
        // it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(adminActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences session = new SessionManager(activity).sharedPreferences;
        assertEquals("Admin", session.getString(SessionManager.FNAME, null));
        assertEquals("User", session.getString(SessionManager.LNAME, null));
        assertEquals("admin@example.com", session.getString(SessionManager.EMAIL, null));
        assertEquals("TPP20200000", session.getString(SessionManager.UID, null));
        assertEquals("1", session.getString(SessionManager.TYPE, null));
        adminActivity admin = Robolectric.buildActivity(adminActivity.class, next).setup().get();
        android.widget.TextView balance = ((com.google.android.material.navigation.NavigationView) admin.findViewById(R.id.nav_view))
                .getHeaderView(0).findViewById(R.id.rcedata);
        // The session saved by the login feeds the header balance of the activity started from
        // this intent.
        await(() -> "Rs.:500".equals(balance.getText().toString()));
    }

    @Test
    public void userAndTeacherOpenTheAdminScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logs in by email here and by phone number below; both open adminActivity.
        logIn(activity, "ravi@example.com", "ravi1234");
        awaitToast("Welcome Ravi Kumar");
        assertEquals(adminActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", new SessionManager(activity).sharedPreferences.getString(SessionManager.TYPE, null));

        logIn(activity, "9876500003", "mohan123");
        awaitToast("Welcome Mohan Lal");
        SharedPreferences session = new SessionManager(activity).sharedPreferences;
        assertEquals("TPP20200003", session.getString(SessionManager.UID, null));
        assertEquals("3", session.getString(SessionManager.TYPE, null));
        assertEquals(adminActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedLoginsShowTheirReason() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        logIn(activity, "TPP20200000", "wrongpass");
        awaitToast("you have enter wrong detail");
        logIn(activity, "TPP20200004", "gita1234");
        awaitToast("Your account is not active");
        logIn(activity, "TPP20200000", "admin123");
        awaitToast("Welcome Admin User");
        // Consumes the admin start, so the final assertNull sees only starts caused by the
        // repeated login.
        shadowOf(activity).getNextStartedActivity();
        logIn(activity, "TPP20200000", "admin123");
        // A second login to an already logged-in account is refused with the server's text and
        // starts nothing.
        awaitToast("You are already logged in from ( 127.0.0.1 )ip try after 120 Seconds or logout before window.");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Counts backend log lines before the invalid username, so the equal count afterwards
        // shows no request was sent.
        int requests = backend.log().split("\n").length;
        logIn(activity, "abc", "admin123");
        // Read without waiting, because a refused username is rejected on the main thread before
        // any request.
        assertEquals("validation error", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.errorusername),
                ((EditText) activity.findViewById(R.id.username)).getError().toString());
        assertEquals(requests, backend.log().split("\n").length);
    }

    @Test
    public void storedSessionOpensAdminScreenAtOnce() {
        signInAdmin();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(adminActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With a stored session, adminActivity starts without any login request reaching the
        // backend.
        assertFalse(backend.log().contains("action=login"));
    }

    /**
     * Sets both fields and taps sign-in without waiting, so each caller awaits its own toast.
     */
    private static void logIn(MainActivity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.username)).setText(username);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.btnsignup).performClick();
    }
}
