/*
 * Shows a dialog that first asks whether to update and, once update is tapped, swaps to a progress
 * view driven by UpdateDialogPresenter. The presenter calls showProgress as the download status
 * changes and showNetworkError on failure. setUpdateUrl must be called before the button is
 * tapped, because onButtonUpdate passes updateUrl straight to startDownload. On dismissal the
 * hosting activity, which must implement UpdateDialogContainer, is told through onUpdateDismissed.
 */
package cc.minevia.modules.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.log.Log;
import cc.minevia.components.toasts.IToastProvider;

import com.azartplay.R;

import icepick.Icepick;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;
import nucleus.view.NucleusDialogFragment;

@RequiresPresenter(UpdateDialogPresenter.class)
public class UpdateDialog extends NucleusDialogFragment<UpdateDialogPresenter> {

    /**
     * Filled by DaggerHelper.inject in onCreate, so it is null before that call.
     */
    @Inject protected IToastProvider toastProvider;

    @Bind(R.id.progressLayout) protected View mProgressLayout;
    @Bind(R.id.questionLayout) protected View mQuestionLayout;
    @Bind(R.id.progressBar) protected ProgressBar mProgressBar;
    @Bind(R.id.statusText) protected TextView mStatusText;

    /**
     * Set by the caller through setUpdateUrl; if it was never set, startDownload receives null.
     */
    String updateUrl;

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void showNetworkError() {
        // Calls getActivity twice, so this must only run while the fragment is attached.
        toastProvider.makeToast(getActivity(), getActivity().getString(R.string.message_network_error_unknown), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    // A null status shows the question layout, otherwise the progress layout
    public void showProgress(String statusMessage, float progress) {
        mQuestionLayout.setVisibility(statusMessage == null ? View.VISIBLE : View.GONE);
        mProgressLayout.setVisibility(statusMessage != null ? View.VISIBLE : View.GONE);

        mStatusText.setText(statusMessage);
        mProgressBar.setMax(100);
        // progress is a fraction from 0 to 1: 0.42f becomes 42 of a maximum of 100, and the cast
        // truncates, so 0.999f shows 99.
        mProgressBar.setProgress((int) (100 * progress));
    }

    @Override
    public void dismiss() {
        // Without a FragmentManager the fragment is no longer attached, and DialogFragment.dismiss
        // would use a null manager, so the call is skipped.
        if(getFragmentManager() != null)
            super.dismiss();
    }

    @OnClick(R.id.buttonUpdate) void onButtonUpdate() {
        getPresenter().startDownload(updateUrl);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.log(android.util.Log.DEBUG, getClass(), "onCancel");
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Icepick.restoreInstanceState(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // Injection follows super.onCreate, so toastProvider is usable only from here on.
        DaggerHelper.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The same bundle can reach onCreateDialog as well; restoring it a second time writes the
        // same values again.
        Icepick.restoreInstanceState(this, savedInstanceState);

        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_frame);
        // Touches outside the dialog no longer cancel it, but the back key still can, which
        // reaches onCancel.
        dialog.setCanceledOnTouchOutside(false);

        // The update content is inflated into the frame's container view, so ButterKnife.bind must
        // follow this line to find the bound ids inside the dialog.
        LayoutInflater.from(getActivity()).inflate(R.layout.dialog_update, ButterKnife.findById(dialog, R.id.container));
        ButterKnife.bind(this, dialog);

        Log.logFormatted(android.util.Log.DEBUG, getClass(), "UpdateDialog, presenter: %s", getPresenter().toString());
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.log(android.util.Log.DEBUG, getClass(), "onDismiss");

        // The null check covers dismissal after detach; the cast throws ClassCastException if the
        // host does not implement UpdateDialogContainer.
        if(getActivity() != null)
            ((UpdateDialogContainer) getActivity()).onUpdateDismissed();

        super.onDismiss(dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Icepick.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    public interface UpdateDialogContainer {
        void onUpdateDismissed();
    }
}
