/*
 * Puts a GamePropertAdapter holding one option row, "pos" with top, mid and bot, into a
 * RecyclerView. It lays the list out by hand, clicks cells in the row's inner option list and
 * records each key=value the listener reports. Type 1 acts as multi-select: it starts from the
 * saved card's choice and keeps at least one choice. Type 2 acts as single-select.
 */
package com.yy.mobile.ui.game;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.dreamer.plugin.bratadex.R;
import com.yy.mobile.ui.game.adapter.GamePropertAdapter;
import com.yy.mobile.ui.game.entity.GameCardItem;
import com.yy.mobile.ui.game.entity.MyGameCard;
import com.yy.mobile.ui.game.entity.OptionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamePropertAdapterTest {
    private final List<String> reported = new ArrayList<>();

    /**
     * The outer list is measured and laid out at 1000x2000 so its first row exists, and the inner
     * list at 1000x500 so its option cells exist. Without layout, a RecyclerView has no children
     * to click. The adapter's flag is whether a saved card is given.
     */
    private RecyclerView options(int type, MyGameCard saved) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GamePropertAdapter adapter = new GamePropertAdapter(saved != null);
        adapter.setSelfGameCard(saved);
        adapter.setPropertListener((key, value) -> reported.add(key + "=" + value));
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(1000, 2000));
        adapter.setList(Collections.singletonList(new GameCardItem("pos", "Position", type, "top,mid,bot", 0)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        RecyclerView inner = list.getChildAt(0).findViewById(R.id.recycle_game_proper);
        inner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        inner.layout(0, 0, 1000, 500);
        return inner;
    }

    /**
     * Builds a card whose only option is pos, set to the given value; its other fields are fixed.
     */
    private MyGameCard saved(String value) {
        return new MyGameCard(1, "", "g", false, "", "nick", 2, 0, 3, "", Arrays.asList(new OptionItem("pos", value, "", 0)), 0,
                new ArrayList<>(), new ArrayList<>());
    }

    @Test
    public void multiSelectAddsToTheSavedChoicesAndKeepsOne() {
        // The saved value is top. Clicking mid (child 1) adds it and reports "pos=top,mid".
        // Clicking mid again reports "pos=top". Clicking top, the only choice left, reports
        // nothing.
        RecyclerView inner = options(1, saved("top"));
        inner.getChildAt(1).performClick();
        assertEquals(Arrays.asList("pos=top,mid"), reported);
        relayout(inner);
        inner.getChildAt(1).performClick();
        relayout(inner);
        // the last remaining choice cannot be removed
        inner.getChildAt(0).performClick();
        assertEquals(Arrays.asList("pos=top,mid", "pos=top"), reported);
    }

    /**
     * Re-measures and lays out the inner list at the same size, so the next click goes to cells
     * laid out after the last change.
     */
    private void relayout(RecyclerView inner) {
        inner.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        inner.layout(0, 0, 1000, 500);
    }

    @Test
    public void singleSelectReplacesTheChoice() {
        // With no saved card, the first click on bot reports "pos=bot". The second click on the
        // already chosen bot reports nothing.
        RecyclerView inner = options(2, null);
        inner.getChildAt(2).performClick();
        inner.getChildAt(2).performClick();
        assertEquals(Collections.singletonList("pos=bot"), reported);
    }
}
