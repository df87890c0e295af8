// Stand-in for the SiFli DFU SDK's image entry (com.sifli.siflidfu.DFUImagePath): one firmware
// image to send, given by path or uri, with the image id the watch's DFU protocol expects.
package com.sifli.siflidfu;

import android.net.Uri;

public class DFUImagePath {
    private final String imagePath;
    private final Uri imageUri;
    private final int imageID;

    public DFUImagePath(String imagePath, Uri imageUri, int imageID) {
        this.imagePath = imagePath;
        this.imageUri = imageUri;
        this.imageID = imageID;
    }

    public String getImagePath() {
        return imagePath;
    }
}
