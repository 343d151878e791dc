package com.evdarix.evdarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTestBase {

    @Test
    public void opensWithTheLoginForm() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.password);
        assertTrue(activity.findViewById(R.id.username).isShown());
        assertTrue(password.isShown());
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
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(adminActivity.class.getName(), next.getComponent().getClassName());
        adminActivity admin = Robolectric.buildActivity(adminActivity.class, next).setup().get();
        android.widget.TextView balance = ((com.google.android.material.navigation.NavigationView) admin.findViewById(R.id.nav_view))
                .getHeaderView(0).findViewById(R.id.rcedata);
        await(() -> "Rs.:500".equals(balance.getText().toString()));
    }
}
