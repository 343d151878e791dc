/*
 * Exercises the driving licence fetch form and list, plus the ration screen and list, on an admin
 * session, reached through the base class's open(item). fetch only fills the licence number and
 * birth date and taps submit, so each test chooses what to wait for: the filled form, field
 * errors, a failure toast, or held requests through relay. The list tests wait for the adapter
 * count, then use a row's popup menu: print starts a page whose WebView URL carries that row's
 * fields, and delete shows a toast naming the row.
 */
package com.evdarix.evdarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Driving licence screen and list, ration screen and list. */
public class LicenceRationTest extends AppTestBase {

    /**
     * Returns right after the click without waiting, so callers can check field errors or await
     * the fetched form.
     */
    private View fetch(String dlno, String dob) {
        View v = open(R.id.dl_auto);
        type(v, R.id.dln, dlno);
        type(v, R.id.dldob, dob);
        v.findViewById(R.id.submitdt).performClick();
        return v;
    }

    @Test
    public void licenceFetchFillsTheForm() {
        signInAdmin();
        View v = fetch("rj1420150012345", "12-05-1988");
        await(() -> v.findViewById(R.id.danf2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v.findViewById(R.id.danf1).getVisibility());
        // A lower-case licence number comes back upper-case in the form.
        assertEquals("RJ1420150012345", text(v, R.id.dlno));
        assertEquals("KAMAL SAINI", text(v, R.id.dname));
        assertEquals("BABU LAL SAINI", text(v, R.id.dfname));
        assertEquals("12-05-1988", text(v, R.id.ddob));
        assertEquals("19-03-2035", text(v, R.id.vupto));
        // Checks the sizes of the fetched photo and signature pictures.
        assertEquals(72, picture(v, R.id.dpicimg).getHeight());
        assertEquals(120, picture(v, R.id.dpicsign).getWidth());
    }

    @Test
    public void licenceFetchRefusesMissingAndUnknown() {
        signInAdmin();
        View v = fetch("", "12-05-1988");
        assertEquals("Please enter dl no", ((EditText) v.findViewById(R.id.dln)).getError().toString());
        type(v, R.id.dln, "RJ1420150012345");
        type(v, R.id.dldob, "");
        v.findViewById(R.id.submitdt).performClick();
        assertEquals("Please enter dob", ((EditText) v.findViewById(R.id.dldob)).getError().toString());
        // Neither refused submit reached the network, so validation runs before any appapi
        // request.
        assertEquals(0, requests("appapi"));
        type(v, R.id.dldob, "01-01-2000");
        v.findViewById(R.id.submitdt).performClick();
        awaitToast("Data not match or server error");
        // A failed fetch relabels the button to Resubmit and leaves the second form hidden.
        assertEquals("Resubmit", text(v, R.id.submitdt));
        assertEquals(View.GONE, v.findViewById(R.id.danf2).getVisibility());
    }

    @Test
    public void failuresArrivingAfterTheLicenceScreensAreLeftKeepTheAppRunning() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // The regex alternation holds both the fetch and the list requests, and each is answered
        // 500 once released.
        relay("appapi|fetchdlist", release, 500, "");
        signInAdmin();
        fetch("RJ1420150012345", "12-05-1988");
        open(R.id.dl_list);
        // Both requests must reach the relay before Home opens, so their failures arrive after
        // their screens are gone.
        await(() -> relayed.stream().anyMatch(r -> r.contains("appapi")) && relayed.stream().anyMatch(r -> r.contains("fetchdlist")));
        open(R.id.nav_home);
        release.countDown();
        // Every relayed request has been answered; the sleep and idle give the main looper time to
        // deliver the failures.
        await(() -> answered.get() == relayed.size());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(admin.isFinishing());
    }

    @Test
    public void licenceListPrints() {
        signInAdmin();
        RecyclerView rv = open(R.id.dl_list).findViewById(R.id.dlist);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        View first = row(rv, 0);
        assertEquals("RJ1420150011111", text(first, R.id.dlno));
        assertEquals("rajasthan", text(first, R.id.state));
        menu(first, R.id.dpop, R.id.print);
        Intent print = shadowOf(admin).getNextStartedActivity();
        assertEquals(DlprintActivity.class.getName(), print.getComponent().getClassName());
        DlprintActivity page = Robolectric.buildActivity(DlprintActivity.class, print).setup().get();
        // The space in the name is encoded as %20 in the print URL.
        assertEquals("https://service.example/admin/pages/rajasthanapp.php?dlno=RJ1420150011111&name=NARESH%20CHAND",
                shadowOf((WebView) page.findViewById(R.id.dalview)).getLastLoadedUrl());
    }

    @Test
    public void rationScreenOpens() {
        signInAdmin();
        assertEquals("Nothing to show here yet.", text(open(R.id.ration_auto), R.id.empty));
    }

    @Test
    public void rationListPrintsAndDeletes() {
        signInAdmin();
        RecyclerView rv = open(R.id.ration_list).findViewById(R.id.rlist);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        View first = row(rv, 0);
        assertEquals("RJ100200300", text(first, R.id.barcode));
        assertEquals("LAXMI DEVI", text(first, R.id.name));
        menu(first, R.id.rpop, R.id.print);
        Intent print = shadowOf(admin).getNextStartedActivity();
        assertEquals(RationprintActivity.class.getName(), print.getComponent().getClassName());
        RationprintActivity page = Robolectric.buildActivity(RationprintActivity.class, print).setup().get();
        assertEquals("https://app.example/admin/pages/rationapp.php?barcode=RJ100200300&name=LAXMI%20DEVI",
                shadowOf((WebView) page.findViewById(R.id.rationview)).getLastLoadedUrl());
        // Deleting the second row shows a toast holding its barcode.
        menu(row(rv, 1), R.id.rpop, R.id.delete);
        awaitToast("this delete Ration card no is :-RJ100200301");
    }
}
