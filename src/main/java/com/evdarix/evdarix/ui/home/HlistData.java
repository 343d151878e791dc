/*
 * Holds one history entry as five strings: name, number, remark, amount and date. The constructor
 * sets all five, and each can be replaced through its setter. Amount and date are kept as plain
 * text, so no parsing or checking happens here, and any value, including null, is stored exactly
 * as given.
 */
package com.evdarix.evdarix.ui.home;

public class HlistData {
    private String hname;
    private String hnumber;
    private String hremark;
    private String hamount;
    private String hdate;

    public HlistData(String hname, String hnumber, String hremark, String hamount,String hdate){
        this.hname = hname;
        this.hnumber = hnumber;
        this.hremark = hremark;
        this.hamount = hamount;
        this.hdate = hdate;
    }
    public String getHname() {
        return hname;
    }

    public void setHname(String hname) {
        this.hname = hname;
    }

    public String getHnumber() {
        return hnumber;
    }

    public void setHnumber(String hnumber) {
        this.hnumber = hnumber;
    }

    public String getHremark() {
        return hremark;
    }

    public void setHremark(String hremark) {
        this.hremark = hremark;
    }

    public String getHamount() {
        return hamount;
    }

    public void setHamount(String hamount) {
        this.hamount = hamount;
    }

    public String getHdate() {
        return hdate;
    }

    public void setHdate(String hdate) {
        this.hdate = hdate;
    }
}
