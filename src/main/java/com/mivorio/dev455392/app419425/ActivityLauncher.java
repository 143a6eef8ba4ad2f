/*
 * Starts another screen of the app, either from a ready Intent or from a class name relative to
 * the app's package. An Activity subclass is launched through ActivityStarter after prepare; any
 * other class is instantiated and each declared method named runIntent is called with the parent
 * activity.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void launchIntent(Activity parentActivity, Intent newIntent) {
        ActivityStarter.prepare();
        ActivityStarter.start(parentActivity, new IntentLaunch(parentActivity, newIntent));
    }
    public static void launchActivity(Activity parentActivity, String className, String activityTitle) {
        // For package "a.b" and className "Menu", the class looked up is "a.b.Menu".
        String fullClassName = parentActivity.getPackageName() + '.' + className;
        try {
             Class<?> cls = Class.forName(fullClassName);
             if (Activity.class.isAssignableFrom(cls)) {
                 Intent intent = new Intent(parentActivity, cls);
                 // If the target already runs in the task, the activities above it are closed
                 // instead of a second copy being stacked.
                 intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                 ActivityStarter.prepare();
                 ActivityStarter.start(parentActivity, new IntentLaunch(parentActivity, intent));
            }
             else {
                 Object instance = cls.newInstance();
                 Method[] methods = cls.getDeclaredMethods();
                 for (Method m : methods) {
                     if (!m.getName().equals("runIntent")) {
                         continue;
                     }
                     try {
                         // Exceptions thrown inside runIntent are swallowed, as are a missing
                         // class, a failed instantiation and denied access, so the call ends
                         // silently.
                         m.invoke(instance, parentActivity);
                     }
                     catch (InvocationTargetException err) {
                     }
                }
            }
        }
        catch (ClassNotFoundException nf) {
        }
         catch (InstantiationException e) {
        }
         catch (IllegalAccessException e) {
        }
    }
}
