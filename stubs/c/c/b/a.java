// Stand-in for the minified barcode format: m is QR code, handed on to zxing's BarcodeFormat.
package c.c.b;

import com.google.zxing.BarcodeFormat;

public class a {
    public static final a m = new a(BarcodeFormat.QR_CODE);

    public final BarcodeFormat format;

    public a(BarcodeFormat format) {
        this.format = format;
    }
}
