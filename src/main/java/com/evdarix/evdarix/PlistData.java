/*
 * Holds one PAN record as six strings that the constructor stores and the getters return
 * unchanged, with no parsing or checks. There are no setters, so the values stay fixed after
 * construction.
 */
package com.evdarix.evdarix;

/**
 * One PAN row. Padaptor passes each field straight to setText.
 */
public class PlistData {
    private String id;
    private String panno;
    private String name;
    private String fathername;
    private String age;
    private String gender;

    /**
     * All six parameters are Strings, so arguments passed in the wrong order still compile and
     * show under the wrong labels. A null is stored as given.
     */
    public PlistData(String id, String panno, String name, String fathername, String age, String gender) {
        this.id = id;
        this.panno = panno;
        this.name = name;
        this.fathername = fathername;
        this.age = age;
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public String getPanno() {
        return panno;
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
