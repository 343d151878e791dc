/*
 * Holds one driving licence record as six strings that are stored once and read back through
 * getters. The date of birth stays text and is never parsed as a date.
 */
package com.evdarix.evdarix.ui.home;

/**
 * One driving licence row. Dadapter passes each field straight to setText.
 */
public class DlistData {
    private String id;
    private String dlno;
    private String name;
    private String fname;
    private String dob;
    private String state;

    /**
     * All parameters are Strings, so a wrong argument order still compiles and puts values under
     * the wrong headings. Null is stored as passed.
     */
    public DlistData(String id, String dlno, String name, String fname, String dob, String state) {
        this.id = id;
        this.dlno = dlno;
        this.name = name;
        this.fname = fname;
        this.dob = dob;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public String getDlno() {
        return dlno;
    }

    public String getName() {
        return name;
    }

    public String getFname() {
        return fname;
    }

    public String getDob() {
        return dob;
    }

    public String getState() {
        return state;
    }
}
