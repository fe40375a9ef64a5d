/*
 * Lets the user pick the birthday with the platform's date picker. The date goes in and out as one
 * int, year * 10000 + zero-based month * 100 + day, the form ProfileSettingsFragment uses; 0 (no
 * date) starts the picker at today. The chosen date is reported to the callback set before show.
 */
package cc.minevia.modules.profile.settings;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface Callback {
        void onDateSet(int date);
    }

    private Callback callback;
    private int date;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDate(int date) {
        this.date = date;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (date == 0) {
            Calendar today = Calendar.getInstance();
            date = today.get(Calendar.YEAR) * 10000 + today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH);
        }
        return new DatePickerDialog(getActivity(), this, date / 10000, (date / 100) % 100, date % 100);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (callback != null)
            callback.onDateSet(year * 10000 + monthOfYear * 100 + dayOfMonth);
    }
}
