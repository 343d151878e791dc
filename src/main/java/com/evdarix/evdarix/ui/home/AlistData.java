/*
 * Holds one Aadhaar record as six strings that the constructor stores and the getters return
 * unchanged, without parsing. No setter exists, so a row's values stay as they were built.
 */
package com.evdarix.evdarix.ui.home;

/**
 * One Aadhaar row. Aadaptor passes each field straight to setText.
 */
public class AlistData {
    private String id;
    private String aadhar;
    private String name;
    private String fathername;
    private String age;
    private String gender;

    /**
     * Every parameter is a String, so swapping two arguments, such as name and fathername, still
     * compiles and mislabels the row. Nulls are kept as passed.
     */
    public AlistData(String id, String aadhar, String name, String fathername, String age, String gender) {
        this.id = id;
        this.aadhar = aadhar;
        this.name = name;
        this.fathername = fathername;
        this.age = age;
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public String getAadhar() {
        return aadhar;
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
