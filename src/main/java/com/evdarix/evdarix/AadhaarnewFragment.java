/*
 * Drives a fingerprint capture through an installed RD service app and sends the captured PID XML,
 * with the typed Aadhaar number, to a remote endpoint that answers with identity details shown in
 * a second panel. onCreateView wires the spinners, the position grid and the language list, and
 * fills the RD service spinner from scanRdService. The capture button checks the number and calls
 * StartSyncCapture, which loads uidPrefs, builds PidOptions XML and starts the capture with
 * request code 2. onActivityResult routes the returned PID_DATA to authenticateRegistered, which
 * builds a signed Auth XML, and to convertalldata, which rebuilds the PID XML and posts it through
 * loaddata. uidPrefs, selectedPositions, progressDialog and requestQueue are fields shared across
 * these steps.
 */
package com.evdarix.evdarix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Fragment holding the capture form (panel aaf1) and the result panel (aaf2); its fields are bound
 * in onCreateView and used by the capture, parse and network steps.
 */
public class AadhaarnewFragment extends Fragment {

    TextView mylog, lblMessage, capturebtn;
    /**
     * sRDService lists RD package names, sFingerCount supplies the fCount value and sFingerType's
     * selected position supplies fType.
     */
    Spinner sFingerCount, sFingerType, sRDService;
    /**
     * aaf1 is shown while capturing and aaf2 holds the decoded identity; loaddata swaps their
     * visibility on a 200 reply.
     */
    LinearLayout aaf1, aaf2;
    AutoCompleteTextView auto_language;
    /**
     * aadhaar is the typed number read by the capture check, authenticateRegistered and the POST
     * parameters; aanum, aanfname, aadob, aagender and address are filled from the server reply.
     */
    EditText aanum, aanfname, aadob, aagender, namehi, dobhi, aagenderl, address, addressl, aadhaar;
    CircularImageView aapic;
    String bionc;
    Button compsubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // progressDialog is created here, so loaddata depends on onCreateView having run before
        // any capture result arrives.
        View view = inflater.inflate(R.layout.fragment_aadhaarnew, container, false);
        capturebtn = view.findViewById(R.id.capturebtn);
        aadhaar = view.findViewById(R.id.aadharn);
        lblMessage = view.findViewById(R.id.lblmassage);
        sRDService = view.findViewById(R.id.s_rd_service);
        sFingerCount = view.findViewById(R.id.s_finger_count);
        sFingerType = view.findViewById(R.id.s_finger_type);
        mylog = view.findViewById(R.id.mylname);
        progressDialog = new ProgressDialog(getContext());
        aaf1 = view.findViewById(R.id.aaf1);
        aaf2 = view.findViewById(R.id.aaf2);
        auto_language = view.findViewById(R.id.auto_language);
        aapic = view.findViewById(R.id.aapic);
        aanum = view.findViewById(R.id.aanum);
        gvPosh = view.findViewById(R.id.gv_posh);
        aanfname = view.findViewById(R.id.aanfname);
        namehi = view.findViewById(R.id.namehi);
        aadob = view.findViewById(R.id.aadob);
        dobhi = view.findViewById(R.id.dobhi);
        aagender = view.findViewById(R.id.aagender);
        aagenderl = view.findViewById(R.id.aagenderl);
        address = view.findViewById(R.id.address);
        addressl = view.findViewById(R.id.addresslocal);

