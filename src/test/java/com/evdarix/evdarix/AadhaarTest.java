/*
 * Robolectric tests of the Aadhaar screens: the fingerprint capture form with its RD service round
 * trip, the finger-position grid, the language field, the web form, the list with its print and
 * delete menu, and the drawer entry for voter photos. Most tests go through openAadhaar, which
 * calls signInAdmin, can make a capture service resolvable, and opens the fragment through
 * open(R.id.advance_aadhar). A capture is driven by typing a number, pressing Capture, and feeding
 * a result for the started intent back through the admin activity's shadow. The first test also
 * checks that the auth XML the fragment signs verifies against the certificate in the app's
 * assets.
 */
package com.evdarix.evdarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mantra.rdservice.RdService;

import java.io.InputStream;
import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class AadhaarTest extends AppTestBase {
    @Test
    public void registeredNumberCapturesAndFillsTheSecondForm() throws Exception {
        // Set up before the fragment opens, so it is in place for the getaadhaardata request made
        // after the capture; the test reads that request back from relayed further down.
        relay("getaadhaardata", null, 0, null);
        AadhaarnewFragment f = openAadhaar("com.mantra.rdservice");
        View v = f.getView();
        // With one service resolvable, the spinner selects the stub's package and the status label
        // reports an attached device; finger count defaults to 1 and type to FIR.
        assertEquals(RdService.PACKAGE, ((Spinner) v.findViewById(R.id.s_rd_service)).getSelectedItem());
        assertEquals("attached device for capture", text(v, R.id.lblmassage));
        assertEquals("1", ((Spinner) v.findViewById(R.id.s_finger_count)).getSelectedItem());
        assertEquals("FIR", ((Spinner) v.findViewById(R.id.s_finger_type)).getSelectedItem());
        GridView grid = v.findViewById(R.id.gv_posh);
        // The grid has eleven finger positions. Cell 6 is RIGHT_INDEX, as both the posh check
        // below and the reuse test show, so clicking it makes that finger the requested one.
        assertEquals(11, grid.getAdapter().getCount());
        ((CheckBox) grid.getChildAt(6).findViewById(R.id.cb_posh)).performClick();

        Intent capture = capture(v, "234567890123");
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture.getAction());
        assertEquals(RdService.PACKAGE, capture.getPackage());
        // PID_OPTIONS is an XML string; its first Opts element carries pidVer and posh, the latter
        // naming the finger ticked in the grid.
        Element opts = (Element) parse(capture.getStringExtra("PID_OPTIONS")).getElementsByTagName("Opts").item(0);
        assertEquals("2.0", opts.getAttribute("pidVer"));
        assertEquals("RIGHT_INDEX", opts.getAttribute("posh"));

        // RdService.answer builds a PID_DATA reply from the capture intent, and receiveResult
        // delivers it with RESULT_OK as if the service had returned.
        Intent answer = RdService.answer(capture);
        shadowOf(admin).receiveResult(capture, Activity.RESULT_OK, answer);
        View form2 = v.findViewById(R.id.aaf2);
        // The second form appears only after the result is handled, so the test waits for it
        // before checking that the first form is hidden and the fields are filled.
        await(() -> form2.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v.findViewById(R.id.aaf1).getVisibility());
        assertEquals("234567890123", text(v, R.id.aanum));
        assertEquals("SURESH CHAUHAN", text(v, R.id.aanfname));
        assertEquals("10-10-1980", text(v, R.id.aadob));
        assertEquals("Male", text(v, R.id.aagender));
        assertEquals("21 NEHRU COLONY, JAIPUR, RAJASTHAN 302001", text(v, R.id.address));
        assertNotNull(((android.widget.ImageView) v.findViewById(R.id.aapic)).getDrawable());
        assertEquals(0, ShadowToast.shownToastCount());   // signing and the pid conversion raised nothing
        // the PID data posted keeps the device's values as the RD service gave them
        String posted = relayed.stream().filter(r -> r.contains("getaadhaardata")).findFirst().get();
        // Takes the value after the first pid= up to the next & and URL-decodes it; for a body
        // a=1&pid=%3CPid%3E&b=2 that gives <Pid>.
        String pid = URLDecoder.decode(posted.substring(posted.indexOf("pid=") + 4).split("&")[0], StandardCharsets.UTF_8);
        // Both documents are parsed the same namespace-aware way, and only the first DeviceInfo of
        // each is compared.
        Element device = (Element) parse(pid).getElementsByTagName("DeviceInfo").item(0);
        Element given = (Element) parse(answer.getStringExtra("PID_DATA")).getElementsByTagName("DeviceInfo").item(0);
        assertEquals(given.getAttribute("mc"), device.getAttribute("mc"));
        assertEquals(given.getAttribute("dc"), device.getAttribute("dc"));

        // the auth XML the fragment builds from this PID_DATA is signed with the assets keystore
        String signed = f.createAuthXMLRegistered(new Date(), answer.getStringExtra("PID_DATA"), "234567890123");
        // The certificate comes from the asset keystore read by keystoreCertificate, the one the
        // signed XML must verify against.
        X509Certificate cert = keystoreCertificate();
        assertTrue(validates(signed, cert));
        // Changing one digit of the uid attribute must make validation fail, which shows the uid
        // lies inside the signed content.
        assertFalse(validates(signed.replace("uid=\"234567890123\"", "uid=\"234567890124\""), cert));
    }

    @Test
    public void fingerGridCellsReusedOnScrollShowTheirOwnPosition() {
        // Cells are taken by child index, which equals the adapter position here because the grid
        // starts at position 0.
        GridView grid = openAadhaar("com.mantra.rdservice").getView().findViewById(R.id.gv_posh);
        View cell = grid.getChildAt(6);
        ((CheckBox) cell.findViewById(R.id.cb_posh)).performClick();
        // Passing the clicked cell 6 as convertView for position 7 imitates reuse on scroll: the
        // adapter must relabel it RIGHT_LITTLE and clear the tick instead of keeping cell 6's
        // state.
        CheckBox reused = grid.getAdapter().getView(7, cell, grid).findViewById(R.id.cb_posh);
        assertEquals("RIGHT_LITTLE", reused.getText().toString());
        assertFalse(reused.isChecked());
        // Rebinding position 6 into the view of child 0 must restore RIGHT_INDEX with its tick, so
        // the checked state is kept per position, not per view.
        CheckBox back = grid.getAdapter().getView(6, grid.getChildAt(0), grid).findViewById(R.id.cb_posh);
        assertEquals("RIGHT_INDEX", back.getText().toString());
        assertTrue(back.isChecked());
    }

    @Test
    public void unknownNumberShowsFingerNotMatch() throws Exception {
        View v = openAadhaar("com.mantra.rdservice").getView();
        // For this number a normal capture reply still ends in an AlertDialog whose message starts
        // with Finger Not Match, and the second form stays hidden.
        Intent capture = capture(v, "999999999999");
        shadowOf(admin).receiveResult(capture, Activity.RESULT_OK, RdService.answer(capture));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().startsWith("Finger Not Match"));
        assertEquals(View.GONE, v.findViewById(R.id.aaf2).getVisibility());
    }

    @Test
    public void cancelledScanAndShortNumber() throws Exception {
        View v = openAadhaar("com.mantra.rdservice").getView();
        EditText number = v.findViewById(R.id.aadharn);
        // Eleven digits are one short, so the click sets an error on the field and starts no
        // capture, as the null started activity confirms.
        number.setText("12345678901");
        v.findViewById(R.id.capturebtn).performClick();
        assertEquals("Please enter 12 digit aadhaar number", String.valueOf(number.getError()));
        assertNull(shadowOf(admin).getNextStartedActivityForResult());

        Intent capture = capture(v, "234567890123");
        // A cancelled scan returns no data intent; idling the main looper runs posted work before
        // the dialog is read.
        shadowOf(admin).receiveResult(capture, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Scan Failed/Aborted!", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void withoutTheRdServiceAsksToInstallIt() {
        // With no service registered for the INFO action, opening the fragment ends in a toast
        // asking to install the RD service.
        openAadhaar(null);
        assertEquals("Please install RD Service", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void languageFieldOffersTheLanguages() {
        AutoCompleteTextView lang = openAadhaar("com.mantra.rdservice").getView().findViewById(R.id.auto_language);
        // The field filters its adapter on the typed prefix; the test waits because filtering
        // finishes later, then expects Hindi as the only match for Hi.
        lang.setText("Hi");
        await(() -> lang.getAdapter().getCount() == 1);
        assertEquals("Hindi", lang.getAdapter().getItem(0));
    }

    @Test
    public void webFormLoadsThePageForTheUid() {
        signInAdmin();
        WebView web = open(R.id.advance_aadhar1).findViewById(R.id.aadhaarview1);
        // The page is loaded with the signed-in admin's uid as a query parameter, and JavaScript
        // must be enabled on the view.
        assertEquals("https://portal.example/admin/pages/aadhaarnewapp.php?uid=TPP20200000", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void listShowsRowsPrintsAndDeletes() {
        signInAdmin();
        RecyclerView list = open(R.id.aadhar_list).findViewById(R.id.alist);
        // The adapter is attached and rows laid out only after the list data arrives, so the test
        // waits for both before reading the first row.
        await(() -> list.getAdapter() != null && list.getChildCount() == 2);
        View row = list.getChildAt(0);
        assertEquals("456789012345", text(row, R.id.aadhar));
        assertEquals("MANOJ TIWARI", text(row, R.id.name));

        // The row's overflow button shows a popup; the test calls its click listener directly,
        // first with the print item, then with delete.
        row.findViewById(R.id.apop).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.print));
        Intent print = shadowOf(admin).getNextStartedActivity();
        // The space in the name is percent-encoded as %20; the print activity must load exactly
        // this URL from its url extra.
        String url = "https://service.example/admin/pages/aaprintapp.php?aadhaarno=456789012345&name=MANOJ%20TIWARI";
        assertEquals(url, print.getStringExtra("url"));
        Aadhaarprint page = Robolectric.buildActivity(Aadhaarprint.class, print).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.aadhaarview)).getLastLoadedUrl());

        // In this flow delete only shows a toast naming the number, and the test checks just that
        // text.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
        assertEquals("this delete aadhaar no is :-456789012345", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voterPhotoOpensFromTheDrawer() {
        signInAdmin();
        open(R.id.advance_photo);
        Fragment f = current();
        // The drawer entry must put a VoterphotoFragment in place with its view shown.
        assertTrue(f instanceof VoterphotoFragment);
        assertTrue(f.getView().isShown());
    }

    private AadhaarnewFragment openAadhaar(String rdPackage) {
        signInAdmin();
        // A null package skips registration, so nothing answers the INFO intent, which is how the
        // install prompt is reached.
        if (rdPackage != null) {
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = rdPackage;
            // Activity and application package fields are filled so the entry resolved for the
            // INFO intent looks like an installed app's activity.
            ri.activityInfo.name = rdPackage + ".RDServiceActivity";
            ri.activityInfo.applicationInfo = new ApplicationInfo();
            ri.activityInfo.applicationInfo.packageName = rdPackage;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent("in.gov.uidai.rdservice.fp.INFO"), ri);
        }
        open(R.id.advance_aadhar);
        return (AadhaarnewFragment) current();
    }

    /** Types the number, presses Capture and returns the intent sent to the RD service. */
    private Intent capture(View v, String number) {
        ((EditText) v.findViewById(R.id.aadharn)).setText(number);
        v.findViewById(R.id.capturebtn).performClick();
        // Taking the started intent removes it from the shadow's queue, so each call returns the
        // next capture request.
        return shadowOf(admin).getNextStartedActivityForResult().intent;
    }

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets validates find the Signature element by its XML-DSig namespace
        // and lets the signature be checked over the DOM.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    private static X509Certificate keystoreCertificate() throws Exception {
        // Loads the PKCS#12 keystore from the app's assets, closing the stream after loading, and
        // returns the certificate stored under the alias signing.
        KeyStore ks = KeyStore.getInstance("pkcs12");
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("signing.p12")) {
            ks.load(in, "changeit".toCharArray());
        }
        return (X509Certificate) ks.getCertificate("signing");
    }

    private static boolean validates(String signedXml, X509Certificate cert) throws Exception {
        Document doc = parse(signedXml);
        // Only the first Signature element is checked; validate checks the signature value with
        // the certificate's public key and every referenced digest, so any change to signed
        // content returns false.
        Element sig = (Element) doc.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature").item(0);
        DOMValidateContext ctx = new DOMValidateContext(cert.getPublicKey(), sig);
        return XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(ctx).validate(ctx);
    }
}
