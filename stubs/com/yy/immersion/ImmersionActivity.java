// Stand-in for the immersion-bar SDK's base activity (outside code, com.yy.immersion): the
// activity base whose instances the dialog core shows its dialogs on.
package com.yy.immersion;

import androidx.appcompat.app.AppCompatActivity;

public class ImmersionActivity extends AppCompatActivity {
}
