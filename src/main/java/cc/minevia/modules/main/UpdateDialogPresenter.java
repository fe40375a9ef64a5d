/*
 * Drives the update download for UpdateDialog and hands the finished file to the system installer.
 * startDownload writes update.apk into the app's external files directory through Downloader,
 * which reports back through onProgress, onSuccess and onFailure. onProgress and onSuccess store
 * statusMessage and progress and push them to the view with notifyView. Because the view can be
 * detached during a download, the latest state is kept in fields and replayed in onTakeView, and
 * the install waits in installPending until a view is present.
 */
package cc.minevia.modules.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.Downloader;
import cc.minevia.components.network.Downloader.Callback;

import com.azartplay.R;
import com.squareup.okhttp.OkHttpClient;

import icepick.Icepick;

import java.io.File;

import javax.inject.Inject;

import nucleus.presenter.Presenter;

public class UpdateDialogPresenter extends Presenter<UpdateDialog> implements Downloader.Callback {
    @Inject protected Downloader downloader;
    @Inject protected OkHttpClient httpClient;
    @Inject protected Context context;

    private String statusMessage;
    private float progress;

    /**
     * Set by onSuccess and cleared by notifyView just before the installer intent starts, so each
     * success launches the installer at most once.
     */
    boolean installPending;
    private String apkPath;

    private void notifyView() {
        // With no view attached nothing happens, not even the install; installPending holds it
        // until the next onTakeView.
        if(getView() != null) {
            getView().showProgress(statusMessage, progress);

            // Once the download has finished, hand the APK to the package installer, once
            if(installPending) {
                installPending = false;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
                // NEW_TASK lets startActivity work from the injected Context, which need not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void onSuccess() {
        statusMessage = context.getString(R.string.message_downloading_complete_installing);
        progress = 1.0f;
        installPending = true;
        notifyView();
    }

    @Override
    public void onProgress(float progress) {
        statusMessage = context.getString(R.string.message_downloading);
        this.progress = progress;
        notifyView();
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        Icepick.restoreInstanceState(this, savedState);
        DaggerHelper.inject(this);
    }

    @Override
    public void onTakeView(UpdateDialog view) {
        super.onTakeView(view);
        notifyView();
    }

    public void startDownload(String url) {
        // The connecting status is non-null with progress 0, so the dialog swaps from the question
        // layout to the progress layout before the download begins.
        statusMessage = context.getString(R.string.message_connecting);
        progress = 0.0f;
        notifyView();

        // Every download writes to the same update.apk path, and notifyView later passes this path
        // to the installer.
        apkPath = new File(context.getExternalFilesDir(null), "update.apk").getAbsolutePath();
        downloader.download(httpClient, url, apkPath, this);
    }

    @Override
    public void onFailure() {
        // A failure while no view is attached shows no error, and the last stored status is
        // replayed on reattach.
        if(getView() != null)
            getView().showNetworkError();
    }

    @Override
    protected void onSave(Bundle state) {
        Icepick.saveInstanceState(this, state);
        super.onSave(state);
    }

    public boolean isDownloadComplete() {
        // The exact float comparison matches because onSuccess assigns exactly 1.0f; a progress
        // callback that reports 1.0f also counts as complete.
        return progress == 1.0f;
    }
}
