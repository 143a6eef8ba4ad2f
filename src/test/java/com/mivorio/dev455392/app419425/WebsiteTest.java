/*
 * Robolectric tests that start each Website screen the way the dashboard does, then check what it
 * loads, shows or starts. Each test drives the screen through the WebView's shadow, its client
 * callbacks or key events, and then asserts on the shadow, the window's views or the intents
 * started. The helpers build the launch intent, reach the WebView shadow, find action bar items by
 * their text and search the view tree for a visible ProgressBar. Every test builds a fresh
 * activity with setup(), which runs the lifecycle through resume, so the first page is already
 * requested before any assertion.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    /** The screen started with the intent that the dashboard sends for it. */
    private static <T extends Activity> ActivityController<T> screen(Class<T> cls, String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A null page leaves the extra out, so the screen takes its default page, while an empty
        // string still adds it; the fallback test relies on that difference.
        if (page != null) {
            intent.putExtra("com.mivorio.dev455392.app419425.NAVIGATION_PAGE", page);
        }
        return Robolectric.buildActivity(cls, intent);
    }

    private static ShadowWebView web(Activity activity) {
        // The cast picks the WebView overload of shadowOf; with the plain View that findViewById
        // returns, shadowOf would give a ShadowView without load or history calls.
        return shadowOf((WebView) activity.findViewById(R.id.webView1));
    }

    private static View actionBarView(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // This search matches any view whose text contains the given text, ignoring case, and only
        // the first match is used; null means the item is not in the bar at all.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean showsSpinner(View view) {
        // isShown is false if the bar or any of its parents is not visible, so a spinner inside a
        // hidden container does not count.
        if (view instanceof ProgressBar) return view.isShown();
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsSpinner(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /**
     * A full press is sent, down then up, so the screen's back handling is reached whichever of
     * the two events it acts on.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void eachScreenLoadsItsOwnPage() throws Exception {
        Class<?>[] screens = {Website246585.class, Website246586.class, Website246590.class, Website246592.class};
        for (Class<?> cls : screens) {
            // asSubclass is needed because the array holds Class<?> and screen() requires a Class
            // of an Activity type.
            Activity activity = screen(cls.asSubclass(Activity.class), null).setup().get();
            String url = "file:///android_asset/" + cls.getSimpleName() + "/index.html";
            assertEquals(url, web(activity).getLastLoadedUrl());
            // Opening the asset proves the file is really packaged; a missing file throws an
            // IOException and fails the test.
            activity.getAssets().open(cls.getSimpleName() + "/index.html").close();
        }
    }

    @Test
    public void navigationPageExtraLoadsThatPageAndAnEmptyOneFallsBack() {
        // The extra is appended to the screen's asset folder, so "/about.html" must begin with a
        // slash to give ".../Website246590/about.html".
        Website246590 activity = screen(Website246590.class, "/about.html").setup().get();
        assertEquals("file:///android_asset/Website246590/about.html", web(activity).getLastLoadedUrl());
        activity = screen(Website246590.class, "").setup().get();
        // With an empty extra the expected URL is the one in the screen's string resource, not the
        // asset index path.
        assertEquals(activity.getString(R.string.Website246590_webview_content), web(activity).getLastLoadedUrl());
    }

    @Test
    public void recreatedScreenRestoresItsPageInsteadOfLoading() {
        ActivityController<Website246586> first = screen(Website246586.class, null).setup();
        // Pushing an entry makes next.html the shadow's current URL, which the saved state then
        // carries.
        web(first.get()).pushEntryToHistory("file:///android_asset/Website246586/next.html");
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);
        Website246586 activity = screen(Website246586.class, null).setup(saved).get();
        // getUrl reads the page the restored WebView holds, so this passes only if the saved state
        // came back and was not replaced by a load of the index page.
        assertEquals("file:///android_asset/Website246586/next.html", activity.webView.getUrl());
    }

    @Test
    public void refreshReloadsAndShowsTheSpinnerWhileLoading() {
        Website246585 activity = screen(Website246585.class, null).setup().get();
        actionBarView(activity, "Refresh").performClick();
        assertEquals(1, web(activity).getReloadInvocations());

        // The client callbacks are called directly; no page really loads.
        web(activity).getWebViewClient().onPageStarted(activity.webView, "file:///x", null);
        // Idling runs work posted to the main thread, so the rebuilt action bar is in place before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // While a page loads, Refresh must be gone from the bar and a spinner shown; after the
        // load finishes both must reverse.
        assertNull(actionBarView(activity, "Refresh"));
        assertTrue(showsSpinner(activity.getWindow().getDecorView()));
        web(activity).getWebViewClient().onPageFinished(activity.webView, "file:///x");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(actionBarView(activity, "Refresh"));
        assertFalse(showsSpinner(activity.getWindow().getDecorView()));
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        Website246585 activity = screen(Website246585.class, null).setup().get();
        // Two entries give one step back: after the first goBack the shadow is at its first entry
        // and can no longer go back.
        web(activity).pushEntryToHistory("file:///android_asset/Website246585/index.html");
        web(activity).pushEntryToHistory("file:///android_asset/Website246585/next.html");
        pressBack(activity);
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no history left, the same key press must finish the screen instead.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeButtonReturnsToTheDashboard() {
        Website246592 activity = screen(Website246592.class, null).setup().get();
        // The action bar's home icon sits in a view that holds the click listener two levels up.
        View home = activity.getWindow().getDecorView().findViewById(android.R.id.home);
        ((View) home.getParent().getParent()).performClick();
        // The intent the home click started is taken from the shadow's queue of started
        // activities.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity000.class.getName(), started.getComponent().getClassName());
        // Only the CLEAR_TOP bit is masked out, so any other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void failedLoadShowsDialogZero() {
        Website246585 activity = screen(Website246585.class, null).setup().get();
        web(activity).getWebViewClient().onReceivedError(activity.webView, -2, "offline", "file:///x");
        // getLatestDialog returns the last dialog shown, which must be the one the error opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message must be the load_error string, not the "offline" description passed to the
        // callback.
        assertEquals(activity.getString(R.string.load_error), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void downloadIsHandedToAViewer() {
        Website246586 activity = screen(Website246586.class, null).setup().get();
        // The download must become a VIEW intent whose data is the same URL, with no further
        // checks on type or length.
        web(activity).getDownloadListener().onDownloadStart("http://localhost/file.pdf", "agent", "", "application/pdf", 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://localhost/file.pdf", started.getDataString());
    }

    @Test
    public void geolocationPromptIsAnsweredWithTheScreensSetting() {
        Website246590 activity = screen(Website246590.class, null).setup().get();
        // A one-element array lets the lambda record the answer, since it can only capture locals
        // that are effectively final.
        final boolean[] answer = new boolean[1];
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answer[0] = allow;
        // The field is flipped on the same activity between prompts, so the answer must follow its
        // current value rather than a value fixed when the screen was created.
        activity.geolocationEnabled = true;
        web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("file://", callback);
        assertTrue(answer[0]);
        activity.geolocationEnabled = false;
        web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("file://", callback);
        assertFalse(answer[0]);
    }
}
