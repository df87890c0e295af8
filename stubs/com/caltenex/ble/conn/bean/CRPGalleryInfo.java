package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. The CRP SDK's
 * gallery (photo watch face) info; the project only keeps a reference to it
 * (app.concurrent.SettingsHolder.galleryInfo) and calls no member.
 */
public class CRPGalleryInfo {
}
