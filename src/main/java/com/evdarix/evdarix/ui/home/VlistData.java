/*
 * Holds one voter record as seven strings that are stored once and returned unchanged. There are
 * no setters, so a row cannot change after the list builds it.
 */
package com.evdarix.evdarix.ui.home;

/**
 * One voter row. Vadaptor shows it and uses uid and epicno for the PDF download.
 */
public class VlistData {
    private String id;
    private String uid;
    private String epicno;
    private String name;
    private String fathername;
    private String age;
    private String gender;

    /**
     * uid and epicno are adjacent String parameters, so swapping them still compiles. The swap
     * would then go unnoticed on screen and change only the values used to build the download
     * address that VoterTest checks.
     */
    public VlistData(String id, String uid, String epicno, String name, String fathername, String age, String gender) {
        this.id = id;
        this.uid = uid;
        this.epicno = epicno;
        this.name = name;
        this.fathername = fathername;
        this.age = age;
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getEpicno() {
        return epicno;
    }

    public String getName() {
        return name;
    }

    public String getFathername() {
        return fathername;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }
}
