/*
 * Implements the device-info value by storing the four strings given to the constructor in public
 * final fields and returning them from the getters. Equality, hashing and the text form all use
 * the same four strings, so two values that are equal also hash alike. The nested Builder holds
 * four public string fields and adds no build step.
 */
package display.surface;

import androidx.annotation.NonNull;

public final class GraphicDeviceInfoValue extends GraphicDeviceInfo {

    public final String glVersion;

    public final String eglVersion;

    public final String glExtensions;

    public final String eglExtensions;

    public GraphicDeviceInfoValue(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    @Override
    @NonNull
    public final String getEglExtensions() {
        return this.eglExtensions;
    }

    @Override
    @NonNull
    public final String getEglVersion() {
        return this.eglVersion;
    }

    @Override
    @NonNull
    public final String getGlExtensions() {
        return this.glExtensions;
    }

    @Override
    @NonNull
    public final String getGlVersion() {
        return this.glVersion;
    }

    /**
     * Accepts any GraphicDeviceInfo, not only this class, and compares through the other object's
     * getters, so another implementation holding the same four strings counts as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GraphicDeviceInfo)) {
            return false;
        }
        GraphicDeviceInfo other = (GraphicDeviceInfo) obj;
        if (!this.glVersion.equals(other.getGlVersion())) {
            return false;
        }
        if (!this.eglVersion.equals(other.getEglVersion()) || !this.glExtensions.equals(other.getGlExtensions()) || !this.eglExtensions.equals(other.getEglExtensions())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XORs the glVersion hash with 1000003, then for each later field multiplies the running
        // value by 1000003 and XORs in that field's hash; int overflow simply wraps.
        return ((((((this.glVersion.hashCode() ^ 1000003) * 1000003) ^ this.eglVersion.hashCode()) * 1000003) ^ this.glExtensions.hashCode()) * 1000003) ^ this.eglExtensions.hashCode();
    }

    @Override
    public final String toString() {
        return "GraphicDeviceInfo{glVersion=" + this.glVersion + ", eglVersion=" + this.eglVersion + ", glExtensions=" + this.glExtensions + ", eglExtensions=" + this.eglExtensions + "}";
    }

    /**
     * Holds the four values as plain mutable public fields and declares no setters or build
     * method.
     */
    public static final class Builder extends GraphicDeviceInfo.Builder {
        public String glVersion;
        public String eglVersion;
        public String glExtensions;
        public String eglExtensions;
    }
}
