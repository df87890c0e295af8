// Stand-in for the QSHttp library's multipart form parameters (not on Maven Central): one part's
// value (a File, bytes or text), its content type and, for a file, its name.
package app.http.base;

public final class FormParams {
    private FormParams() {
    }

    public static final class Part {
        public final Object value;
        public final String contentType;
        public final String fileName;

        public Part(Object value, String contentType, String fileName) {
            this.value = value;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }
}
