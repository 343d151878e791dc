package com.evdarix.evdarix;

public class UIDAIConstant {

    /*
     * UIDAI RD Service app package name
     * */
    public static final String RD_SERVICE_PACKAGE_NAME = "com.mantra.rdservice";

    /*
     * UIDAI RD Service app intent information action name
     * */
    public static final String RD_SERVICE_INFO = "in.gov.uidai.rdservice.fp.INFO";
    /*
     * UIDAI RD Service app intent capture action name
     * */
    public static final String RD_SERVICE_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";
    /*
     * Constant response error success
     * */
    public static final int CON_RESPONSE_ERROR_SUCCESS = 0;
    /*
     * Constant response error failed
     * */
    public static final int CON_RESPONSE_ERROR_FAILED = -1;
    /*
     * Constant name property file
     * */
    public static final String FILE_AUTH_PROPERTY = "authclient.properties";
    /*
       * Tag for RD Capture 'PID_OPTIONS'
       * */
    public static final String TAG_RD_PID_OPTIONS = "PID_OPTIONS";
    /**
     * Constant error code 100.
     */
    public static final String ERROR_100 = "Pi (basic) attributes of demographic data did not match";
    /**
     * Constant error code 200.
     */
    public static final String ERROR_200 = "Pa (address) attributes of demographic data did not match";
    /**
     * Constant error code 300.
     */
    public static final String ERROR_300 = "Biometric data did not match";
    /**
     * Constant error code 310.
     */
    public static final String ERROR_310 = "Duplicate fingers used";
    /**
     * Constant error code 311.
     */
    public static final String ERROR_311 = "Duplicate Irises used";
    /**
     * Constant error code 312.
     */
    public static final String ERROR_312 = "FMR and FIR cannot be used in same transaction";
    /**
     * Constant error code 313.
     */
    public static final String ERROR_313 = "Single FIR record contains more than one finger";
    /**
     * Constant error code 314.
     */
    public static final String ERROR_314 = "Number of FMR/FIR should not exceed 10";
    /**
     * Constant error code 315.
     */
    public static final String ERROR_315 = "Number of IIR should not exceed 2";
    /**
     * Constant error code 316.
     */
    public static final String ERROR_316 = "Number of FID should not exceed 1";
    /**
     * Constant error code 330.
     */
    public static final String ERROR_330 = "Biometrics locked by Aadhaar holder";

