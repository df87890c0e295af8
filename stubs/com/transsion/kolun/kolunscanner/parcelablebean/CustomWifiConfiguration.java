// Stand-in for the Kolun scanner service's Wi-Fi configuration parcel (the service ships only on
// the maker's phones): the network the phone is connected to.
package com.transsion.kolun.kolunscanner.parcelablebean;

public class CustomWifiConfiguration {
    public String ssid;
    public String bssid;
    public int networkId = -1;
}