        ArrayAdapter<String> adapterfinger = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.fingerCount));
        sFingerCount.setAdapter(adapterfinger);
        // The selected string is parsed as an int in createPidOptXML and buildSignedXml, so the
        // fingerCount array must contain only numeric entries.
        sFingerCount.setSelection(0);

        ArrayAdapter<String> adapterfingertype = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.fingerType));
        sFingerType.setAdapter(adapterfingertype);
        // Position 1 is preselected, so a capture with no change sends fType "1" from
        // createPidOptXML.
        sFingerType.setSelection(1);

        // The adapter is handed the same selectedPositions list that createPidOptXML later joins
        // into the posh attribute.
        PoshAdapter poshAdapter = new PoshAdapter(getContext(), getResources().getStringArray(R.array.posh), selectedPositions);
        gvPosh.setAdapter(poshAdapter);

        gvPosh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexes the posh array by grid position, which relies on the grid showing that
                // same array in the same order.
                String[] values = getResources().getStringArray(R.array.posh);
                Toast.makeText(getActivity(), "You Clicked at " + values[i], Toast.LENGTH_SHORT).show();

            }
        });
        // items is a field initialised at construction, so it already holds the language names
        // when this adapter is built.
        auto_language.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.language, items));
        auto_language.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();

                Toast.makeText(getActivity(), "items" + item, Toast.LENGTH_SHORT).show();

            }
        });
        // Runs before either click listener is set, so sRDService already has its entries by the
        // time a tap reads getSelectedItem.
        scanRdService();

        // A View keeps only one click listener, so the setOnClickListener call that follows
        // replaces this one and a tap runs the capture path, not this info request.
        capturebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String selectedRdPackage = sRDService.getSelectedItem().toString();
                    Intent rdServiceIntent = new Intent(UIDAIConstant.RD_SERVICE_INFO, null);
                    rdServiceIntent.setPackage(selectedRdPackage);
                    // Request code 100 falls in the range that onActivityResult treats as an RD
                    // service info reply (any code of 100 or more).
                    getActivity().startActivityForResult(rdServiceIntent, 100);

                } catch (Exception ex)
                {
                    showMsgDialog("EXCEPTION- " + ex.getMessage(), "EXCEPTION");

                }


            }
        });
        capturebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // length() counts characters, so any entry of 12 or more characters passes;
                // "12345" sets the field error and no capture starts.
                if (aadhaar.length()< 12)
                    {
                    aadhaar.setError("Please enter 12 digit aadhaar number");
                }else
                    {
                    StartSyncCapture();

                }


            }
        });

        return  view;
    }

    /**
     * Asks the package manager for every activity that handles the RD info action and puts their
     * package names into the RD service spinner.
     */
    private void scanRdService() {
        PackageManager packageManager = getContext().getPackageManager();
        Intent rdServiceIntent = new Intent(UIDAIConstant.RD_SERVICE_INFO, null);
        List<ResolveInfo> availableRDServices = packageManager.queryIntentActivities(rdServiceIntent, 0);
        if (availableRDServices != null) {
            boolean isExternal = false;
            List<String> rdServiceList = new ArrayList<>();
            for (ResolveInfo ri : availableRDServices) {

                // Each matching package name goes into the list before the check, so the package
                // that stops the loop is the last entry the spinner shows.
                String tmpPackName = ri.activityInfo.applicationInfo.packageName.trim();
                rdServiceList.add(tmpPackName);

                // A substring match; the first package whose name contains the constant ends the
                // loop, so packages the query returns after it never reach the spinner.
                if (tmpPackName.contains(UIDAIConstant.RD_SERVICE_PACKAGE_NAME)) {
                    isExternal = true;
                    break;
                }

            }
            // When no name matched, the list still holds every package found; when the query
            // returned none, the spinner is empty and the later getSelectedItem().toString()
            // throws, which StartSyncCapture catches.
            if (!isExternal) {
                Toast toast = Toast.makeText(getContext(), "Please install RD Service", Toast.LENGTH_LONG);
                toast.show();
            } else {
                // Goes through lblMessage.post so the label is set on the main thread.
                SetTextOnUIThread("attached device for capture");

            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, rdServiceList);
            sRDService.setAdapter(dataAdapter);
            sRDService.setSelection(0);

        }
    }

    /**
     * Loads the auth properties, builds the PID options and starts the RD capture activity for the
     * chosen package.
     */
    private void StartSyncCapture() {
        try {
            // uidPrefs is reloaded on every capture; createPidOptXML, authenticateRegistered and
            // buildSignedXml all read it, so it must be set before them.
            uidPrefs = FileUtil.loadPreferences(getContext(), UIDAIConstant.FILE_AUTH_PROPERTY);
            String selectedRdPackage = sRDService.getSelectedItem().toString();
            Intent in = new Intent(UIDAIConstant.RD_SERVICE_CAPTURE, null);
            String pidOptions = createPidOptXML();
            // createPidOptXML returns null after a finger count mismatch or an exception, and then
            // no capture is launched.
            if (pidOptions != null) {
                in.putExtra(UIDAIConstant.TAG_RD_PID_OPTIONS, pidOptions);
                in.setPackage(selectedRdPackage);
                // Started from the fragment with code 2, which is the branch in onActivityResult
                // that handles PID_DATA.
                startActivityForResult(in, 2);

            }

        } catch (Exception ex) {
            // Any failure in this block, such as an empty RD spinner, ends here as a short toast
            // of the exception message.
            Toast.makeText(getContext(),ex.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches RD service results by request code; results carrying no Intent never reach
     * super.onActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (data != null) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK) {
                // Checked before the exact codes, so every code of 100 or more is read as an info
                // reply with RD_SERVICE_INFO and DEVICE_INFO extras.
                if (requestCode >= 100) {
                    String rd_info = data.getStringExtra("RD_SERVICE_INFO");
                    if (rd_info != null)
                        showMsgDialog(rd_info, "RD SERVICE INFO XML");
                    else
                        showMsgDialog("NULL STRING RETURNED", "RD SERVICE INFO XML");
                    // Both dialogs are shown in turn, so the device info dialog opens on top of
                    // the service info one.
                    String dev_info = data.getStringExtra("DEVICE_INFO");
                    if (dev_info != null)
                        showMsgDialog(dev_info, "DEVICE INFO XML");
                    else
                        showMsgDialog("NULL STRING RETURNED", "DEVICE INFO XML");
                } else if (requestCode == 2) {
                    // PID_DATA holds the capture XML returned by the RD service.
                    String pid = data.getStringExtra("PID_DATA");
                    if (pid != null) {
                        // Called first, it only builds the signed Auth XML; the server request
                        // starts from convertalldata.
                        authenticateRegistered(pid);

                        convertalldata(pid);
                    } else
                        showMsgDialog("NULL STRING RETURNED", "PID DATA XML");
                } else if (requestCode == 13) {
                    String result = data.getStringExtra("CLAIM");
                    if (result != null)
                        showMsgDialog(result, "INTERFACE CLAIM RESULT");
                } else if (requestCode == 14) {
                    String result = data.getStringExtra("RELEASE");
                    if (result != null)
                        showMsgDialog(result, "INTERFACE RELEASE RESULT");
                } else if (requestCode == 15) {
                    String result = data.getStringExtra("SET_REG");
                    if (result != null)
                        showMsgDialog(result, "REGISTRATION FLAG SET RESULT");
                } else if (requestCode == 16) {
                    String result = data.getStringExtra("GET_REG");
                    if (result != null)
                        showMsgDialog(result, "REGISTRATION FLAG GET RESULT");
                } else if (requestCode == 17) {
                    String result = data.getStringExtra("REVOKEREG");
                    if (result != null)
                        showMsgDialog(result, "REGISTRATION FLAG REVOKE RESULT");
                } else if (requestCode == 19) {
                    String result = data.getStringExtra("SETLINKS");
                    if (result != null)
                        showMsgDialog(result, "SET LINK RESULT");
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showMsgDialog("Scan Failed/Aborted!", "CAPTURE RESULT");
            }
        } else if (requestCode == 3) {
            try {
                showMsgDialog("No change in setting!", "Message");
            } catch (Exception ex) {

                showMsgDialog("Error:-" + ex.getMessage(), "EXCEPTION");
                ex.printStackTrace();
            }
        } else {
            // Any other code with no returned Intent is reported as missing data or an aborted
            // scan, depending on the result code.
            if (resultCode == Activity.RESULT_OK) {
                showMsgDialog("Scan Data Missing!", "Message");
            } else if (resultCode == Activity.RESULT_CANCELED)
                showMsgDialog("Scan Failed/Aborted!", "Message");
        }
    }


    /**
     * Reparses the capture XML, copies out each field it needs and writes them into a fixed
     * PidData string, which is passed to loaddata and returned; on any exception it toasts and
     * returns null without sending anything.
     */
    private String convertalldata(String pid) {
        String allpid = null;
        try {
            // getBytes() uses the platform default charset to turn the XML text into bytes for the
            // parser.
            InputStream in_s = new ByteArrayInputStream(pid.getBytes());
            DocumentBuilderFactory dbf = DocumentBuilderFactory
                    .newInstance();
            // parse the byte array as a normal XML file
            dbf.setIgnoringComments(true);
            DocumentBuilder db = dbf.newDocumentBuilder();

            Document doc = db.parse(in_s);
            // If the XML has no Resp element, item(0) is null and the next attribute read throws,
            // which lands in the catch below.
            Node resp = doc.getElementsByTagName("Resp").item(0);
            Node param1 = doc.getElementsByTagName("Param").item(0);
            Node param2 = doc.getElementsByTagName("Param").item(1);
            // The first three Param elements are read by position as srno, sysid and ts, so their
            // order in the device XML decides which value gets which name.
            Node param3 = doc.getElementsByTagName("Param").item(2);
            String errcode = resp.getAttributes().getNamedItem("errCode").getTextContent();

            // errInfo is written as this fixed text whatever the device reported; errCode is
            // copied as received.
            String errinfo = "Success";
            String nmpoints = resp.getAttributes().getNamedItem("nmPoints").getTextContent();
            String fcount = resp.getAttributes().getNamedItem("fCount").getTextContent();
            String ftype = resp.getAttributes().getNamedItem("fType").getTextContent();
            String qscore = resp.getAttributes().getNamedItem("qScore").getTextContent();
            Node deviceInfo = doc.getElementsByTagName("DeviceInfo").item(0);
            String dpId = deviceInfo.getAttributes().getNamedItem("dpId").getTextContent();
            String rdsId = deviceInfo.getAttributes().getNamedItem("rdsId").getTextContent();
            String rdsVer = deviceInfo.getAttributes().getNamedItem("rdsVer").getTextContent();
            String dc = deviceInfo.getAttributes().getNamedItem("dc").getTextContent();
            String mi = deviceInfo.getAttributes().getNamedItem("mi").getTextContent();
            String mc = deviceInfo.getAttributes().getNamedItem("mc").getTextContent();
            String pdata = doc.getElementsByTagName("Data").item(0).getTextContent();
            String pdatatype = doc.getElementsByTagName("Data").item(0).getAttributes().getNamedItem("type").getTextContent();
            String pskey = doc.getElementsByTagName("Skey").item(0).getTextContent();
            String pskeyci = doc.getElementsByTagName("Skey").item(0).getAttributes().getNamedItem("ci").getTextContent();
            String phmac = doc.getElementsByTagName("Hmac").item(0).getTextContent();

            // getNamedItem returns null when an attribute is absent, so a missing value attribute
            // throws and stops the whole rebuild.
            String srno = param1.getAttributes().getNamedItem("value").getTextContent();
            String sysid = param2.getAttributes().getNamedItem("value").getTextContent();
            String ts = param3.getAttributes().getNamedItem("value").getTextContent();
            allpid = "<?xml version=\""+ "1.0" + "\"?>"+"<PidData> <Resp errCode=" + "\"" + errcode + "\"" + " errInfo=" + "\"" + errinfo + "\"" + " fCount=" + "\"" + fcount + "\"" + " fType=" + "\"" + ftype + "\"" + " nmPoints=" + "\"" + nmpoints + "\"" + " qScore=" + "\"" + qscore + "\"" + "/>" + "<DeviceInfo dpId=" + "\"" + dpId + "\"" + " rdsId=" + "\"" + rdsId + "\"" + " rdsVer=" + "\"" + rdsVer + "\"" + " mi=" + "\"" + mi + "\"" + " mc=" + "\"" + mc + "\"" + " dc=" + "\"" + dc + "\"" + ">" + "<additional_info>" + "<Param name=\"srno\" value=" + "\"" + srno + "\"" + " />" + "<Param name=\"sysid\" value=" + "\"" +sysid + "\""+ " />" + "<Param name=\"ts\" value=" + "\"" + ts + "\""+ " />" + "</additional_info></DeviceInfo>" + "<Skey ci=" + "\"" + pskeyci + "\"" + ">" + pskey + "</Skey>" + "<Hmac>" + phmac + "</Hmac>" + " " +
                    " <Data type=" + "\"" + pdatatype + "\"" + ">" + pdata + "</Data>" + "</PidData>";

            // Only reached when every read above succeeded, so a server request is never sent with
            // a half-built string.
            loaddata(allpid);
        } catch (Exception ex) {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return allpid;


    }
    /**
     * Builds the signed Auth XML for the typed number and an auth URL from the properties.
     */
    protected void authenticateRegistered(String pidDataXml)
    {
        String  xmlHeader = "<?xml+version=\""+ "1.0" + "\"?>";

        try
        {
            // The number is read from the field again here, not taken from the click check.
            String uid = aadhaar.getText().toString().trim();
            String authXml = createAuthXMLRegistered(new Date(), pidDataXml, uid);
            String  fdata = null;
            // Path pieces are authServerUrl, auaCode, the first digit, the second digit and
            // asaLicenseKey; for "987654321098" the middle reads "/9/8/". substring needs at least
            // two characters or it throws into the catch.
            String authServerUrl = uidPrefs.getProperty("authServerUrl") + uidPrefs.getProperty("auaCode") + "/" + uid.substring(0, 1) + "/" + (uid.substring(1, 2)) + "/" + uidPrefs.getProperty("asaLicenseKey");
            if (authXml != null)
            {
                fdata = xmlHeader+pidDataXml;

            }
        }catch (Exception ex)
        {
            Toast.makeText(getContext(),ex.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Parses the PID XML and, only when Resp has errCode "0", hands the parsed document to
     * buildSignedXml; otherwise it toasts errInfo and returns null.
     */
    public String createAuthXMLRegistered(Date hmacCreateDate, String pidDataXML, String uid) throws IOException {
        String signedAuthXML = null;
        InputStream in_s = null;
        try {

            in_s = new ByteArrayInputStream(pidDataXML.getBytes());
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // parse the byte array as a normal XML file
            dbf.setIgnoringComments(true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(in_s);
            Node name = doc.getElementsByTagName("Resp").item(0);
            String errcode = name.getAttributes().getNamedItem("errCode").getTextContent();
            // errCode is compared as text, so only the exact string "0" counts as a good capture.
            if (errcode.equals("0"))
            {
                signedAuthXML = buildSignedXml(hmacCreateDate, doc, uid);

            }
            else
            {
                Toast.makeText(getContext(), name.getAttributes().getNamedItem("errInfo").getTextContent(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex)
        {
            Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            // Runs on success and on failure, so the byte stream is always closed.
            if (in_s != null) {
                in_s.close();
            }
        }
        return signedAuthXML;
    }

    /**
     * Copies Data, Skey, Hmac and DeviceInfo values from the parsed PID document into a new Auth
     * document, serialises it and signs it with a key from a PKCS12 keystore in the app assets;
     * any exception toasts and yields null.
     */
    private String buildSignedXml(Date hmacCreateDate, Document nodes, String uid) throws IOException {

        InputStream keyStoreStream = null;
        String signedAuthXML = null;
        try {
            String data = nodes.getElementsByTagName("Data").item(0).getTextContent();
            String type = nodes.getElementsByTagName("Data").item(0).getAttributes().getNamedItem("type").getTextContent();
            String skey = nodes.getElementsByTagName("Skey").item(0).getTextContent();
            String ci = nodes.getElementsByTagName("Skey").item(0).getAttributes().getNamedItem("ci").getTextContent();
            String hmac = nodes.getElementsByTagName("Hmac").item(0).getTextContent();
            Node deviceInfo = nodes.getElementsByTagName("DeviceInfo").item(0);
            String dpId = deviceInfo.getAttributes().getNamedItem("dpId").getTextContent();
            String rdsId = deviceInfo.getAttributes().getNamedItem("rdsId").getTextContent();
            String rdsVer = deviceInfo.getAttributes().getNamedItem("rdsVer").getTextContent();
            String dc = deviceInfo.getAttributes().getNamedItem("dc").getTextContent();
            String mi = deviceInfo.getAttributes().getNamedItem("mi").getTextContent();
            String mc = deviceInfo.getAttributes().getNamedItem("mc").getTextContent();

            String skeyValue = skey.replaceAll(" ", "\n");
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Namespace awareness is set on this factory before the builder is made; setting it
            // afterwards would not affect this builder.
            dbf.setNamespaceAware(true);

            DocumentBuilder docBuilder = dbf.newDocumentBuilder();

            // root elements
            Document doc = docBuilder.newDocument();
            doc.setXmlStandalone(true);

            // Auth element
            Element rootElement = doc.createElement("Auth");
            doc.appendChild(rootElement);

            // Attr of Auth (xmlns)
            Attr attrType = doc.createAttribute("xmlns");
            // The xmlns value is set as a plain attribute on Auth.
            attrType.setValue("http://www.uidai.gov.in/authentication/uid-auth-request/2.0");
            rootElement.setAttributeNode(attrType);

            // Attr of Auth (ac)
            attrType = doc.createAttribute("ac");
            // ac, lk, sa and ver come from uidPrefs, so a missing property leaves that attribute's
            // value null.
            attrType.setValue(uidPrefs.getProperty("auaCode"));
            rootElement.setAttributeNode(attrType);

            // Attr of Auth (rc)
            attrType = doc.createAttribute("rc");
            attrType.setValue("Y");
            rootElement.setAttributeNode(attrType);

            // Attr of Auth (lk)
            attrType = doc.createAttribute("lk");
            attrType.setValue(uidPrefs.getProperty("auaLicenseKey"));
            rootElement.setAttributeNode(attrType);

            // Attr of Auth (sa)
            attrType = doc.createAttribute("sa");
            attrType.setValue(uidPrefs.getProperty("sa"));
            rootElement.setAttributeNode(attrType);

            // Attr of Auth (tid)
            attrType = doc.createAttribute("tid");
            // tid starts empty and becomes "registered" only when the chosen finger count is above
            // zero.
            attrType.setValue("");

            // The spinner text is parsed here; a non-numeric entry throws and the whole method
            // returns null through the catch.
            if (Integer.parseInt(String.valueOf(sFingerCount.getSelectedItem())) > 0) {
                attrType.setValue("registered");
            }
            rootElement.setAttributeNode(attrType);

            // Attr of Auth (txn)
            attrType = doc.createAttribute("txn");
            // txn is the capture time as 17 digits: 4 for the year, 2 each for month, day, hour,
            // minute and second, and 3 for milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
            String date = sdf.format(hmacCreateDate);
            attrType.setValue(date);
            rootElement.setAttributeNode(attrType);

            // Attr of Auth (uid)
            attrType = doc.createAttribute("uid");
            attrType.setValue(uid);
            rootElement.setAttributeNode(attrType);

            // Attr of Auth (ver)
            attrType = doc.createAttribute("ver");
            attrType.setValue(uidPrefs.getProperty("authVersion"));
            rootElement.setAttributeNode(attrType);

            // Uses element
            rootElement.appendChild(getUsesElement(doc));

            // Meta element
            rootElement.appendChild(getMetaElement(doc, dc, mi, mc, rdsId, rdsVer, dpId));

            // Skey element
            rootElement.appendChild(getSKeyElement(doc, ci, skeyValue));

            // Data element
            rootElement.appendChild(getDataElement(doc, type, data));

            // Hmac element
            rootElement.appendChild(getHmacElement(doc, hmac));

            // serialize the document to a string
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            DOMSource source = new DOMSource(doc);

            StringWriter writer = new StringWriter();
            StreamResult result = new StreamResult(writer);
            transformer.transform(source, result);
            // Line breaks are stripped from the whole serialised text before signing, so the
            // signed text is one line.
            String tmpAuthXml = writer.getBuffer().toString().replaceAll("[\n\r]", "");
            // Turns escaped angle brackets from text content back into literal characters before
            // the text is signed.
            tmpAuthXml = tmpAuthXml.replaceAll("&lt;", "<").replaceAll("&gt;", ">");

            // sign with the key from the PKCS12 keystore in assets
            char[] KEYSTORE_PASSWORD = uidPrefs.getProperty("signaturePassword").toCharArray();
            String CERTIFICATE_ALIAS = uidPrefs.getProperty("signatureAlias");
            KeyStore keyStore = KeyStore.getInstance("pkcs12");
            // The stream is kept in keyStoreStream so the finally block can close it whether
            // loading succeeds or not.
            keyStoreStream = getContext().getAssets().open(uidPrefs.getProperty("signKeyStore"));
            keyStore.load(keyStoreStream, KEYSTORE_PASSWORD);
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(CERTIFICATE_ALIAS, KEYSTORE_PASSWORD);
            X509Certificate cert = (X509Certificate) keyStore.getCertificate(CERTIFICATE_ALIAS);
            // The signed text is returned to createAuthXMLRegistered.
            signedAuthXML = XmlSigner.generateXmlSignature(tmpAuthXml, privateKey, cert);

        } catch (Exception ex) {
            Toast.makeText(getContext(),ex.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            if (keyStoreStream != null) {
                keyStoreStream.close();

            }
        }
        return signedAuthXML;
    }

    /**
     * Wraps the HMAC text from the capture in an Hmac element.
     */
    private Node getHmacElement(Document doc, String hmac) {
        Element hmacElement = doc.createElement("Hmac");
        hmacElement.setTextContent(hmac);
        return hmacElement;
    }

    /**
     * Builds the Data element with the capture's type attribute and its text unchanged.
     */
    private Node getDataElement(Document doc, String type, String data) {
        Element dataElement = doc.createElement("Data");
        Attr attrType = doc.createAttribute("type");
        attrType.setValue(type);
        dataElement.setAttributeNode(attrType);
        dataElement.setTextContent(data);
        return dataElement;
    }

    /**
     * Builds the Skey element with the ci attribute and the session key text given by the caller.
     */
    private Element getSKeyElement(Document doc, String ci, String encryptedData) {
        Element skeyElement = doc.createElement("Skey");
        Attr attrType = doc.createAttribute("ci");
        attrType.setValue(ci);
        skeyElement.setAttributeNode(attrType);
        skeyElement.setTextContent(encryptedData);
        return skeyElement;
    }

    /**
     * Copies the six device attributes from DeviceInfo onto a Meta element in the order dc, mi,
     * mc, rdsId, rdsVer, dpId.
     */
    private Element getMetaElement(Document doc, String dc, String mi, String mc, String rdsId, String rdsVer, String dpId) {
        Element metaElement = doc.createElement("Meta");
        Attr attrType = doc.createAttribute("dc");
        attrType.setValue(dc);
        metaElement.setAttributeNode(attrType);
        attrType = doc.createAttribute("mi");
        attrType.setValue(mi);
        metaElement.setAttributeNode(attrType);
        attrType = doc.createAttribute("mc");
        attrType.setValue(mc);
        metaElement.setAttributeNode(attrType);
        attrType = doc.createAttribute("rdsId");
        attrType.setValue(rdsId);
        metaElement.setAttributeNode(attrType);
        attrType = doc.createAttribute("rdsVer");
        attrType.setValue(rdsVer);
        metaElement.setAttributeNode(attrType);
        attrType = doc.createAttribute("dpId");
        attrType.setValue(dpId);
        metaElement.setAttributeNode(attrType);
        return metaElement;
    }

    /**
     * Builds a Uses element with fixed flags: bio "y", bt "UK" and "n" for otp, pa, pfa, pi and
     * pin; no input changes them.
     */
    private Element getUsesElement(Document doc) {
        Element element_uses = doc.createElement("Uses");
        String pi, pa, pfa, bio, bt, pin, otp;

        bio = "y";
        otp = "n";
        pi = "n";
        pa = "n";
        pin = "n";
        pfa = "n";
        bt = "UK";
        Attr attrType = doc.createAttribute("bio");
        attrType.setValue(bio);
        element_uses.setAttributeNode(attrType);
        attrType = doc.createAttribute("bt");
        attrType.setValue(bt);
        element_uses.setAttributeNode(attrType);
        attrType = doc.createAttribute("otp");
        attrType.setValue(otp);
        element_uses.setAttributeNode(attrType);
        attrType = doc.createAttribute("pa");
        attrType.setValue(pa);
        element_uses.setAttributeNode(attrType);
        attrType = doc.createAttribute("pfa");
        attrType.setValue(pfa);
        element_uses.setAttributeNode(attrType);
        attrType = doc.createAttribute("pi");
        attrType.setValue(pi);

        element_uses.setAttributeNode(attrType);
        attrType = doc.createAttribute("pin");
        attrType.setValue(pin);
        element_uses.setAttributeNode(attrType);
        return element_uses;
    }

    ProgressDialog progressDialog;

    private Thread mUiThread;
    /**
     * Endpoint that loaddata posts the uid and rebuilt PID XML to.
     */
    private static final String myurl = "https://portal.example/getaadhaardata.php";
    /**
     * Shown as suggestions in auto_language; picking one only shows a toast.
     */
    String[] items = new String[] {"Hindi", "Punjabi", "Gujrati", "Marathi","Tamil","Kannada","Bengali","Telugu", "Sindhi", "Oriya"};


    /**
     * Builds the PidOptions XML sent to the RD service, or returns null when ticked positions do
     * not match the finger count or building fails.
     */
    private String createPidOptXML()
    {
        String pidOptionXml = null;
        try{
            String posh = "";
            // the finger type's position in its list is its code (0 FMR, 1 FIR, 2 both)
            String ftype = String.valueOf(sFingerType.getSelectedItemPosition());
            // Timeout and env are fixed strings sent unchanged in the Opts element.
            String timeout = "20000";
            String enviro = "P";

            String fcount = sFingerCount.getSelectedItem().toString();
            // The count must be numeric; parseInt throws otherwise, and the catch shows an
            // exception dialog and returns null.
            int selected = Integer.parseInt(fcount);
            int selcount =selectedPositions.size();
            // positions are optional; when some are ticked, their number must be the finger count
            if (selcount > 0 && selected != selcount){
                Toast.makeText(getContext(),"Finger Count Doesn't Match With Selected Positions" ,Toast.LENGTH_SHORT).show();

            }
            else
                {
                // Joins the ticked positions with commas and no trailing comma: ["A", "B"] gives
                // "A,B", and no ticks give an empty posh.
                for (int i = 0; i < selcount; ++i) {
                    posh = posh.concat(selectedPositions.get(i));

                    if (i < selcount - 1) {
                        posh = posh.concat(",");
                    }
                }
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                dbf.setNamespaceAware(true);

                DocumentBuilder docBuilder = dbf.newDocumentBuilder();

                // root elements
                Document doc = docBuilder.newDocument();
                doc.setXmlStandalone(true);

                // root element
                Element rootElement = doc.createElement("PidOptions");
                doc.appendChild(rootElement);

                // Attr ver of PidOptions (ver)
                Attr attr = doc.createAttribute("ver");
                attr.setValue("1.0");
                rootElement.setAttributeNode(attr);

                // Opts element
                Element optsElement = doc.createElement("Opts");
                rootElement.appendChild(optsElement);

                attr = doc.createAttribute("fCount");
                attr.setValue(fcount);
                optsElement.setAttributeNode(attr);

                attr = doc.createAttribute("env");
                attr.setValue(enviro);
                optsElement.setAttributeNode(attr);

                attr = doc.createAttribute("fType");
                attr.setValue(ftype);
                optsElement.setAttributeNode(attr);

                attr = doc.createAttribute("format");
                attr.setValue("0");
                optsElement.setAttributeNode(attr);

                attr = doc.createAttribute("pidVer");
                // pidVer comes from uidPrefs, which StartSyncCapture loads just before calling
                // this method.
                attr.setValue(uidPrefs.getProperty("pidVersion"));
                optsElement.setAttributeNode(attr);

                attr = doc.createAttribute("timeout");
                attr.setValue(timeout);
                optsElement.setAttributeNode(attr);

                attr = doc.createAttribute("posh");
                attr.setValue(posh);
                optsElement.setAttributeNode(attr);
                // CustOpts element
                Element customOpts = doc.createElement("CustOpts");
                rootElement.appendChild(customOpts);

                // The empty Demo element is appended directly under PidOptions, as a sibling of
                // CustOpts.
                Element customOpt = doc.createElement("Demo");
                customOpt.setTextContent("");
                rootElement.appendChild(customOpt);

                // serialize the document to a string
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                Transformer transformer = transformerFactory.newTransformer();
                // Marks the XML declaration standalone, matching setXmlStandalone on the document.
                transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");
                DOMSource source = new DOMSource(doc);
                StringWriter writer = new StringWriter();
                StreamResult result = new StreamResult(writer);
                transformer.transform(source, result);
                // Line breaks are removed so the options go to the RD service as a single line.
                pidOptionXml = writer.getBuffer().toString().replaceAll("[\n\r]", "");
                pidOptionXml = pidOptionXml.replaceAll("&lt;", "<").replaceAll("&gt;", ">");
            }
        } catch (Exception ex) {
            showMsgDialog("EXCEPTION- " + ex.getMessage(), "EXCEPTION");
        }
        return pidOptionXml;
    }
    /**
     * Shows a non-cancelable dialog that only its OK button closes; each call opens its own
     * dialog, so several calls stack.
     */
    private void showMsgDialog(String messageTxt, String argTitle) {
        new AlertDialog.Builder(getContext()).setCancelable(false).setTitle(argTitle).setMessage(messageTxt).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).show();
    }
    /**
     * Posts the typed number and rebuilt PID XML as form fields, then fills the result panel from
     * the JSON reply; the progress dialog is dismissed on both success and error.
     */
    private void loaddata(final String pid) {
        progressDialog.setMessage("Pleas wait Load data");

        progressDialog.show();

        StringRequest aadhaarfetch=new StringRequest(Request.Method.POST, myurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                progressDialog.dismiss();
                try{

                    JSONObject jsonObject = new JSONObject(response);
                    // statusCode is read as a string; getString throws JSONException when it is
                    // missing, which shows the raw response.
                    String statusCode = jsonObject.getString("statusCode");
                    // "200" shows identity data, "101" reports a mismatch and any other code shows
                    // the raw reply.
                    if(statusCode.equals("200")) {
                        String uidno = jsonObject.getString("uid");
                        String img = jsonObject.getString("img");
                        String dob = jsonObject.getString("dob");
                        String gender = jsonObject.getString("gender");
                        String fullname = jsonObject.getString("name");
                        String addressf = jsonObject.getString("address");

                        aaf1.setVisibility(View.GONE);
                        aaf2.setVisibility(View.VISIBLE);

                        // The image arrives as comma-separated text and the second piece is
                        // decoded as Base64; "x,QUJD" decodes "QUJD".
                        String[] parts = img.split(",");
                        String encodedImage = parts[1];
                        byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                        aapic.setImageBitmap(decodedByte);
                        aanum.setText(uidno);
                        aadob.setText(dob);
                        aagender.setText(gender);
                        aanfname.setText(fullname);
                        address.setText(addressf);
                    } else if(statusCode.equals("101"))
                    {
                        // The rebuilt PID XML is appended to the mismatch message shown in the
                        // dialog.
                        showMsgDialog("Finger Not Match \n Aadhaar Not Match"+pid, "Error !!");

                    }
                    else
                    {
                        showMsgDialog(response, "Some Error");
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    showMsgDialog(response, "Some Error");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getActivity(),String.valueOf(error.getMessage()),Toast.LENGTH_SHORT).show();
                // A network or HTTP error relabels the capture button; its click still runs the
                // same capture path.
                capturebtn.setText("Recapture");
                progressDialog.dismiss();


            }
        })
               {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // The number is read when Volley builds the request body, so it reflects the field
                // at send time.
                String uid= aadhaar.getText().toString().trim();
                Map<String, String> params=new HashMap<>();
                params.put("uid",uid);
                params.put("pid",pid);
                return params;
            }
        };
        // The queue is created once on first use and reused; onDestroy cancels and stops it.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(aadhaarfetch);
    }

    /**
     * Posts the text change to lblMessage's queue so it runs on the main thread whichever thread
     * calls it.
     */
    private void SetTextOnUIThread(final String str) {
        lblMessage.post(new Runnable() {
            @Override
            public void run() {
                try {
                    lblMessage.setText(str);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
    /**
     * Shared by reference with PoshAdapter; createPidOptXML reads its size and entries for fCount
     * checking and posh.
     */
    private List<String> selectedPositions = new ArrayList<>();
    /**
     * Null until the first StartSyncCapture; the property reads in the PID options, auth URL and
     * signing steps depend on it.
     */
    Properties uidPrefs;
    GridView gvPosh;
    RequestQueue requestQueue;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // drops the answers still on their way and ends the queue's threads with the screen
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
