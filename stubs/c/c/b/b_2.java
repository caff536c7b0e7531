// Stand-in for the minified QR encode-hint keys: the hint keys of zxing's EncodeHintType.
package c.c.b;

import com.google.zxing.EncodeHintType;

public class b_2 {
    public static final EncodeHintType c = EncodeHintType.CHARACTER_SET;
    public static final EncodeHintType b = EncodeHintType.ERROR_CORRECTION;
    public static final EncodeHintType g = EncodeHintType.MARGIN;
}
