/*
 * Exercises the PAN fetch screen, the PAN list and every empty record list through AppTestBase.
 * Each test stores a session with signIn and opens a drawer item of one adminActivity. It then
 * types and clicks, and uses await so that network replies reach the main looper before it checks
 * views, toasts, dialogs or the backend's request log. The expected names, numbers, counts and
 * balances are the test backend's seeded answers, so changing that data means changing these
 * strings.
 */
package com.evdarix.evdarix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** PAN screen (fetch, gallery picks, submit), PAN list (print, delete) and the empty placeholder of every record list. */
public class PanTest extends AppTestBase {
    /**
     * Opens the fetch screen, fills the PAN number and date of birth, and clicks fetch. It returns
     * before any reply arrives, so callers must await the result before reading views.
     */
    private View fetch(String panno, String dob) {
        View v = open(R.id.advance_pan);
        type(v, R.id.pann, panno);
        type(v, R.id.pandob, dob);
        v.findViewById(R.id.submitpan).performClick();
        return v;
    }

    @Test
    public void fetchPickAndSubmitAddsTheRecord() {
        signInAdmin();
        View v = fetch("PQRSF5678K", "01-01-1985");
        // panf2, the details panel, appears once the fetch succeeds, and panf1, the entry panel,
        // is hidden at the same time.
        await(() -> v.findViewById(R.id.panf2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v.findViewById(R.id.panf1).getVisibility());
        assertEquals("PQRSF5678K", text(v, R.id.ppano));
        assertEquals("ANITA SHARMA", text(v, R.id.panname));
        assertEquals("RAMESH SHARMA", text(v, R.id.panfname));
        assertEquals("01-01-1985", text(v, R.id.pdob));
        assertEquals("Female", ((Spinner) v.findViewById(R.id.pangender)).getSelectedItem());
        // Both the photo and the signature are picked; reading pixel (0,0) of each ImageView shows
        // that the picked PNG was decoded into it.
        pick(v, R.id.ppick);
        pick(v, R.id.psick);
        assertEquals(PICKED, picture(v, R.id.ppicimgss).getPixel(0, 0));
        assertEquals(PICKED, picture(v, R.id.psign).getPixel(0, 0));
        v.findViewById(R.id.submitpans).performClick();
        // awaitToast compares with equals, so the double space and trailing colon must match the
        // app's text exactly.
        awaitToast("Insert  successfully: ");
        assertEquals(View.VISIBLE, v.findViewById(R.id.panf1).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.panf2).getVisibility());
        ((NavigationView) admin.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.iconrefres).performClick();
        await(() -> balance().equals("Rs.:480"));
        View list = open(R.id.pan_list);
        RecyclerView rv = list.findViewById(R.id.plist);
        // The admin starts with two seeded PAN rows, so the new record makes 3 and sits at
        // position 2, the last.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertEquals("PQRSF5678K", text(row(rv, 2), R.id.pan));
        View home = open(R.id.nav_home);
        // The home tile shows the PAN count followed by " \n Pan Print", so it must read 3 after
        // this submit.
        await(() -> text(home, R.id.main2).equals("3 \n Pan Print"));
    }

    @Test
    public void submitWithoutPicturesStillSends() {
        signInAdmin();
        View v = fetch("PQRSF5678K", "01-01-1985");
        await(() -> v.findViewById(R.id.panf2).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.submitpans).performClick();
        awaitToast("Insert  successfully: ");
        // Even with no pictures picked, the submit still reaches the server exactly once.
        assertEquals(1, requests("submitnewpanapp"));
    }

    @Test
    public void fetchRefusesEmptyAndUnknownNumbers() {
        signInAdmin();
        View v = fetch("", "15-08-1990");
        // The empty-number error is set on the field without a request, so no await is needed
        // before reading it.
        assertEquals("Please Enter Panno", ((EditText) v.findViewById(R.id.pann)).getError().toString());
        type(v, R.id.pann, "ZZZZZ9999Z");
        v.findViewById(R.id.submitpan).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        assertEquals("Some Error", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        assertEquals("Resubmit", text(v, R.id.submitpan));
        assertEquals(View.GONE, v.findViewById(R.id.panf2).getVisibility());
        // Only the second click, with a number, reaches getpandataapp; the empty one stops
        // locally, which keeps the count at 1.
        assertEquals(1, requests("getpandataapp"));
    }

    @Test
    public void submitRefusesLowBalanceAndShortName() {
        // This user is type "2", and with the seeded data the submit fails for lack of wallet
        // balance.
        signIn("Sita", "Devi", "sita@example.com", "TPP20200002", "2");
        View v = fetch("ABCDE1234F", "15-08-1990");
        await(() -> v.findViewById(R.id.panf2).getVisibility() == View.VISIBLE);
        pick(v, R.id.ppick);
        pick(v, R.id.psick);
        v.findViewById(R.id.submitpans).performClick();
        awaitToast("Insufiicient Wallet Balance");
        // After the balance refusal the details panel stays visible, so the same form can be
        // submitted again.
        assertEquals(View.VISIBLE, v.findViewById(R.id.panf2).getVisibility());
        type(v, R.id.panname, "RAJ");
        v.findViewById(R.id.submitpans).performClick();
        awaitToast("complete all field required");
        // Of the two submits, only one reaches submitnewpanapp.
        assertEquals(1, requests("submitnewpanapp"));
    }

    @Test
    public void listPrintsAndDeletesItsRows() {
        signInAdmin();
        RecyclerView rv = open(R.id.pan_list).findViewById(R.id.plist);
        await(() -> rv.getAdapter() != null);
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("BCDEF2345G", text(first, R.id.pan));
        assertEquals("VIKAS SINGH", text(first, R.id.name));
        menu(first, R.id.ppop, R.id.print);
        Intent print = shadowOf(admin).getNextStartedActivity();
        assertEquals(Panprint.class.getName(), print.getComponent().getClassName());
        // The intent the Print item started is replayed into Panprint so that the address its
        // WebView loads can be checked; the space in the name is sent as %20.
        Panprint page = Robolectric.buildActivity(Panprint.class, print).setup().get();
        assertEquals("https://app.example/admin/pages/panprintapp.php?panno=BCDEF2345G&name=VIKAS%20SINGH",
                shadowOf((WebView) page.findViewById(R.id.panview)).getLastLoadedUrl());
        // Deleting row 1 reports that row's PAN number in a toast.
        menu(row(rv, 1), R.id.ppop, R.id.delete);
        awaitToast("this delete pan no is :-CDEFG3456H");
    }

    /**
     * This user has no records in any list, so each adapter holds a single placeholder row instead
     * of zero rows.
     */
    @Test
    public void emptyListsShowThePlaceholderRow() {
        signIn("Sita", "Devi", "sita@example.com", "TPP20200002", "2");
        // Each pair is a drawer item id followed by the id of the RecyclerView on that screen.
        int[][] lists = {{R.id.pan_list, R.id.plist}, {R.id.voter_list, R.id.vlist},
                {R.id.ration_list, R.id.rlist}, {R.id.dl_list, R.id.dlist}, {R.id.aadhar_list, R.id.alist}};
        for (int[] list : lists) {
            RecyclerView rv = open(list[0]).findViewById(list[1]);
            await(() -> rv.getAdapter() != null);
            assertEquals(1, rv.getAdapter().getItemCount());
            assertEquals("No records found", text(row(rv, 0), R.id.empty));
        }
    }
}
