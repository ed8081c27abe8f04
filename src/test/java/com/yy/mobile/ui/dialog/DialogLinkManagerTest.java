/*
 * Drives DialogLinkManager on a started AppCompatActivity and checks each kind of dialog it shows,
 * reading the dialog through the latest one Robolectric recorded: what it displays, which callback
 * a tap runs, and whether it closes afterwards. Each callback appends a name or the received text
 * to calls, and the whole list is compared, so the order and the number of callbacks are checked
 * as well as that they ran. A fresh activity and manager are built before every test. A null or
 * finished activity shows nothing. The picture-code dialog's network check and the progress
 * dialog's timeout are covered too.
 */
package com.yy.mobile.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.DialogListener;
import com.yy.mobile.ui.utils.dialog.InputDialog;
import com.yy.mobile.ui.utils.dialog.TextDialog;
import com.yy.mobile.ui.widget.dialog.InputDialogView;
import com.yy.mobile.util.TimeOutProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.DialogInputCallback;

@RunWith(RobolectricTestRunner.class)
public class DialogLinkManagerTest {
    private Activity activity;
    private DialogLinkManager manager;
    /**
     * JUnit builds a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        manager = new DialogLinkManager(activity);
    }

    /**
     * Reads whatever dialog was shown last in the test, so it has to be called right after the
     * show call under inspection.
     */
    private Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void buttonSheetRunsTheTappedItemAndCloses() {
        ButtonItem retry = new ButtonItem("retry", () -> calls.add("retry"));
        ButtonItem quit = new ButtonItem("quit", () -> calls.add("quit"));
        // The call returns true when the sheet is shown, and id 7 can be read back while it is
        // open. The "other" item has no action and is never tapped; quit is passed separately from
        // the item list.
        assertTrue(manager.showCommonPopupDialog(7, "kicked off", Arrays.asList(retry, new ButtonItem("other", null)), quit, true, true));
        Dialog dialog = shown();
        assertEquals(7, manager.getShowingDialogId());
        assertEquals("kicked off", ((TextView) dialog.findViewById(R.id.message_tv)).getText().toString());
        // with a message a divider precedes the first item, whose id is offset by that child
        View first = dialog.findViewById(135798642 + 1);
        assertEquals("retry", ((TextView) first).getText().toString());
        // One tap runs the item's action exactly once and closes the sheet, so calls holds only
        // "retry" and the dialog is no longer showing.
        first.performClick();
        assertEquals(Arrays.asList("retry"), calls);
        assertFalse(dialog.isShowing());

        // This overload takes no id or message. Its cancel button runs the separate quit item,
        // which is appended after "retry", and the manager then reports that no dialog is showing.
        manager.showCommonPopupDialog(Arrays.asList(retry), quit, true, true);
        shown().findViewById(R.id.cancel).performClick();
        assertEquals(Arrays.asList("retry", "quit"), calls);
        assertFalse(manager.isDialogShowing());
    }

