/*
 * Single-method callback that maps a uid to an int seat value.
 */
package multivideo;

public interface ObnoZo {
    int getSeatByUid(long uid);
}
