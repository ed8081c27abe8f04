/*
 * Holds one public string value that callers may read or overwrite directly.
 */
package app.channel.data;

public class StringHolder {
    public String value;

    public StringHolder(String value) { this.value = value; }


}
