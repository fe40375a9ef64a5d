/*
 * Downloads one URL to a file on a background AsyncTask, streaming 4 KB chunks and reporting
 * fractional progress, then success or failure, to a callback on the main thread. Starting a
 * download cancels the running one; the client and callback live on the Downloader, so a task
 * reads whichever were set last.
 */
package cc.minevia.components.network;

import static android.util.Log.VERBOSE;

import android.os.AsyncTask;

import cc.minevia.common.utils.StreamFn;
import cc.minevia.components.log.Log;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Downloader {

    public static interface Callback {
        public void onSuccess();
        public void onProgress(float progress);
        public void onFailure();
    }

    @Inject
    public Downloader() { }

    /**
     * Only the latest task is kept, for cancel() to reach.
     */
    private DownloaderTask task;

    OkHttpClient client;
    Callback callback;

    public void cancel() {
        if(task != null) {
            // true interrupts the worker thread if it is blocked in a read.
            task.cancel(true);
        }
    }

    public void download(OkHttpClient client, String url, String filePath, Callback callback) {
        // A cancelled task reports neither success nor failure: AsyncTask ends it through
        // onCancelled, which isn't overridden here.
        cancel();
        this.client = client;
        this.callback = callback;
        this.task = new DownloaderTask(url, filePath);
        // The thread pool keeps the download from queueing behind other AsyncTasks on the serial
        // executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    class DownloaderTask extends AsyncTask<Void, Float, Boolean> {
        private String url;
        private String filePath;

        public DownloaderTask(String url, String filePath) {
            super();
            this.url = url;
            this.filePath = filePath;
            Log.logFormatted(VERBOSE, getClass(), "Downloading setUpdateUrl: %s", url);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            InputStream input = null;
            OutputStream output = null;

            try {
                // The file is opened and truncated before the request, so a failed request leaves
                // an empty or partial file at filePath.
                output = new FileOutputStream(filePath);
                Response response = client.newCall(
                        new Request.Builder()
                                .url(url)
                                .addHeader("x-admiral-app", "1")
                                .get()
                                .build()).execute();

                // Any status other than 200, including other 2xx codes, turns into false through
                // the catch below.
                if(response.code() != 200) {
                    response.body().close();
                    throw new IllegalStateException(String.format("Response code is not 200: %d", response.code()));
                }

                input = response.body().byteStream();

                byte data[] = new byte[4096];
                long total = 0;
                // Example: a 10000-byte body read in full 4096-byte chunks publishes 0.4096,
                // 0.8192, then 1.0. A body sent without a length (-1) publishes no progress.
                long size = response.body().contentLength();
                publishProgress(0.0f);

                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                    total += count;
                    if (size > 0) {
                        publishProgress(1.0f * total / size);
                    }
                    // Checked after each chunk, so a cancel stops the loop within one more read.
                    if (isCancelled()) {
                        return false;
                    }
                }

                // Catches a stream that ends early; the exception is caught below and becomes
                // false. Without a declared length the end of the stream is the end of the file.
                if(size != -1 && total != size) {
                    throw new IllegalStateException(String.format("Downloaded size %d is less than requested %d", total, size));
                }
                return true;
            } catch (IOException e) {
                Log.logThrowable(e);
            } catch (IllegalStateException e) {
                Log.logThrowable(e);
            } finally {
                // Streams close on every path, including the early return on cancel.
                StreamFn.closeQuietly(input);
                StreamFn.closeQuietly(output);
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread; result is never null because doInBackground only returns
            // Boolean constants.
            notifyResult(result);
        }

        protected void notifyResult(Boolean result) {
            if(result) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }

        @Override
        protected void onProgressUpdate(Float... values) {
            notifyProgress(values);
        }

        protected void notifyProgress(Float[] values) {
            // Only the first value is used; every publishProgress call passes exactly one.
            callback.onProgress(values[0]);
        }
    }

}
