/*
 * Holds the app's Dagger object graph, made once from ApplicationModule when the Application is
 * created. inject fills the @Inject fields of an object whose class the module lists in injects.
 */
package cc.minevia.components.helpers;

import android.app.Application;

import cc.minevia.base.ApplicationModule;

import dagger.ObjectGraph;

public class DaggerHelper {
    private static ObjectGraph objectGraph;

    public static void init(Application application) {
        objectGraph = ObjectGraph.create(new ApplicationModule(application));
    }

    public static void inject(Object object) {
        objectGraph.inject(object);
    }
}
