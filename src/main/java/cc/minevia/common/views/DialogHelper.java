/*
 * Builds dialogs that share one themed frame layout and inserts a given content layout into its
 * container. showTextDialog builds on createDialog: it shows a wrap-content text dialog whose
 * close and positive buttons both dismiss it. It returns the dialog already shown.
 */
package cc.minevia.common.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.azartplay.R;

public class DialogHelper {
	public static Dialog createDialog(Activity activity, int contentLayoutId) {
		Dialog dialog = new Dialog(activity, R.style.DialogTheme);
		// Window features must be requested before content is set, so this call stays ahead of
		// setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_frame);

		ViewGroup container = ButterKnife.findById(dialog, R.id.container);
		// The content is inflated into the frame's container and attached there; the content
		// layout must come after the frame is set.
		activity.getLayoutInflater().inflate(contentLayoutId, container);
		return dialog;
	}

	public static Dialog showTextDialog(Activity activity, String text) {
		final Dialog dialog = createDialog(activity, R.layout.dialog_simple_text);

		// Layout size is set on the window after the content, so the dialog wraps its text.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final View negativeButton = ButterKnife.findById(dialog, R.id.buttonClose);
		final View positiveButton = ButterKnife.findById(dialog, R.id.positiveButton);
		View.OnClickListener dismissListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		};
		// Both buttons only dismiss; callers that need another action must replace these listeners
		// on the returned dialog.
		negativeButton.setOnClickListener(dismissListener);
		positiveButton.setOnClickListener(dismissListener);

		TextView textView = ButterKnife.findById(dialog, R.id.text);
		textView.setText(text);
		dialog.show();
		return dialog;
	}
}
