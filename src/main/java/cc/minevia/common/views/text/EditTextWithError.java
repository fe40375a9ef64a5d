/*
 * EditText that shows field errors through the standard EditText error popup, so error maps can
 * hold it as an IErrorHaving.
 */
package cc.minevia.common.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextWithError extends EditText implements IErrorHaving {

	public EditTextWithError(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setError(String error) {
		super.setError(error);
	}
}
