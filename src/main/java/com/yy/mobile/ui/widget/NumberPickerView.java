/*
 * Wraps a platform NumberPicker so callers deal in PickerItem objects. setDisplayedValues stores
 * the items, shows their names and resets the range to fit; getContentByCurrValue maps the value
 * back to an item by its offset from the minimum. setMinValue, setMaxValue and setValue go
 * straight to the inner picker and can move the range away from the items.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * A wheel of picker items: a NumberPicker showing each item's name, read back as items.
 */
public class NumberPickerView extends FrameLayout {
    private final NumberPicker picker;
    private PickerItem[] items = new PickerItem[0];

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDisplayedValues(PickerItem[] values) {
        setDisplayedValues(values, 0, true);
    }

    /**
     * Replaces the items and selects the one at selected (clamped to the new range).
     */
    public void setDisplayedValues(PickerItem[] values, int selected, boolean needRefresh) {
        items = values == null ? new PickerItem[0] : values;
        // At least one label is kept because NumberPicker rejects a max value of -1; with no items
        // the only label is empty.
        String[] names = new String[Math.max(items.length, 1)];
        for (int i = 0; i < names.length; i++) {
            names[i] = i < items.length ? items[i].name() : "";
        }
        // the old names must go before the range changes, and the new range must fit the new names
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // For example, selected 5 with three items gives 2, and -1 gives 0.
        picker.setValue(Math.max(0, Math.min(selected, names.length - 1)));
    }

    public PickerItem[] getDisplayedValues() {
        return items;
    }

    public void setMinValue(int minValue) {
        picker.setMinValue(minValue);
    }

    public void setMaxValue(int maxValue) {
        picker.setMaxValue(maxValue);
    }

    public void setValue(int value) {
        picker.setValue(value);
    }

    public void setWrapSelectorWheel(boolean wrap) {
        picker.setWrapSelectorWheel(wrap);
    }

    public int getPickedIndexRelativeToRaw() {
        // Subtracting the minimum lines the index up with items when the range does not start at
        // 0: min 2 and value 4 give 2.
        return picker.getValue() - picker.getMinValue();
    }

    public PickerItem getContentByCurrValue() {
        int index = getPickedIndexRelativeToRaw();
        // An index with no item, as with an empty item array or a range widened by setMaxValue,
        // gives null.
        return index >= 0 && index < items.length ? items[index] : null;
    }

    public void setOnValueChangedListener(final OnValueChangedListener listener) {
        // Null clears the platform listener; otherwise the adapter reports this view, not the
        // inner picker, as the source.
        picker.setOnValueChangedListener(listener == null ? null : new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                listener.onValueChange(NumberPickerView.this, oldVal, newVal);
            }
        });
    }

    public interface OnValueChangedListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface PickerItem {
        String name();
    }

    /**
     * An item known by its name and key: two items are equal when both match.
     */
    public static class DefaultPickerItem implements PickerItem {
        private final String name;
        private final int key;

        public DefaultPickerItem(String name) {
            this(name, 0);
        }

        public DefaultPickerItem(String name, int key) {
            this.name = name;
            this.key = key;
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DefaultPickerItem)) {
                return false;
            }
            DefaultPickerItem other = (DefaultPickerItem) o;
            // Key and name must both match; the null branch makes two nameless items with the same
            // key equal.
            return key == other.key && (name == null ? other.name == null : name.equals(other.name));
        }

        @Override
        public int hashCode() {
            // Built from the same two fields that equals compares, so equal items hash alike.
            return 31 * key + (name == null ? 0 : name.hashCode());
        }
    }
}
