/*
 * Wraps a Date and renders it with the default locale's date format, in the default style or the
 * LONG style.
 */
package cc.minevia.data.types;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateContainer implements Serializable {

	public Date date;

	public DateContainer(Date date) {
		this.date = date;
	}

	public String format() {
		// A null date makes format throw, so both methods need date set first.
		return SimpleDateFormat.getDateInstance().format(date);
	}

	public String formatLong() {
		return SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG).format(date);
	}
}
