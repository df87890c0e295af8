package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a watch's local-video entry): not served on Maven Central. Holds only the
 * members the project calls; the project only keeps a reference to the video being sent.
 */
public class CRPLocalVideoInfo {
}
