/* Stand-in for the maker's date picker (outside code): a date dialog limited to a span of years,
 * opened by a tap on its text view and started from the date written there ("yyyy-MM-dd"); it
 * hands the picked date on with a 1-based month. */
package com.yy.mobile.ui.widget.datetimepicker;

import android.app.Activity;
import android.widget.TextView;

import java.util.Calendar;

public class DatePickerDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int month, int day);
    }

    private OnDateSetListener listener;
    private Activity activity;
    private TextView dateView;
    private int startYear;
    private int endYear;

    public void init(OnDateSetListener listener, Activity activity, TextView dateView, int startYear, int endYear) {
        this.listener = listener;
        this.activity = activity;
        this.dateView = dateView;
        this.startYear = startYear;
        this.endYear = endYear;
        dateView.setOnClickListener(v -> show());
    }

    private void show() {
        Calendar calendar = Calendar.getInstance();
        try {
            String[] parts = dateView.getText().toString().split("-");
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } catch (RuntimeException ignored) {
            // unreadable text: start from today
        }
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(activity,
                (view, year, month, day) -> listener.onDateSet(this, year, month + 1, day),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Calendar min = Calendar.getInstance();
        min.set(startYear, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.set(endYear, Calendar.DECEMBER, 31);
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        dialog.show();
    }
}