    /**
     * Constant error code 400.
     */
    public static final String ERROR_400 = "Invalid OTP value";
    /**
     * Constant error code 402.
     */
    public static final String ERROR_402 = "\"txn\" value did not match with \"txn\" value used in Request OTP API";
    /**
     * Constant error code 500.
     */
    public static final String ERROR_500 = "Invalid encryption of session key";
    /**
     * Constant error code 501.
     */
    public static final String ERROR_501 = "Invalid certificate identifier in \"ci\" attribute of \"Skey\"";
    /**
     * Constant error code 502.
     */
    public static final String ERROR_502 = "Invalid encryption of PID";
    /**
     * Constant error code 503.
     */
    public static final String ERROR_503 = "Invalid encryption of Hmac";
    /**
     * Constant error code 504.
     */
    public static final String ERROR_504 = "Session key re-initiation required due to expiry or key out of sync";
    /**
     * Constant error code 505.
     */
    public static final String ERROR_505 = "Synchronized Key usage not allowed for the AUA";
    /**
     * Constant error code 510.
     */
    public static final String ERROR_510 = "Invalid Auth XML format";
    /**
     * Constant error code 511.
     */
    public static final String ERROR_511 = "Invalid PID XML format";
    /**
     * Constant error code 512.
     */
    public static final String ERROR_512 = "Invalid Aadhaar holder consent in \"rc\" attribute of \"Auth\"";
    /**
     * Constant error code 520.
     */
    public static final String ERROR_520 = "Invalid \"tid\" value";
    /**
     * Constant error code 521.
     */
    public static final String ERROR_521 = "Invalid \"dc\" code under Meta tag";
    /**
     * Constant error code 524.
     */
    public static final String ERROR_524 = "Invalid \"mi\" code under Meta tag";
    /**
     * Constant error code 527.
     */
    public static final String ERROR_527 = "Invalid \"mc\" code under Meta tag";
    /**
     * Constant error code 530.
     */
    public static final String ERROR_530 = "Invalid authenticator code";
    /**
     * Constant error code 540.
     */
    public static final String ERROR_540 = "Invalid Auth XML version";
    /**
     * Constant error code 541.
     */
    public static final String ERROR_541 = "Invalid PID XML version";
    /**
     * Constant error code 542.
     */
    public static final String ERROR_542 = "AUA not authorized for ASA. This error will be returned if AUA and ASA do not have linking in the portal";
    /**
     * Constant error code 543.
     */
    public static final String ERROR_543 = "Sub-AUA not associated with \"AUA\". This error will be returned if Sub-AUA specified in \"sa\" attribute is not added as \"Sub-AUA\" in portal";
    /**
     * Constant error code 550.
     */
    public static final String ERROR_550 = "Invalid \"Uses\" element attributes";
    /**
     * Constant error code 551.
     */
    public static final String ERROR_551 = "Invalid \"tid\" value";
    /**
     * Constant error code 553.
     */
    public static final String ERROR_553 = "Registered devices currently not supported. This feature is being implemented in a phased manner";
    /**
     * Constant error code 554.
     */
    public static final String ERROR_554 = "Public devices are not allowed to be used";
    /**
     * Constant error code 555.
     */
    public static final String ERROR_555 = "rdsId is invalid and not part of certification registry";
    /**
     * Constant error code 556.
     */
    public static final String ERROR_556 = "rdsVer is invalid and not part of certification registry";
    /**
     * Constant error code 557.
     */
    public static final String ERROR_557 = "dpId is invalid and not part of certification registry";
    /**
     * Constant error code 558.
     */
    public static final String ERROR_558 = "Invalid dih";
    /**
     * Constant error code 559.
     */
    public static final String ERROR_559 = "Device Certificate has expired";
    /**
     * Constant error code 560.
     */
    public static final String ERROR_560 = "DP Master Certificate has expired";
    /**
     * Constant error code 561.
     */
    public static final String ERROR_561 = "Request expired (\"Pid->ts\" value is older than N hours where N is    a configured    threshold in    authentication server)";
    /**
     * Constant error code 562.
     */
    public static final String ERROR_562 = "Timestamp value is future time (value specified \"Pid->ts\" is ahead    of authentication    server time    beyond acceptable    threshold)";
    /**
     * Constant error code 563.
     */
    public static final String ERROR_563 = "Duplicate request (this error occurs when exactly same    authentication request    was re-    sent by    AUA)";
    /**
     * Constant error code 564.
     */
    public static final String ERROR_564 = "HMAC Validation failed";
    /**
     * Constant error code 565.
     */
    public static final String ERROR_565 = "AUA license has expired";
    /**
     * Constant error code 566.
     */
    public static final String ERROR_566 = "Invalid non-decryptable license key";
    /**
     * Constant error code 567.
     */
    public static final String ERROR_567 = "Invalid input(this error occurs when unsupported characters were    found in    Indian language    values, \"lname\"or \"lav\")";
    /**
     * Constant error code 568.
     */
    public static final String ERROR_568 = "Unsupported Language";
    /**
     * Constant error code 569.
     */
    public static final String ERROR_569 = "Digital signature verification failed (means that authentication    request XML    was modified    after it    was signed)";
    /**
     * Constant error code 570.
     */
    public static final String ERROR_570 = "Invalid key info in digital signature (this means that certificate used        for    signing the    authentication request    is not    valid \u2013    it is    either expired, or    does not    belong to    the AUA    or is    not created    by a    well-    known Certification    Authority)";
    /**
     * Constant error code 571.
     */
    public static final String ERROR_571 = "PIN requires reset";
    /**
     * Constant error code 572.
     */
    public static final String ERROR_572 = "Invalid biometric position";
    /**
     * Constant error code 573.
     */
    public static final String ERROR_573 = "Pi usage not allowed as per license";
    /**
     * Constant error code 574.
     */
    public static final String ERROR_574 = "Pa usage not allowed as per license";
    /**
     * Constant error code 575.
     */
    public static final String ERROR_575 = "Pfa usage  not allowed  as per  license";
    /**
     * Constant error code 576.
     */
    public static final String ERROR_576 = "FMR usage not allowed as per license";
    /**
     * Constant error code 577.
     */
    public static final String ERROR_577 = "FIR usage not allowed as per license";
    /**
     * Constant error code 578.
     */
    public static final String ERROR_578 = "IIR usage not allowed as per license";
    /**
     * Constant error code 579.
     */
    public static final String ERROR_579 = "OTP usage not allowed as per license";
    /**
     * Constant error code 580.
     */
    public static final String ERROR_580 = "PIN usage not allowed as per license";
    /**
     * Constant error code 581.
     */
    public static final String ERROR_581 = "Fuzzy matching usage not allowed as per license";
    /**
     * Constant error code 582.
     */
    public static final String ERROR_582 = "Local language usage not allowed as per license";
    /**
     * Constant error code 586.
     */
    public static final String ERROR_586 = "FID usage not allowed as per license. This feature is being implemented in a phased manner";
    /**
     * Constant error code 587.
     */
    public static final String ERROR_587 = "Name space not allowed";
    /**
     * Constant error code 588.
     */
    public static final String ERROR_588 = "Registered device not allowed as per license";
    /**
     * Constant error code 590.
     */
    public static final String ERROR_590 = "Public device not allowed as per license";
    /**
     * Constant error code 710.
     */
    public static final String ERROR_710 = "Missing \"Pi\" data as specified in \"Uses\"";
    /**
     * Constant error code 720.
     */
    public static final String ERROR_720 = "Missing \"Pa\" data as specified in \"Uses\"";
    /**
     * Constant error code 721.
     */
    public static final String ERROR_721 = "Missing \"Pfa\" data as specified in \"Uses\"";
    /**
     * Constant error code 730.
     */
    public static final String ERROR_730 = "Missing PIN data as specified in \"Uses\"";
    /**
     * Constant error code 740.
     */
    public static final String ERROR_740 = "Missing OTP data as specified in \"Uses\"";
    /**
     * Constant error code 800.
     */
    public static final String ERROR_800 = "Invalid biometric data";
    /**
     * Constant error code 810.
     */
    public static final String ERROR_810 = "Missing biometric data as specified in \"Uses\"";
    /**
     * Constant error code 811.
     */
    public static final String ERROR_811 = "Missing biometric data in CIDR for the given Aadhaar number";
    /**
     * Constant error code 812.
     */
    public static final String ERROR_812 = "Aadhaar holder has not done \"Best Finger Detection\". Application should initiate BFD to help Aadhaar holder identify their best fingers";
    /**
     * Constant error code 820.
     */
    public static final String ERROR_820 = "Missing or empty value for \"bt\" attribute in \"Uses\" element";
    /**
     * Constant error code 821.
     */
    public static final String ERROR_821 = "Invalid value in the \"bt\" attribute of \"Uses\" element";
    /**
     * Constant error code 822.
     */
    public static final String ERROR_822 = "Invalid value in the \"bs\" attribute of \"Bio\" element within \"Pid\"";
    /**
     * Constant error code 901.
     */
    public static final String ERROR_901 = "No authentication data found in the request (this corresponds to a scenario wherein none of the auth data \u2013Demo,Pv, or Bios is present)";
    /**
     * Constant error code 902.
     */
    public static final String ERROR_902 = "Invalid \"dob\" value in the \"Pi\" element (this corresponds to a scenarios wherein \"dob\" attribute is not of the format \"YYYY\"or \"YYYYMM-DD\", or the age is not in valid range)";
    /**
     * Constant error code 910.
     */
    public static final String ERROR_910 = "Invalid \"mv\" value in the \"Pi\" element";
    /**
     * Constant error code 911.
     */
    public static final String ERROR_911 = "Invalid \"mv\" value in the \"Pfa\" element";
    /**
     * Constant error code 912.
     */
    public static final String ERROR_912 = "Invalid \"ms\" value";
    /**
     * Constant error code 913.
     */
    public static final String ERROR_913 = "Both \"Pa\" and \"Pfa\" are present in the authentication request (Pa and Pfa are mutually exclusive)";
    /**
     * Constant error code 930.
     */
    public static final String ERROR_930 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 931.
     */
    public static final String ERROR_931 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 932.
     */
    public static final String ERROR_932 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 933.
     */
    public static final String ERROR_933 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 934.
     */
    public static final String ERROR_934 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 935.
     */
    public static final String ERROR_935 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 936.
     */
    public static final String ERROR_936 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 937.
     */
    public static final String ERROR_937 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 938.
     */
    public static final String ERROR_938 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 939.
     */
    public static final String ERROR_939 = "Technical error that are internal to authentication server";
    /**
     * Constant error code 940.
     */
    public static final String ERROR_940 = "Unauthorized ASA channel";
    /**
     * Constant error code 941.
     */
    public static final String ERROR_941 = "Unspecified ASA channel";
    /**
     * Constant error code 950.
     */
    public static final String ERROR_950 = "OTP store related technical error";
    /**
     * Constant error code 951.
     */
    public static final String ERROR_951 = "Biometric lock related technical error";
    /**
     * Constant error code 980.
     */
    public static final String ERROR_980 = "Unsupported option";
    /**
     * Constant error code 995.
     */
    public static final String ERROR_995 = "Aadhaar suspended by competent authority";
    /**
     * Constant error code 996.
     */
    public static final String ERROR_996 = "Aadhaar cancelled (Aadhaar is no in authenticable status)";
    /**
     * Constant error code 997.
     */
    public static final String ERROR_997 = "Aadhaar suspended (Aadhaar is not in authenticable status)";
    /**
     * Constant error code 998.
     */
    public static final String ERROR_998 = "Invalid Aadhaar Number";
    /**
     * Constant error code 999.
     */
    public static final String ERROR_999 = "Unknown error  and Pfa are mutually exclusive)";

}
