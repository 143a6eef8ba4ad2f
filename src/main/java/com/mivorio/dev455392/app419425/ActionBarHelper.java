/*
 * Static helpers that set up the ActionBarSherlock bar and route its home button.
 * getActionBarStyle supplies the option bits, applyStyle passes them to updateActionBar, and
 * handleMenuItem turns a home tap into a launch of Activity000, titled with the app name, through
 * ActivityLauncher.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar setup shared by the web screens. A style is the set of display options the bar
 * shows.
 */
final class ActionBarHelper {
    static int getActionBarStyle(Activity activity) {
        // Home icon plus title for every activity; any other display bit is left as
        // updateActionBar finds it.
        return ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
    }

    static void applyStyle(Activity activity, ActionBar actionBar, int style) {
        updateActionBar(actionBar, style);
    }

    /**
     * Turns on the style's options and leaves the others, such as the home button's, as they are.
     */
    static void updateActionBar(ActionBar actionBar, int style) {
        if (actionBar != null) {
            // setDisplayOptions changes only the bits in the mask, to their values in the options.
            // Because both arguments are the style, bits are only ever set, never cleared. For
            // example, HOME|TITLE turns those two on and leaves the up caret unchanged.
            actionBar.setDisplayOptions(style, style);
        }
    }

    static void setHomeButton(ActionBar actionBar, boolean homeAsUp, int iconId) {
        actionBar.setIcon(iconId);
        // Enabling the home button is what makes its tap arrive as a menu item with id
        // android.R.id.home; homeAsUp only adds the up caret.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /**
     * The app has no menu items beyond each screen's own.
     */
    static void addMenuItems(MenuInflater inflater, Menu menu) {
    }

    /**
     * The home button returns to the dashboard. Returns true when the item was handled.
     */
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        // Any other id is returned unhandled to the caller.
        if (item.getItemId() != android.R.id.home) return false;
        ActivityLauncher.launchActivity(activity, Activity000.class.getSimpleName(), activity.getString(R.string.app_name));
        return true;
    }
}
