// Stand-in for the minified writer exception: wraps zxing's WriterException.
package c.c.b;

public class c_2 extends Exception {
    public c_2(Throwable cause) {
        super(cause);
    }
}
