/*
 * Drives adminActivity under Robolectric against the test backend. It checks the drawer header's
 * name, type, balance and picture, which toolbar menu items show and what they start, the drawer's
 * titles and Up/Back handling, the Home totals and history list, and the loading dialog when the
 * totals request is held or fails. Each test first stores a session with signIn or signInAdmin,
 * then calls open(), which also sets the base class's admin field so open(item), current() and
 * balance() act on that same activity. submitPan charges the wallet through the PAN screen, so the
 * balances and history rows a test expects depend on how often it ran.
 */
package com.evdarix.evdarix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarix.evdarix.ui.home.HomeFragment;
import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The admin screen: drawer header and balance, options menu, drawer navigation, Home totals and history. */
public class AdminTest extends AppTestBase {

    /** Starts adminActivity for the stored session; the base class's open(item) and current() then act on it. */
    private adminActivity open() {
        // Assigning the inherited admin field matters: the base open(item) builds its own activity
        // only while admin is null, so without it drawer calls would start a second activity.
        // Unlike open(item), this does not wait for a balance, which lets tests start with an
        // unknown uid whose balance never fills.
        return admin = Robolectric.buildActivity(adminActivity.class).setup().get();
    }

    /**
     * The drawer's first header view, which holds the name, type, balance, refresh icon and
     * picture the tests read.
     */
    private static View header(adminActivity admin) {
        return ((NavigationView) admin.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    /**
     * Polls until the header balance equals this exact text, e.g. "Rs.:500"; an empty or different
     * text keeps waiting until await's 15-second limit fails the test.
     */
    private void awaitBalance(String shown) {
        await(() -> shown.equals(balance()));
    }

    /**
     * Returns false without clicking when the item is hidden, so a test can assert an item is
     * absent for a user type.
     */
    private static boolean menu(adminActivity admin, int item) {
        Toolbar toolbar = admin.findViewById(R.id.toolbar);
        // Queued main-thread work runs before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        if (!toolbar.getMenu().findItem(item).isVisible()) return false;
        toolbar.getMenu().performIdentifierAction(item, 0);
        return true;
    }

    /**
     * Consumes Robolectric's next started activity, so consecutive calls see consecutive starts;
     * null means nothing was started since the last call.
     */
    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Fetches a registry PAN on the PAN screen and submits it this many times (each charges the wallet). */
    private void submitPan(int times) {
        // Reuses the activity set by open(), switching its drawer to the PAN screen.
        View pan = open(R.id.advance_pan);
        ((EditText) pan.findViewById(R.id.pann)).setText("ABCDE1234F");
        ((EditText) pan.findViewById(R.id.pandob)).setText("15-08-1990");
        pan.findViewById(R.id.submitpan).performClick();
        // panf2 becoming visible means the fetched record filled the second form, which the submit
        // below needs.
        await(() -> pan.findViewById(R.id.panf2).getVisibility() == View.VISIBLE);
        pick(pan, R.id.ppick);
        pick(pan, R.id.psick);
        for (int i = 0; i < times; i++) {
            // Counting toasts before the click lets the wait tell this submit's toast from an
            // earlier one with the same text.
            int shown = ShadowToast.shownToastCount();
            pan.findViewById(R.id.submitpans).performClick();
            await(() -> ShadowToast.shownToastCount() > shown);
            // The expected text keeps the app's double space and trailing colon and space exactly.
            assertEquals("Insert  successfully: ", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void headerShowsSessionBalanceAndPicture() {
        signInAdmin();
        adminActivity admin = open();
        View header = header(admin);
        assertEquals("Admin User", text(header, R.id.namedata));
        // signInAdmin stores type "1", and the header shows that raw value.
        assertEquals("1", text(header, R.id.typedata));
        awaitBalance("Rs.:500");
        Bitmap pic = ((BitmapDrawable) ((ImageView) header.findViewById(R.id.imagedata)).getDrawable()).getBitmap();
        // Reading pixel (40, 40) requires the header bitmap to be at least 41 pixels on each side.
        assertEquals(Color.rgb(0x33, 0x66, 0xcc), pic.getPixel(40, 40));
        assertNull(next(admin));   // 500 is not low
    }

    @Test
    public void refreshShowsChargedBalanceAndOnlyUnder20OpensRecharge() {
        signIn("Ravi", "Kumar", "ravi@example.com", "TPP20200001", "2");
        adminActivity admin = open();
        awaitBalance("Rs.:100");
        // Worked numbers: the balance starts at 100, and four PAN submits at 20 each leave 20.
        submitPan(4);
        // The new balance is checked only after the refresh icon is clicked.
        header(admin).findViewById(R.id.iconrefres).performClick();
        awaitBalance("Rs.:20");
        // 20 is the boundary and does not count as low, so nothing is started.
        assertNull(next(admin));   // 20 is not low
        submitPan(1);
        header(admin).findViewById(R.id.iconrefres).performClick();
        // One more 20 charge leaves 0, below 20, so the recharge screen starts and the low-balance
        // toast shows.
        awaitBalance("Rs.:0");
        assertEquals(RechargeActivity.class.getName(), next(admin));
        assertEquals("Your wallet Balance is low", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensRechargeSettingsAndSendsLogout() {
        signInAdmin();
        adminActivity admin = open();
        // Each item starts one activity; next() consumes it, so the following check sees only the
        // next start.
        assertTrue(menu(admin, R.id.action_tcmain));
        assertEquals(RechargeActivity.class.getName(), next(admin));
        assertTrue(menu(admin, R.id.action_settings));
        assertEquals(ProfileActivity.class.getName(), next(admin));
        assertTrue(menu(admin, R.id.action_logout));
        // Logout starts no screen here, so it is checked through the backend's request log.
        await(() -> backend.log().contains("POST /response.php action=logout"));
    }

    @Test
    public void scanOnlyForTheAdminUidAndLoadsItsScanPage() {
        signIn("Ravi", "Kumar", "ravi@example.com", "TPP20200001", "2");
        // A type-2 session hides the scan item. The next open() builds a fresh activity, which
        // reads the admin session stored afterwards.
        assertFalse(menu(open(), R.id.action_scan));
        signInAdmin();
        adminActivity admin = open();
        assertTrue(menu(admin, R.id.action_scan));
        Intent next = shadowOf(admin).getNextStartedActivity();
        assertEquals(Scaner.class.getName(), next.getComponent().getClassName());
        // Building Scaner from the captured intent passes on its extras, which supply the uid in
        // the loaded URL.
        Scaner scan = Robolectric.buildActivity(Scaner.class, next).setup().get();
        assertEquals("https://portal.example/admin/pages/scanapp.php?uid=TPP20200000",
                shadowOf((android.webkit.WebView) scan.findViewById(R.id.weview)).getLastLoadedUrl());
    }

    @Test
    public void drawerOpensEachDestinationWithItsTitle() {
        signInAdmin();
        adminActivity admin = open();
        // items, screens and titles are parallel arrays: entry i of each belongs together, so a
        // new destination must go in all three at the same index.
        int[] items = {R.id.advance_pan, R.id.pan_list, R.id.advance_aadhar, R.id.advance_aadhar1, R.id.aadhar_list,
                R.id.advance_photo, R.id.advance_voter, R.id.voter_list, R.id.ration_auto, R.id.ration_list,
                R.id.dl_auto, R.id.dl_list, R.id.nav_home};
        Class<?>[] screens = {PanFragment.class, PanlistFragment.class, AadhaarnewFragment.class, aadhaarnew1Fragment.class,
                AdharlistFragment.class, VoterphotoFragment.class, VoterAdvanceFragment.class, VoterlistFragment.class,
                ratonFragment.class, rationlistFragment.class, dlFragment.class, dlprintFragment.class, HomeFragment.class};
        String[] titles = {"PAN", "PAN list", "Aadhaar", "Aadhaar web form", "Aadhaar list", "Voter photo", "Voter",
                "Voter list", "Ration", "Ration list", "Driving licence", "Driving licence list", "Home"};
        for (int i = 0; i < items.length; i++) {
            open(items[i]);
            // The title doubles as the failure message, naming which destination failed.
            assertEquals(titles[i], screens[i], current().getClass());
            assertEquals(titles[i], admin.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void upOpensTheDrawerAndBackReturnsHome() {
        signInAdmin();
        adminActivity admin = open();
        open(R.id.voter_list);
        // A one-element array lets the anonymous listener set a flag the test reads afterwards.
        boolean[] opening = {false};
        ((DrawerLayout) admin.findViewById(R.id.drawer_layout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override public void onDrawerStateChanged(int state) {
                // OR-ing keeps the flag set once settling was seen, even after later state
                // changes.
                opening[0] |= state == DrawerLayout.STATE_SETTLING;
            }
        });
        shadowOf(admin).clickMenuItem(android.R.id.home);   // every drawer item is a top-level destination
        assertTrue(opening[0]);
        // An unchanged title shows that Up opened the drawer instead of navigating back.
        assertEquals("Voter list", admin.getSupportActionBar().getTitle().toString());
        admin.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeFragment.class, current().getClass());
        assertEquals("Home", admin.getSupportActionBar().getTitle().toString());
    }

    /**
     * Returns name, number, remark, amount and date in that order, matching the expected arrays
     * below.
     */
    private static String[] historyRow(RecyclerView list, int position) {
        View row = row(list, position);
        return new String[] {text(row, R.id.hname), text(row, R.id.hnumber), text(row, R.id.hremark),
                text(row, R.id.hamount), text(row, R.id.hdate)};
    }

    @Test
    public void homeShowsTotalsAndOneHistoryRowPerCharge() {
        signInAdmin();
        adminActivity admin = open();
        submitPan(1);
        View home = open(R.id.nav_home);
        // After one PAN charge, the PAN total reads 3 while the other three read 2.
        await(() -> text(home, R.id.main2).equals("3 \n Pan Print"));
        assertEquals("2 \n Aadhar Print", text(home, R.id.main1));
        assertEquals("2 \n Voter print", text(home, R.id.main3));
        assertEquals("2 \n Ration print", text(home, R.id.main4));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = home.findViewById(R.id.hlist);
        // Four rows are expected; position 3 holds the charge just made.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertArrayEquals(new String[] {"PAN", "BCDEF2345G", "VIKAS SINGH", "20", "2024-01-10 11:00:00"}, historyRow(list, 0));
        assertArrayEquals(new String[] {"Voter", "DEF2345678", "KAVITA JOSHI", "15", "2024-01-15 09:45:00"}, historyRow(list, 2));
        String[] charged = historyRow(list, 3);
        // Only the first four fields are compared exactly, because the date is the time of the
        // charge and is checked by pattern instead.
        assertArrayEquals(new String[] {"PAN", "ABCDE1234F", "RAJESH KUMAR", "20"}, Arrays.copyOf(charged, 4));
        assertTrue(charged[4].matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void totalsArrivingAfterHomeIsLeftKeepTheAppRunning() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // Status 0 and a null answer mean the held totals request is forwarded to the backend once
        // the latch is released.
        relay("action=totalcount", release, 0, null);
        signInAdmin();
        open();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage());
        // Home is left while its totals are still held, so their answer arrives after another
        // screen has replaced it.
        RecyclerView pans = open(R.id.pan_list).findViewById(R.id.plist);
        assertTrue(current() instanceof PanlistFragment);
        release.countDown();
        await(() -> !loading.isShowing());
        await(() -> pans.getAdapter() != null && pans.getAdapter().getItemCount() == 2);
        // The late totals answer must close the dialog without finishing the activity.
        assertFalse(admin.isFinishing());
    }

    @Test
    public void failedTotalsCloseTheLoadingDialog() throws Exception {
        // With no latch, totals requests are answered at once with status 500 and an empty body.
        relay("action=totalcount", null, 500, "");
        signInAdmin();
        open();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage());
        await(() -> !loading.isShowing());
    }

    @Test
    public void unknownUidShowsTheServers102Text() {
        signIn("No", "Body", "nobody@example.com", "TPP29999999", "2");
        adminActivity admin = open();
        View home = current().requireView();
        // fetchpoint (header) and totalcount (Home) both answer 102 with this text
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("no user TPP29999999", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // main1 keeps its layout text because no totals arrived.
        assertEquals("Aadhaar prints", text(home, R.id.main1));
        // The header balance stays empty since fetchpoint also answered 102.
        assertEquals("", balance());
        assertNull(next(admin));
    }
}
