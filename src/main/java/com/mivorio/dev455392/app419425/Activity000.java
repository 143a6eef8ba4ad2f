/*
 * Shows the dashboard grid from activity_000 with IconGridAdapter supplying the cells. A tapped
 * position launches the screen whose simple class name sits at the same index, through
 * ActivityLauncher. The adapter's icons are released in onStop and reloaded in onRestart, so a
 * stopped dashboard holds none.
 */
package com.mivorio.dev455392.app419425;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The dashboard: a grid of the app's screens, built from the activity_000 arrays.
 */
public class Activity000 extends SherlockActivity implements ClassNamesProvider, AdapterView.OnItemClickListener {
    /**
     * Must stay in the same order as activity_000_titles: position p launches classNames[p] with
     * titles[p], so position 1 opens Website246586.
     */
    private static final String[] classNames = {"Website246585", "Website246586", "Website246590", "Website246592"};

    private IconGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_000);
        adapter = new IconGridAdapter(this);
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
    }

    @Override
    public String[] getClassNamesArray(Context val) {
        return classNames;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The title array is reread from resources on each tap and indexed by the same position as
        // the class names.
        String title = getResources().getStringArray(R.array.activity_000_titles)[position];
        ActivityLauncher.launchActivity(this, getClassNamesArray(this)[position], title);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        adapter.refreshIcons(this);
    }

    @Override
    protected void onStop() {
        // Released before super.onStop; onRestart is the only place that loads them again.
        adapter.releaseIcons();
        super.onStop();
    }
}
