/*
 * Handles incoming push broadcasts. It reads the intent extras, parses the JSON under the key data
 * into a Message, and triggers the refreshes the message asks for. When the message has text, it
 * stores the message through GCMLoader and shows a system notification that opens the main
 * activity. Notifications are posted under notificationId, so cancelNotification with the same id
 * removes one, and a newer message with that id replaces the older one.
 */
package cc.minevia.components.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.Html;

import cc.minevia.base.ApplicationModule;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.log.Log;
import cc.minevia.modules.profile.ProfileLoader;
import cc.minevia.modules.tournament.TournamentsLoader;

import com.azartplay.R;
import com.google.gson.Gson;

import dagger.Lazy;

import java.io.Serializable;

import javax.inject.Inject;

public class GCMReceiver extends BroadcastReceiver {
	@Inject
	protected Lazy<GCMLoader> loaderLazy;
	@Inject
	protected Lazy<TournamentsLoader> tournamentsLazy;
	@Inject
	protected Lazy<ProfileLoader> profileLazy;
	@Inject
	protected Gson gson;

	//--------------------------------------------------------------------------

	public static void cancelNotification(Context context, int id) {
		NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
		notificationManager.cancel(id);
	}

	//--------------------------------------------------------------------------

	@Override
	public void onReceive(Context context, Intent intent) {
            // Injection runs at the start of every onReceive, before any injected field is read.
            DaggerHelper.inject(this);
            
            Bundle bundle = intent.getExtras();
            
            if (bundle == null) {
                Log.log(android.util.Log.ERROR, getClass(), "onReceive: null extras");
            } else {
                Message message = null;

                // Every extra is logged, but only the value under data is parsed; other keys leave
                // message unchanged. Bundle.getString returns null for values that are not
                // strings.
                for (String key : bundle.keySet()) {
                    String value = bundle.getString(key);
                    Log.log(android.util.Log.VERBOSE, getClass(), key + " = " + value);
                    message = "data".equals(key) ? gson.fromJson(value, Message.class) : message;
                }

                // Reached when no data extra was present or when it parsed to null.
                if (message == null) {
                    Log.log(android.util.Log.ERROR, getClass(), "onReceive: null extras");
                } else {
                    // The refresh flags are acted on whether or not the message carries text.
                    if (message.refreshTournaments) {
                        tournamentsLazy.get().reload();
                    }

                    if (message.refreshProfile) {
                        profileLazy.get().reload();
                    }

                    if (message.text != null) {
                        // The message is stored before the notification is posted, replacing any
                        // stored message with the same notificationId.
                        loaderLazy.get().addMessage(message);

                        Intent mainActivityIntent = new Intent(context, ApplicationModule.mainActivityClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // Every notification uses request code 0 and an equal intent, so the
                        // system hands back one shared PendingIntent for all of them.
                        PendingIntent pendingMainActivityIntent = PendingIntent.getActivity(context, 0, mainActivityIntent, 0);
                        NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

                        // API 21 and later get a separate small icon; older versions fall back to
                        // the launcher icon.
                        boolean lollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

                        Notification notification = new NotificationCompat.Builder(context)
                                .setSmallIcon(lollipopOrLater ? R.drawable.ic_notification_21 : R.drawable.ic_launcher)
                                .setContentTitle(context.getResources().getString(context.getApplicationInfo().labelRes))
                                .setContentText(Html.fromHtml(message.text).toString())
                                .setContentIntent(pendingMainActivityIntent)
                                .setColor(context.getResources().getColor(R.color.notification_21))
                                .setAutoCancel(true)
                                .build();

                        // notify with an id that is already showing replaces that notification
                        // instead of adding a second one.
                        notificationManager.notify(message.notificationId, notification);
                    }
                }
            }
	}

	//--------------------------------------------------------------------------

	public static class Message implements Serializable {
		/**
		 * Gson fills these fields from the data JSON by matching names; fields missing from the
		 * JSON keep their defaults of 0, null or false.
		 */
		public int notificationId;
		public int code;
		
		public String title;
		public String text;
		public String extra;
		public String iconUrl;
		
		public boolean refreshProfile;
		public boolean refreshTournaments;
	}
}
