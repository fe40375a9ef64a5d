/*
 * Keeps the list of received push messages and persists it as a JSON array in SharedPreferences
 * under gcm.messages. The constructor injects its own fields and loads the saved list into data.
 * addMessage and removeMessage change that list in place, write it back, and then call notifyDataChanged(). At
 * most one message per notificationId is kept, because adding a message first removes any message
 * with the same id.
 */
package cc.minevia.components.gcm;

import android.content.SharedPreferences;

import cc.minevia.components.helpers.DaggerHelper;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.ModelBase;

@Singleton
public class GCMLoader extends ModelBase<ArrayList<GCMReceiver.Message>> {

    @Inject
    protected Gson gson;

    @Inject
    protected SharedPreferences prefs;

    private static Type messageListType = new TypeToken<ArrayList<GCMReceiver.Message>>() {
    }.getType();

    public GCMLoader() {
        super(messageListType);

        // Injection must come before loadMessages, which reads both prefs and gson.
        DaggerHelper.inject(this);

        data = loadMessages();
    }

    private ArrayList<GCMReceiver.Message> loadMessages() {
        if (prefs.contains("gcm.messages")) {
            // The JSON is parsed as an array and copied into a new ArrayList, which gives a
            // resizable list that the add and remove paths can change.
            GCMReceiver.Message[] messagesArray = gson.fromJson(prefs.getString("gcm.messages", null), GCMReceiver.Message[].class);
            return new ArrayList<>(Arrays.asList(messagesArray));
        } else {
            return new ArrayList<>();
        }
    }

    private void saveMessages(ArrayList<GCMReceiver.Message> messages) {
        prefs.edit().putString("gcm.messages", gson.toJson(messages)).apply();
    }

    private void removeMessagesWithId(ArrayList<GCMReceiver.Message> messages, int id) {
        // The loop runs backwards so that removing index i does not shift entries still to be
        // visited. For example, ids [3,5,3] with id 3 remove index 2 and then index 0, leaving
        // [5].
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).notificationId == id) {
                messages.remove(i);
            }
        }
    }

    public void removeMessage(int notificationId) {
        removeMessagesWithId(data, notificationId);

        saveMessages(data);

        notifyDataChanged();
    }

    public void addMessage(GCMReceiver.Message messageToAdd) {
        // remove old messages with the same id
        removeMessagesWithId(data, messageToAdd.notificationId);

        data.add(messageToAdd);

        saveMessages(data);

        notifyDataChanged();
    }
}
