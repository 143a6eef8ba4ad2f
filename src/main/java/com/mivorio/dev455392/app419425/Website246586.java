/*
 * Hosts one full-screen WebView screen built on ActionBarSherlock. onCreate styles the action bar,
 * wires the WebView to its chrome client, view client and download listener, then loads either an
 * asset page named by an intent extra, the saved WebView state, or a URL from a string resource.
 * The lifecycle callbacks report to ActivityStarter, and pause and resume the WebView and cookie
 * syncing together. onSaveInstanceState stores the WebView history that onCreate restores. The
 * refresh item captured in onCreateOptionsMenu is the shared handle that showProgress and
 * hideProgress swap to and from a spinner. The back key steps back through WebView history before
 * it leaves the activity.
 */
package com.mivorio.dev455392.app419425;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Each instance owns one WebView, while the static iconLoader is shared by every instance of this
 * class.
 */
public class Website246586 extends SherlockActivity {

    // static icon loader instance for loading buttons
    private static IconLoader iconLoader = new IconLoader();

    /**
     * Set in onCreate from R.id.webView1. onKeyDown and onSaveInstanceState use it without a null
     * check, so they rely on onCreate having run first.
     */
    WebView webView;
    /**
     * Stays null until onCreateOptionsMenu runs. showProgress and hideProgress check for null, so
     * calls made before the menu exists do nothing.
     */
    private MenuItem refreshItem;
    /**
     * The value -1 means no style has been chosen yet, and onCreate then asks ActionBarHelper for
     * one. onStart applies whatever value is stored here.
     */
    int actionBarStyle = -1;
    private int savedStyle = -1;
    boolean extraFlag = false;
    /**
     * When true, onCreateOptionsMenu starts the spinner as soon as it finds the refresh item.
     */
    boolean showProgressOnCreate = false;
    /**
     * Read once in onCreate. Only true changes the WebView setting; false leaves the WebView
     * default in place.
     */
    boolean geolocationEnabled = false;
	/**
	 * Drives all four zoom and viewport settings in onCreate. This one flag switches zoom support,
	 * the built-in controls, overview mode and wide viewport together.
	 */
	private boolean zoomEnabled = true; 

    // Calls a no-argument WebView method by name, if it exists on this platform
    private void callWebViewMethod(String name) {
        // The method is looked up by reflection so the call is skipped where WebView lacks it.
        // Every exception thrown by the lookup or the call is swallowed, so a failure becomes a
        // no-op.
        if (webView != null) {
        	try {
        		// getMethod finds only public methods that take no parameters, including inherited
        		// ones.
        		Method m = WebView.class.getMethod(name);
        		m.invoke(webView);
        	}
        	catch (NoSuchMethodException e) {}
        	catch (IllegalAccessException e) {}
        	catch (InvocationTargetException e) {}
        }
    }

    /**
     * Replaces the refresh icon with an indeterminate progress layout. hideProgress passes null,
     * which brings back the plain icon.
     */
    protected final void showProgress(){
        if (null != refreshItem)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
    protected final void hideProgress(){
        if (null != refreshItem)
            refreshItem.setActionView(null);
    }

    @Override
    public void onBackPressed() {
        // This runs only when onKeyDown has not already used the back key to go back in WebView
        // history. ActivityStarter is notified before the default handling.
        ActivityStarter.backPressed(this);
        super.onBackPressed();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain webView1 and contentLayout, because both are looked up below.
        setContentView(R.layout.website246586);
        // Set up actionbar
        if (actionBarStyle == -1)
            actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        // The style is resolved before the action bar is touched, so applyStyle here and
        // updateActionBar in onStart get the same value.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {            
            ActionBarHelper.setHomeButton(actionBar, false, iconLoader.loadIcon(this, "button_grid")); 
            ActionBarHelper.applyStyle(this, actionBar, actionBarStyle);
        }
        // CookieSyncManager.getInstance in onResume and onPause requires that createInstance has
        // already run. That is why it is created here, before any page loads.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        // The chrome client, the view client and the download listener are per-screen classes, and
        // each is built with this activity.
        webView.setWebChromeClient(new SiteChromeClient246586(this));

        if (geolocationEnabled)
        	webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new SiteViewClient246586(this));
        // JavaScript is enabled and may open windows without a user gesture. Those window requests
        // go to the chrome client set above.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Web databases are kept in the app's private databases folder. For package name p the
        // path is /data/data/p/databases/.
        String dbpath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(dbpath);
        webView.getSettings().setDomStorageEnabled(true);
        // ECLAIR_MR1 is API 7, so plugins are turned on only from API 8 upward, where
        // setPluginState exists.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1)
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // Downloads that the page starts are handed to this screen's download listener instead of
        // being loaded in the view.
        webView.setDownloadListener(new SiteDownloadListener246586(this));

