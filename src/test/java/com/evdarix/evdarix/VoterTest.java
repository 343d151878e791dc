/*
 * Exercises the voter fetch screen and the voter list. Before each fetch it reads the right
 * captcha code from the backend's log, which holds a line per captcha, so it never needs to read
 * the image. A fetch refreshes the captcha, waits until a new hidden id appears, and then types
 * the EPIC number with the right or a wrong code. The list test follows a row's popup into
 * Voterprint, the delete toast and a DownloadManager request.
 */
package com.evdarix.evdarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;

/** Voter screen (captcha, fetch, photo pick, submit) and voter list (print, delete, download). */
public class VoterTest extends AppTestBase {

    /** Waits for a captcha other than the one shown before; returns its code from the backend's log. */
    private String captcha(View v, String before) {
        // ctxnid holds the current captcha id; a non-empty value that differs from before means a
        // new captcha has loaded.
        await(() -> !text(v, R.id.ctxnid).isEmpty() && !text(v, R.id.ctxnid).equals(before));
        // The matching log line looks like "captcha cid=c1 code=K7Q2", and the +5 skips "code=" to
        // give "K7Q2"; if no line has this id, get() throws and the test fails.
        String line = backend.log().lines().filter(l -> l.startsWith("captcha cid=" + text(v, R.id.ctxnid) + " ")).findFirst().get();
        return line.substring(line.indexOf("code=") + 5);
    }

    /** Refreshes the captcha, types the EPIC number and the code (or a wrong one) and fetches. */
    private void fetch(View v, String epic, boolean rightCode) {
        // The id is read before the refresh so that captcha() can tell the new captcha from the
        // old one.
        String before = text(v, R.id.ctxnid);
        v.findViewById(R.id.refress).performClick();
        String code = captcha(v, before);
        type(v, R.id.epicn2, epic);
        type(v, R.id.captcha, rightCode ? code : "WRONG");
        v.findViewById(R.id.submitvot).performClick();
    }

    @Test
    public void captchaFetchPickAndSubmit() {
        signInAdmin();
        View v = open(R.id.advance_voter);
        // Passing "" waits only for the first captcha to load.
        captcha(v, "");
        Bitmap first = picture(v, R.id.imagecaptcha);
        assertEquals(120, first.getWidth());
        // The captcha id view is GONE, but its text can still be read.
        assertEquals(View.GONE, v.findViewById(R.id.ctxnid).getVisibility());
        String cid = text(v, R.id.ctxnid);
        fetch(v, "XYZ7654321", true);
        // Fetching loads a fresh captcha, so both the id and the image must differ from the ones
        // shown before.
        assertNotEquals(cid, text(v, R.id.ctxnid));
        assertFalse(first.sameAs(picture(v, R.id.imagecaptcha)));
        await(() -> v.findViewById(R.id.vanf2).getVisibility() == View.VISIBLE);
        assertEquals("XYZ7654321", text(v, R.id.epicno));
        assertEquals("PRIYA SHARMA", text(v, R.id.pname1));
        assertEquals("51-MALVIYA NAGAR", text(v, R.id.assembly));
        // The address must come back with its Devanagari text intact.
        assertEquals("304 सेक्टर 7 मालवीय नगर जयपुर", text(v, R.id.vaddressl));
        pick(v, R.id.vpicimage);
        assertEquals(PICKED, picture(v, R.id.vpicimgss).getPixel(0, 0));
        v.findViewById(R.id.submitvoter).performClick();
        awaitToast("Insert  successfully: ");
        assertEquals(View.VISIBLE, v.findViewById(R.id.vanf1).getVisibility());
        // Fetching and submitting the same EPIC number a second time gives the duplicate toast,
        // and the details panel closes.
        fetch(v, "XYZ7654321", true);
        await(() -> v.findViewById(R.id.vanf2).getVisibility() == View.VISIBLE);
        v.findViewById(R.id.submitvoter).performClick();
        awaitToast("Voter Card Already Exist");
        assertEquals(View.GONE, v.findViewById(R.id.vanf2).getVisibility());
    }

    @Test
    public void wrongCaptchaAndLowBalance() {
        signIn("Sita", "Devi", "sita@example.com", "TPP20200002", "2");
        View v = open(R.id.advance_voter);
        captcha(v, "");
        // A wrong code leaves the details hidden and relabels the button Resubmit; the next fetch
        // works because fetch always refreshes the captcha first.
        fetch(v, "LMN1122334", false);
        awaitToast("Data not match or server error");
        assertEquals("Resubmit", text(v, R.id.submitvot));
        assertEquals(View.GONE, v.findViewById(R.id.vanf2).getVisibility());
        fetch(v, "LMN1122334", true);
        await(() -> v.findViewById(R.id.vanf2).getVisibility() == View.VISIBLE);
        pick(v, R.id.vpicimage);
        v.findViewById(R.id.submitvoter).performClick();
        awaitToast("Insufiicient Wallet Balance");
        // The low-balance refusal keeps the details panel open so the user can retry.
        assertEquals(View.VISIBLE, v.findViewById(R.id.vanf2).getVisibility());
    }

    @Test
    public void listPrintsDeletesAndDownloads() {
        signInAdmin();
        RecyclerView rv = open(R.id.voter_list).findViewById(R.id.vlist);
        // The admin has two seeded voter rows.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        View first = row(rv, 0);
        assertEquals("ABC1234567", text(first, R.id.epic));
        assertEquals("RAMESH YADAV", text(first, R.id.name));
        menu(first, R.id.vpop, R.id.print);
        Intent print = shadowOf(admin).getNextStartedActivity();
        assertEquals(Voterprint.class.getName(), print.getComponent().getClassName());
        Voterprint page = Robolectric.buildActivity(Voterprint.class, print).setup().get();
        assertEquals("https://app.example/admin/pages/voterprintapp.php?epicno=ABC1234567&name=RAMESH%20YADAV",
                shadowOf((WebView) page.findViewById(R.id.voterview)).getLastLoadedUrl());
        View second = row(rv, 1);
        menu(second, R.id.vpop, R.id.delete);
        awaitToast("this delete epic no is :-DEF2345678");
        // The download queues exactly one request, whose URL carries the row's EPIC number and the
        // uid TPP20200000. The file is saved as <epic>.pdf in the public Downloads directory.
        menu(second, R.id.vpop, R.id.download);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) admin.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse("https://docs.example/voternew.php?epicno=DEF2345678&uid=TPP20200000"), request.getUri());
        assertEquals(Uri.fromFile(new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "DEF2345678.pdf")), request.getDestination());
    }
}
