/*
 * Holds one public, mutable label string that any caller can read or replace directly.
 */
package app.channel.data;

public class LabelHolder {
    public String label;

    public LabelHolder(String label) { this.label = label; }


}
