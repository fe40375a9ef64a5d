/*
 * Presenter that feeds NotificationsLayout from the injected GCMLoader. It passes one listener to
 * loader.addListener in onCreate(Bundle) and the same listener to loader.removeListener in onDestroy; on each delivery the listener
 * shows the first message, or null for an empty list. onTakeView does the same for a newly taken
 * view using loader.getData(), and dismissNotification cancels the system notification for the first
 * message and removes it from the loader.
 */
package cc.minevia.modules.main;

import android.os.Bundle;

import cc.minevia.components.gcm.GCMLoader;
import cc.minevia.components.gcm.GCMReceiver;
import cc.minevia.components.helpers.DaggerHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.presenter.Presenter;

public class NotificationsLayoutPresenter extends Presenter<NotificationsLayout> {


    @Inject
    protected GCMLoader loader;


    /**
     * Held in a field so the same object reaches both loader.addListener and loader.removeListener; an empty list maps to
     * null, which showNotification treats as a request to hide the bar.
     */
    private ModelBase.OnDataListener<ArrayList<GCMReceiver.Message>> listener = new ModelBase.OnDataListener<ArrayList<GCMReceiver.Message>>() {
        @Override
        public void onDataChanged(ModelBase<ArrayList<GCMReceiver.Message>> model, ArrayList<GCMReceiver.Message> data) {
            if (getView() != null) {
                getView().showNotification(data.size() > 0 ? data.get(0) : null);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Injection runs before loader is used on the next line.
        DaggerHelper.inject(this);
        loader.addListener(listener);


    }

    @Override
    protected void onTakeView(NotificationsLayout notificationsLayout) {
        // Unlike the listener, an empty list does nothing here, so the view keeps whatever
        // visibility it had.
        if (loader.getData() != null && loader.getData().size() > 0) {
            notificationsLayout.showNotification(loader.getData().get(0));
        }
    }

    public void dismissNotification() {
        assert loader.getData() != null;
        assert getView() != null;

        // Only the head message is dismissed, matching the one on screen; an empty list is a
        // no-op, and the asserts above only run when assertions are enabled.
        if (loader.getData().size() > 0) {
            GCMReceiver.Message message = loader.getData().get(0);
            GCMReceiver.cancelNotification(getView().getContext(), message.notificationId);
            loader.removeMessage(message.notificationId);
        }

    }

    @Override
    protected void onDestroy() {
        loader.removeListener(listener);
    }

}