        // page starts empty, so a null intent leaves it blank. getStringExtra returns null when
        // the extra is absent, and the check below treats that the same as empty.
        String page = "";
		Intent intent = getIntent();
        if (intent != null) {
        	page = intent.getStringExtra("com.mivorio.dev455392.app419425.NAVIGATION_PAGE");
        }
        if (page != null && !page.equals("")) {
        	String url = "file:///android_asset/Website246586" + page;
        	webView.loadUrl(url);
        }
        else if (savedInstanceState != null){
        	// Restores the back/forward list that onSaveInstanceState wrote, instead of loading
        	// the start page again.
        	webView.restoreState(savedInstanceState);
        } else {
        	// Load page for first time
        	webView.loadUrl(getString(R.string.Website246586_webview_content));
        }
        // Get views for ads
        LinearLayout adParent = (LinearLayout) findViewById(R.id.contentLayout);
        // Ad setup in contentLayout and the tracking call come only after loading has been started
        // or state restored.
        ActivityStarter.setupAds(this, adParent, AdPosition.NONE);
        TrackingHelper.track(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        // Dialog id 0 is built by DialogFactory. Any other id goes to the base class, which
        // returns null for ids it does not handle.
        case 0:
            dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflator =
                getSupportMenuInflater();
        menuInflator.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.addMenuItems(menuInflator, menu);
        // findItem returns null if the inflated menu has no refresh id, and showProgress tolerates
        // that.
        refreshItem = menu.findItem(R.id.refresh);
        if (showProgressOnCreate)
        	showProgress();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityStarter.activityDestroyed(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	boolean result;
    	// While WebView history remains, back goes to the previous page and the key counts as
    	// handled. Otherwise the key falls through to the default activity handling.
    	if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
    		webView.goBack();
    		result = true;
        }
        else 
        	result = super.onKeyDown(keyCode, event);
    	return result;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
        // Refresh reloads the current page, and it reports the item as handled even when webView
        // is null.
        case R.id.refresh:
            if (webView != null)
            	webView.reload();
            handled = true;
            break;
        default:
            // Any other item goes to ActionBarHelper first. If the helper takes it, the base class
            // is never asked.
            if (ActionBarHelper.handleMenuItem(this, item))
                return true;
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        // ActivityStarter is told before the base class pauses. The WebView is then paused and
        // cookie syncing stops, the mirror of onResume.
        ActivityStarter.activityPaused(this);
        super.onPause();
        callWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);

    }

    @Override
    protected void onResume() {
        // The base class resumes first, then the WebView and cookie syncing, and ActivityStarter
        // is told last, the reverse of the order in onPause.
        super.onResume();
        callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        ActivityStarter.activityResumed(this);
    }

    /*
     * WebKit needs this to store it's stuff
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) 
    {
    	super.onSaveInstanceState(outState);
    	// Writes WebView history into the bundle that onCreate later receives. onCreate uses it
    	// only when no page extra was supplied.
    	webView.saveState(outState);
    }  

    @Override
    protected void onStart() {
        super.onStart();
        ActivityStarter.activityStarted(this);
        // Reapplies the style from onCreate each time the screen becomes visible.
        ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // ActivityStarter is told after the base class stops. onPause and onDestroy use the
        // opposite order and tell it first.
        ActivityStarter.activityStopped(this);
    }
}
