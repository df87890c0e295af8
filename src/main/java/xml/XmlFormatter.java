package xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import converter.LogConverter;

/**
 * Puts each element of an XML document on its own line, indented by four spaces; text that is not
 * XML is returned as it came.
 */
public class XmlFormatter implements LogConverter<String> {

    @Override
    public String format(String data) {
        if (data == null) {
            return null;
        }
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
            StringWriter out = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(data)), new StreamResult(out));
            return out.toString().replaceFirst(">", ">\n");
        } catch (Exception e) {
            return data;
        }
    }
}
