package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPElectronicCardInfo {
    private int id;
    private String title;
    private String url;

    public CRPElectronicCardInfo() {
    }

    public CRPElectronicCardInfo(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "CRPElectronicCardInfo{" + "id=" + id + ", " + "title=" + title + ", " + "url=" + url + "}";
    }

}
