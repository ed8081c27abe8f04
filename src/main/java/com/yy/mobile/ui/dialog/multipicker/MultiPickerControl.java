/*
 * Parses a JSON description of up to three number pickers and drives them as a picker dialog. With
 * "mode" 1 or absent the pickers are cascaded: the nested "content" arrays become topString plus
 * pickerInfo, which maps each item to the items of the next picker, and a change in one picker
 * refills the pickers after it. Any other mode reads "content" as independent columns keyed "0",
 * "1" and "2". The constructors parse the data; setPickerView then checks it, stores the pickers,
 * fills them and applies the preset values. The getSelected methods read those stored pickers, so
 * they need setPickerView to have run first.
 */
package com.yy.mobile.ui.dialog.multipicker;

import android.text.TextUtils;
import android.view.View;

import com.yy.mobile.ui.widget.NumberPickerView;
import com.yy.mobile.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public class MultiPickerControl implements MultiPickerDialogManager.IMultiPickerControl {

    public static final String TAG = "MultiPickerControl";

    /**
     * Leaves pickerInfo null, so checkDataValid returns false and setPickerView does nothing for
     * an instance built this way.
     */
    public MultiPickerControl() {
    }

    public MultiPickerControl(String json) {
        pickerInfo = new HashMap<NumberPickerView.PickerItem, NumberPickerView.PickerItem[]>();
        parseData(json);
    }
    /**
     * The values are item names, one per picker in order; setPickerView selects the first item
     * whose name matches.
     */
    public MultiPickerControl(String json, ArrayList<String> values) {
        pickerInfo = new HashMap<NumberPickerView.PickerItem, NumberPickerView.PickerItem[]>();
        mSelectedValues = values;
        parseData(json);
    }

    /** true if the pickers are cascaded, so a change in one picker updates the items of the next ones */
    public boolean needListenVauleChange = true;
    /** pickerItem display value and the key*/
    public NumberPickerView.PickerItem[] topString;
    /**
     * maps a picker item to the items of the next picker
     */


    public Map<NumberPickerView.PickerItem, NumberPickerView.PickerItem[]> pickerInfo;

    private ArrayList<String> mSelectedValues;
    private NumberPickerView picker1, picker2, picker3;
    private boolean wrapSelectorWheel = true;

    /**
     * Returns the position of the first displayed item whose name equals the preset value for this
     * picker, or -1 when there is no preset, no items or no match. Example: presets ["b"] with
     * items a, b, c at index 0 gives 1.
     */
    private int getDefaultSelectedVaule(int index, NumberPickerView.PickerItem[] displayedValues) {
        int defaultValue = -1;
        if (index < 0 || displayedValues == null || mSelectedValues == null || mSelectedValues.size() <= index) {
            return defaultValue;
        }
        String value = mSelectedValues.get(index);
        for (int i = 0; i < displayedValues.length; i++) {
            if (displayedValues[i].name().equals(value)) {
                return i;
            }
        }
        return defaultValue;
    }

    @Override
    public boolean checkDataValid() {
        // Cascaded mode also needs topString, because it feeds the first picker.
        if (needListenVauleChange) {
            return topString != null && pickerInfo != null;
        } else {
            return pickerInfo != null;
        }
    }

    /**
     * Recursively parses cascaded picker items from the nested "content" arrays.
     */
    private void parseSubJson(JSONArray sub, String name, int key) {
        // A null name marks the top level, whose items become topString. Each item gets a random
        // key, and its children are stored under an item made of its title and that key, so items
        // with the same title under different parents stay apart. An element that is not an
        // object, or a missing array, throws, and parseData catches and logs it.
        NumberPickerView.PickerItem[] valueArray = new NumberPickerView.PickerItem[sub.length()];

        for (int i = 0; i < sub.length(); i++) {
            JSONObject innerobj = sub.optJSONObject(i);
            int randomKey = UUID.randomUUID().hashCode();

            valueArray[i] = new NumberPickerView.DefaultPickerItem(innerobj.optString("title", ""), randomKey);
            Object object = innerobj.opt("content");
            if (object != null && (object instanceof JSONArray)) {
                parseSubJson((JSONArray) object, valueArray[i].name(), randomKey);
            }
        }

        if (name == null) {
            topString = valueArray;
        } else {
            // Items without children get no entry, so the lookup returns null and the next picker
            // is hidden.
            if (valueArray.length > 0) {
                pickerInfo.put(new NumberPickerView.DefaultPickerItem(name, key), valueArray);
            }
        }

    }

    private void parseData(String json) {

        try {
            JSONObject obj = new JSONObject(json);
            JSONArray sub = obj.optJSONArray("content");
            // Only mode 1, which is also the default, selects cascaded parsing.
            needListenVauleChange = obj.optInt("mode", 1) == 1;
            if (needListenVauleChange) {
                parseSubJson(sub, null, 0);
            } else {
                parseArraySubJson(sub);
            }
        } catch (Exception e) {
            Logger.error(TAG, "parseData:" + e.getMessage());
        }
    }

    /**
     * Column i is stored under an item named by i. Entries that are empty or not arrays are
     * skipped, so they leave gaps in the keys; setPickerView reads only keys "0" to "2".
     */
    private void parseArraySubJson(JSONArray sub) {
        for (int i = 0; i < sub.length(); i++) {
            JSONArray arrayobj = sub.optJSONArray(i);
            if (arrayobj == null || arrayobj.length() == 0) {
                continue;
            }
            NumberPickerView.PickerItem[] valueArray = new NumberPickerView.PickerItem[arrayobj.length()];
            for (int j = 0; j < arrayobj.length(); j++) {
                valueArray[j] = new NumberPickerView.DefaultPickerItem(arrayobj.optString(j));
            }
            pickerInfo.put(new NumberPickerView.DefaultPickerItem("" + i), valueArray);
        }
    }

    public MultiPickerControl setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
        return this;
    }



    /**
     * Makes the picker visible, shows the items with position 0 selected, and sets the range to 0
     * through length minus 1; callers pass non-empty arrays.
     */
    private void updatePickerStringArray(NumberPickerView.PickerItem[] stringItemArray, NumberPickerView picker) {
        picker.setVisibility(View.VISIBLE);
        picker.setDisplayedValues(stringItemArray, 0, false);
        picker.setMinValue(0);
        picker.setMaxValue(stringItemArray.length - 1);
    }

    /**
     * Refills picker2 with the children of picker1's current item, then picker3 with the children
     * of picker2's current item. Each call replaces picker2's listener, so a later change in
     * picker2 refills picker3 from this same map. A level without children is hidden, and a hidden
     * picker2 also hides picker3.
     */
    private void updatePickersState(final NumberPickerView picker1, final NumberPickerView picker2, final NumberPickerView picker3, final MultiPickerControl multiPickerControl) {
        NumberPickerView.PickerItem[] subOptions1 = multiPickerControl.pickerInfo.get(picker1.getContentByCurrValue());
        if (subOptions1 != null && subOptions1.length != 0) {
            updatePickerStringArray(subOptions1, picker2);
            picker2.setOnValueChangedListener(new NumberPickerView.OnValueChangedListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    NumberPickerView.PickerItem[] subOptions2 = multiPickerControl.pickerInfo.get(picker2.getContentByCurrValue());
                    if (subOptions2 != null && subOptions2.length != 0) {
                        updatePickerStringArray(subOptions2, picker3);
                    } else {
                        picker3.setVisibility(View.GONE);
                    }
                }
            });
            subOptions1 = multiPickerControl.pickerInfo.get(picker2.getContentByCurrValue());
            if (subOptions1 != null && subOptions1.length != 0) {
                updatePickerStringArray(subOptions1, picker3);
            } else {
                picker3.setVisibility(View.GONE);
            }
        } else {
            picker2.setVisibility(View.GONE);
            picker3.setVisibility(View.GONE);
        }
    }


    /**
     * @return A json like following: <p>
     * {"index":[0,5,8],"title":["title0","title5","title8"]}
     */
    @Override
    public String getSelectedJson() {
        try {
            JSONObject obj = new JSONObject();
            JSONArray title = new JSONArray();
            JSONArray index = new JSONArray();
            title.put(picker1.getContentByCurrValue().name());
            index.put(picker1.getPickedIndexRelativeToRaw());
            // Hidden pickers are left out, so both arrays hold one to three entries.
            if (picker2.getVisibility() == View.VISIBLE) {
                title.put(picker2.getContentByCurrValue().name());
                index.put(picker2.getPickedIndexRelativeToRaw());
            }
            if (picker3.getVisibility() == View.VISIBLE) {
                title.put(picker3.getContentByCurrValue().name());
                index.put(picker3.getPickedIndexRelativeToRaw());
            }
            obj.put("title", title);
            obj.put("index", index);
            return obj.toString();
        } catch (Exception e) {
            Logger.logError(this, "getSelected: ", e);
        }
        return "";
    }

    /**
     * Builds the same JSON shape from given values; a null or empty title2 or title3 leaves out
     * that title and its index.
     */
    public String getSelectedJson(String title1, int selectedIndex1, String title2, int selectedIndex2, String title3, int selectedIndex3) {
        try {
            JSONObject obj = new JSONObject();
            JSONArray title = new JSONArray();
            JSONArray index = new JSONArray();
            title.put(title1);
            index.put(selectedIndex1);
            if (!TextUtils.isEmpty(title2)) {
                title.put(title2);
                index.put(selectedIndex2);
            }
            if (!TextUtils.isEmpty(title3)) {
                title.put(title3);
                index.put(selectedIndex3);
            }
            obj.put("title", title);
            obj.put("index", index);
            return obj.toString();
        } catch (Exception e) {
            Logger.logError(this, "getSelected: ", e);
        }
        return "";
    }

    /**
     * Has no exception handling, so it needs the pickers stored by setPickerView; hidden pickers
     * are skipped, as in getSelectedJson.
     */
    public List<Integer> getSelectedIndexArray() {
        List<Integer> list = new ArrayList<>();
        list.add(picker1.getPickedIndexRelativeToRaw());
        if (picker2.getVisibility() == View.VISIBLE) {
            list.add(picker2.getPickedIndexRelativeToRaw());
        }
        if (picker3.getVisibility() == View.VISIBLE) {
            list.add(picker3.getPickedIndexRelativeToRaw());
        }
        return list;
    }


    /**
     * select the default value if you set
     */
    private void selectDefaultValue(NumberPickerView pickerView, @Nullable NumberPickerView.PickerItem[] displayedValues, int pickerIndex) {
        int defaultValuePos = getDefaultSelectedVaule(pickerIndex, displayedValues);
        // When no preset matches, the picker keeps its current position.
        if (defaultValuePos >= 0) {
            // 默认选择值
            pickerView.setValue(defaultValuePos);
        }
    }

    @Override
    public void setPickerView(final NumberPickerView picker1, final NumberPickerView picker2, final NumberPickerView picker3) {

        // Invalid data returns before the pickers are stored, so later getSelected calls cannot
        // read them.
        if (!checkDataValid()) {
            return;
        }
        this.picker1 = picker1;
        this.picker2 = picker2;
        this.picker3 = picker3;

        picker1.setWrapSelectorWheel(wrapSelectorWheel);
        picker2.setWrapSelectorWheel(wrapSelectorWheel);
        picker3.setWrapSelectorWheel(wrapSelectorWheel);
        if (needListenVauleChange) {
            picker1.setDisplayedValues(topString);
            picker1.setMinValue(0);
            picker1.setMaxValue(topString.length - 1);
            picker1.setOnValueChangedListener(new NumberPickerView.OnValueChangedListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    updatePickersState(picker1, picker2, picker3, MultiPickerControl.this);
                }
            });
            // Fills picker2 and picker3 from the first item of picker1 before any default is
            // applied.
            updatePickersState(picker1, picker2, picker3, MultiPickerControl.this);
        } else {
            // The lookup with a new item relies on DefaultPickerItem equality matching the key
            // stored by parseArraySubJson. Without key "0", picker1 is left unfilled but still
            // visible.
            if (pickerInfo.get(new NumberPickerView.DefaultPickerItem("0")) != null) {
                updatePickerStringArray(pickerInfo.get(new NumberPickerView.DefaultPickerItem("0")), picker1);
            }

            if (pickerInfo.get(new NumberPickerView.DefaultPickerItem("1")) != null) {

                updatePickerStringArray(pickerInfo.get(new NumberPickerView.DefaultPickerItem("1")), picker2);
            } else {
                picker2.setVisibility(View.GONE);
            }
            if (pickerInfo.get(new NumberPickerView.DefaultPickerItem("2")) != null) {
                updatePickerStringArray(pickerInfo.get(new NumberPickerView.DefaultPickerItem("2")), picker3);
            } else {
                picker3.setVisibility(View.GONE);
            }
        }

        // Runs after the contents are set, because positions index the displayed items. In
        // cascaded mode the next pickers are refilled after each default so their defaults match
        // the items of the selected parent.
        selectDefaultValue(picker1, picker1.getDisplayedValues(), 0);
        if (needListenVauleChange) {
            updatePickersState(picker1, picker2, picker3, MultiPickerControl.this);
        }
        selectDefaultValue(picker2, picker2.getDisplayedValues(), 1);
        // Refills picker3 for picker2's preset item, the same way picker2's listener does.
        if (needListenVauleChange && picker2.getVisibility() == View.VISIBLE) {
            NumberPickerView.PickerItem[] subOptions2 = pickerInfo.get(picker2.getContentByCurrValue());
            if (subOptions2 != null && subOptions2.length != 0) {
                updatePickerStringArray(subOptions2, picker3);
            } else {
                picker3.setVisibility(View.GONE);
            }
        }
        selectDefaultValue(picker3, picker3.getDisplayedValues(), 2);
    }
}
