// Stands in for the fingerprint RD service device app (package com.mantra.rdservice) that the
// Aadhaar screen calls with the intent in.gov.uidai.rdservice.fp.CAPTURE: it answers with
// PID_DATA, a PidData XML built from the PID_OPTIONS it gets. Random bytes take the place of the
// encrypted biometrics (Skey, Hmac, Data) and the device certificate a real device returns.
package com.mantra.rdservice;

import android.content.Intent;

import java.io.StringReader;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.StringJoiner;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public final class RdService {
    public static final String PACKAGE = "com.mantra.rdservice";
    private static final SecureRandom RANDOM = new SecureRandom();
    // this stand-in device's identity, fixed for the JVM's life like a plugged-in device's
    private static final String SERIAL = String.valueOf(1_000_000 + RANDOM.nextInt(9_000_000));
    private static final String SYSID = UUID.randomUUID().toString().replace("-", "").toUpperCase();
    private static final String DC = UUID.randomUUID().toString();
    private static final String MC = random(256);

    private RdService() {}

    /** The CAPTURE answer: an Intent holding PID_DATA for the capture Intent's PID_OPTIONS. */
    public static Intent answer(Intent capture) {
        return new Intent().putExtra("PID_DATA", capture(capture.getStringExtra("PID_OPTIONS")));
    }

    /** PID_DATA for PID_OPTIONS; Resp errCode "0" with fCount/fType from the options, else an error Resp. */
    public static String capture(String pidOptionsXml) {
        String err = "0", info = "Success", fCount = "0", fType = "0", type = "X";
        StringJoiner points = new StringJoiner(","), scores = new StringJoiner(",");
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder b = f.newDocumentBuilder();
            b.setErrorHandler(new DefaultHandler());   // reports by exception only, prints nothing
            Element opts = (Element) b.parse(new InputSource(new StringReader(pidOptionsXml)))
                    .getElementsByTagName("Opts").item(0);
            fCount = attr(opts.getAttribute("fCount"));
            fType = attr(opts.getAttribute("fType"));
            if (opts.getAttribute("format").equals("1")) type = "P";
            for (int i = Integer.parseInt(fCount); i > 0; i--) {
                points.add(String.valueOf(25 + RANDOM.nextInt(40)));
                scores.add(String.valueOf(60 + RANDOM.nextInt(40)));
            }
        } catch (Exception e) {   // includes missing Opts and a non-numeric fCount
            err = "1";
            info = "Invalid PID_OPTIONS";
        }
        String ts = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
        String ci = LocalDate.now().plusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        return "<PidData>"
                + "<Resp errCode=\"" + err + "\" errInfo=\"" + info + "\" fCount=\"" + fCount + "\" fType=\"" + fType
                + "\" nmPoints=\"" + points + "\" qScore=\"" + scores + "\"/>"
                + "<DeviceInfo dpId=\"STANDIN.DP\" rdsId=\"STANDIN.RDS.001\" rdsVer=\"1.0.0\" dc=\"" + DC
                + "\" mi=\"STANDIN-FP\" mc=\"" + MC + "\">"
                + "<additional_info><Param name=\"srno\" value=\"" + SERIAL + "\"/><Param name=\"sysid\" value=\"" + SYSID
                + "\"/><Param name=\"ts\" value=\"" + ts + "\"/></additional_info></DeviceInfo>"
                + "<Skey ci=\"" + ci + "\">" + random(256) + "</Skey>"
                + "<Hmac>" + random(48) + "</Hmac>"
                + "<Data type=\"" + type + "\">" + (err.equals("0") ? random(512) : "") + "</Data>"
                + "</PidData>";
    }

    private static String attr(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }
}