    @Test
    public void okCancelDialogContentAnswersAndDismisses() {
        // Only the confirm button is tapped, so onOk runs once and onCancel never does. The dialog
        // closes without any dismissDialog call.
        manager.showDialog(new OkCancelTitleDialog("delete?", "tip", "Yes", 0, "No", 0, true, new DialogListener() {
            public void onOk() { calls.add("ok"); }
            public void onCancel() { calls.add("cancel"); }
        }));
        Dialog dialog = shown();
        assertEquals("delete?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Arrays.asList("ok"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void okDialogAndItsDismissal() {
        // isDialogShowing follows the dialog across the ok tap: it is true while the dialog is
        // open and false once the tap has run the callback.
        manager.showContentOkDialog("saved", true, true, () -> calls.add("ok"));
        Dialog dialog = shown();
        assertTrue(manager.isDialogShowing());
        dialog.findViewById(R.id.bt_ok_info).performClick();
        assertEquals(Arrays.asList("ok"), calls);
        assertFalse(manager.isDialogShowing());

        // A TextDialog with no listener has no button to close it here, so manager.dismissDialog
        // is what makes isDialogShowing false.
        manager.showDialog(new TextDialog("plain", true, null));
        assertEquals("plain", ((TextView) shown().findViewById(R.id.touchable_message)).getText().toString());
        manager.dismissDialog();
        assertFalse(manager.isDialogShowing());
    }

    @Test
    public void numberInputCapsLengthAndReportsText() {
        // The 4 caps the text: "123456" typed into the field reaches confirm as "1234".
        manager.showSimpleNumberInputDialog("room", true, true, 4, new InputDialogView.InputCallback() {
            public void cancel() { calls.add("cancel"); }
            public boolean confirm(String text) { calls.add(text); return true; }
        });
        Dialog dialog = shown();
        EditText input = dialog.findViewById(R.id.et_input_number);
        input.setText("123456");
        dialog.findViewById(R.id.bt_ok_info).performClick();
        // Dialog.cancel delivers its cancel callback through a posted message. The main looper is
        // therefore idled before the comparison; without that, "cancel" would be missing from the
        // list.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("1234", "cancel"), calls);
    }

    @Test
    public void channelChooserReturnsTheCheckedChannel() {
        // The LinkedHashMap keeps 1001 before 1002, and the test relies on that order to map the
        // second radio button to 1002, which onOk receives as a Long.
        java.util.Map<com.yy.mobile.yyprotocol.core.Uint32, String> map = new java.util.LinkedHashMap<>();
        map.put(new com.yy.mobile.yyprotocol.core.Uint32(1001), "0");
        map.put(new com.yy.mobile.yyprotocol.core.Uint32(1002), "0");
        manager.showMelveTecChooseCidDialog(map, new DialogLinkManager.OkCancelWithLongDialogListener() {
            public void onCancel() { calls.add("cancel"); }
            public void onOk(Long cid) { calls.add("ok" + cid); }
        }, null);
        Dialog dialog = shown();
        dialog.findViewById(R.id.rb_channel2).performClick();
        dialog.findViewById(R.id.bt_ok_info).performClick();
        assertEquals(Arrays.asList("ok1002"), calls);
    }

    @Test
    public void nothingShowsWithoutAnActivity() {
        // checkActivityValid is false for a null activity, and after finish() for a finished one.
        // Neither manager shows anything, so no dialog is recorded at all.
        DialogLinkManager none = new DialogLinkManager(null);
        assertFalse(none.checkActivityValid());
        assertFalse(none.showCommonPopupDialog("m", new ArrayList<>(), "t", true, true));
        activity.finish();
        assertFalse(manager.checkActivityValid());
        manager.showContentOkDialog("late", true, true, () -> calls.add("ok"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void picCodeDialogNeedsTheNetworkBeforeConfirming() {
        // With no active network, the confirm tap only toasts the network error and leaves calls
        // empty. Once a connected Wi-Fi network is set, the same tap passes the typed code to
        // onConfirm.
        PicLoginDialog picDialog = new PicLoginDialog("code", "OK", "Cancel", false, null, new PicLoginDialog.PicLoginDialogListener() {
            public void onConfirm(Dialog dialog, EditText input) { calls.add("confirm " + input.getText()); }
            public void onChangePic(Dialog dialog) { calls.add("change"); }
            public void onCancel() { calls.add("cancel"); }
        }, null);
        manager.showDialog(picDialog);
        Dialog dialog = shown();
        ((EditText) dialog.findViewById(R.id.input)).setText("ab12");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertTrue(calls.isEmpty());
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Arrays.asList("confirm ab12"), calls);
        // Called with a null picture and true, the refresh returns true and makes the error tips
        // visible.
        assertTrue(picDialog.refreshPicLoginDialog(null, true));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.error_tips).getVisibility());
    }

    @Test
    public void inputDialogKeepsOpenWhenConfirmRefuses() {
        // The value confirm returns decides whether the dialog closes. "ab" is two characters, so
        // confirm returns false and the dialog stays open; "abc" returns true and the dialog
        // closes. Empty text disables the button, so nothing is recorded for it.
        manager.showDialog(new InputDialog(activity, "name", null, null, "hint", "Save", true, false, false, new DialogInputCallback() {
            public boolean confirm(String text) { calls.add(text); return text.length() > 2; }
            public void cancel() { calls.add("cancel"); }
            public void onExit() { calls.add("exit"); }
        }, false));
        Dialog dialog = shown();
        EditText editText = dialog.findViewById(R.id.et_content);
        TextView confirm = dialog.findViewById(R.id.btn_confirm);
        editText.setText("");
        assertFalse(confirm.isEnabled());
        editText.setText("ab");
        confirm.performClick();
        assertTrue(dialog.isShowing());
        editText.setText("abc");
        confirm.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("ab", "abc"), calls);
    }

    @Test
    public void progressDialogTimesOutWithAToast() {
        // The timeout is 1000 ms. Idling the main looper for 1100 ms passes that point, which
        // dismisses the dialog and shows the disconnected-network toast.
        TimeOutProgressDialog progress = new TimeOutProgressDialog(activity, "loading", 1000);
        progress.showWithTimeout();
        Dialog dialog = shown();
        assertEquals("loading", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.error_network_disconnected), ShadowToast.getTextOfLatestToast());
    }
}
