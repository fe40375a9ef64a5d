/*
 * Tells whether an activity was started from the launcher on top of an existing task: the result
 * is true only when the activity is not its task's root and its intent has the MAIN action and the
 * LAUNCHER category.
 */
package cc.minevia.common.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityFn {
	public static boolean isLauncherActivity(Activity activity) {
		boolean result = !activity.isTaskRoot();
		if (result) {
			Intent intent = activity.getIntent();
			boolean isActionMain = intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MAIN);
			result = intent.hasCategory(Intent.CATEGORY_LAUNCHER) && isActionMain;
		}
		return result;
	}
}
