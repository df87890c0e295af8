/*
 * Immutable URL value built from a Builder's scheme, host and port. The spec string made by
 * Builder.toString is its text form and the only basis for equals and hashCode. A port of -1
 * resolves to 80 for http and 443 for https.
 */
package net.norvilor;

public final class Url2 {
    public final String host;
    public final String spec;
    public final int port;

    /**
     * A port of -1 takes the scheme's default and stays -1 for any other scheme. The scheme must
     * not be null, because equals is called on it.
     */
    public Url2(Builder builder) {
        String scheme = builder.scheme;
        this.host = builder.host;
        int i = builder.port;
        if (i == -1){
            if (scheme.equals("http")){
                i = 80;
            }else if (scheme.equals("https")){
                i = 443;
            }else {
                i = -1;
            }
        }
        this.port = i;
        this.spec = builder.toString();
    }

    /**
     * Returns the value of a hexadecimal digit in either case, or -1 for any other char. Example:
     * 'a' (0x61) minus 0x57 gives 10, and 'F' (0x46) minus 0x37 gives 15.
     */
    public static int decodeHex(char c){
        if (c >= 0x30 && c <= 0x39){
            return c - 0x30;
        }
        if (c >= 0x61 && c <= 0x66){
            return c - 0x57;
        }
        if (c >= 0x41 && c <= 0x46){
            return c - 0x37;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj){
        return obj instanceof Url2 && ((Url2)obj).spec.equals(spec);
    }

    @Override
    public final int hashCode(){
        return spec.hashCode();
    }

    @Override
    public final String toString(){
        return spec;
    }

    public static final class Builder {
        public String scheme;
        public String host;
        public int port;

        @Override
        public final String toString(){
            int defaultPort;
            int port;
            final StringBuilder sb = new StringBuilder();
            sb.append(scheme);
            sb.append("://");
            // IPv6 hosts are wrapped in brackets
            if (host.indexOf(':') != -1){
                sb.append('[');
                sb.append(host);
                sb.append(']');
            }else {
                sb.append(host);
            }
            port = this.port;
            if (port == -1){
                if (scheme.equals("http")) {
                    port = 80;
                }else if (scheme.equals("https")){
                    port = 443;
                }else {
                    port = -1;
                }
            }
            if (scheme.equals("http")) {
                defaultPort = 80;
            }else if (scheme.equals("https")){
                defaultPort = 443;
            }else {
                defaultPort = -1;
            }
            if (port != defaultPort){
                sb.append(':');
                sb.append(port);
            }
            return sb.toString();
        }
    }
}
