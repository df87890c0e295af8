// Stand-in for the Goodix/AEM GIF converter SDK (com.aem.gifconverter), which no registry serves:
// the callback that hears how a conversion ended.
package com.aem.gifconverter;

public interface GifConvertResultCallback {
    void onConvertResult(boolean success, String outPath);
}
