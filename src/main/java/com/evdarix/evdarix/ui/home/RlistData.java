/*
 * Holds one ration card record as six strings that are set once in the constructor and returned
 * unchanged by the getters. None of them is parsed or checked.
 */
package com.evdarix.evdarix.ui.home;

/**
 * One ration card row. Radapter passes each field straight to setText.
 */
public class RlistData {
    private String id;
    private String barcode;
    private String name;
    private String fhname;
    private String tno;
    private String teh;

    /**
     * Every argument is a String, so mixing up barcode, tno or teh compiles and only shows up as
     * wrong text on screen. Null is kept.
     */
    public RlistData(String id, String barcode, String name, String fhname, String tno, String teh) {
        this.id = id;
        this.barcode = barcode;
        this.name = name;
        this.fhname = fhname;
        this.tno = tno;
        this.teh = teh;
    }

    public String getId() {
        return id;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }

    public String getFhname() {
        return fhname;
    }

    public String getTno() {
        return tno;
    }

    public String getTeh() {
        return teh;
    }
}
