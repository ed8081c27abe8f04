/*
 * Holds a single boolean flag; the field is not final, but nothing here reassigns it.
 */
package app.channel.data;

public class IxdeTra {
    private boolean flag;

    public IxdeTra(boolean flag) { this.flag = flag; }

    public boolean isFlag() { return flag; }
}
