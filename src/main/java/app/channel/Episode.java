/*
 * One entry of a Program day; every field starts as an empty string.
 */
package app.channel;

public class Episode {
    public String title = "";
    public String subtitle = "";
    public String number = "";
}
