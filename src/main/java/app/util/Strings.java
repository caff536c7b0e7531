/*
 * String helpers: builder returns a StringBuilder holding a then b; concat joins three strings.
 */
package app.util;

public class Strings {

    public static StringBuilder builder(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
