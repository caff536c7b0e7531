// Stand-in for the minified QR code writer: encodes through zxing's QRCodeWriter.
package c.c.b.e;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

import c.c.b.c_2;
import c.c.b.d.b_2;

public class a {
    public b_2 a(String contents, c.c.b.a format, int width, int height, Hashtable hints) throws c_2 {
        try {
            return new b_2(new QRCodeWriter().encode(contents, format.format, width, height, (Hashtable<EncodeHintType, ?>) hints));
        } catch (WriterException e) {
            throw new c_2(e);
        }
    }
}
