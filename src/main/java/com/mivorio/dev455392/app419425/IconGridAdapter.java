/*
 * Grid adapter that shows one cell per title, each with a title, an optional subtitle and an icon.
 * Icons come from an IconLoader: a cached drawable is set at once, otherwise a request is queued
 * for the loader's background thread and the thumbnail is tagged with its position. The later
 * callback fills only a view that still carries that tag. releaseIcons frees the loader's icon
 * array, and refreshIcons opens it again.
 */
package com.mivorio.dev455392.app419425;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconGridAdapter extends BaseAdapter {
    private final Context context;
    protected final LayoutInflater inflater;
    protected int layoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private final boolean showSubtitles;
    private IconLoader iconLoader = null;
    private String[] titles;
    private String[] subtitles;
    private TypedArray typedArray;
    private int defaultColor;
    private Bitmap placeholderBitmap = null;

    /**
     * Resources are read once here; titles, subtitles and the loader exist only when getResources
     * returned non-null.
     */
    public IconGridAdapter(Context con) {
        context = con;
        inflater = LayoutInflater.from(context);
        layoutId = R.layout.mivorio_dashboard_buttongrid_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        showSubtitles = true;
        Resources res = con.getResources();
        if (res != null) {
            titles = res.getStringArray(R.array.activity_000_titles);
            subtitles = res.getStringArray(R.array.activity_000_subtitles);
            iconLoader = new IconLoader(new LruDrawableCache(context), context);
            try {
                defaultColor = res.getColor(R.color.secondary_color);
                // Returning early keeps the built-in color below for the cases where resources are
                // null or the color is missing.
                return;
           }
            catch (Resources.NotFoundException nf) {
                // fall through to the built-in color
           }
       }
        defaultColor = 0xFF0084C1;
   }
    /**
     * After this call the loader holds no icon array; refreshIcons reopens it before more icons
     * are requested.
     */
    public final void releaseIcons() {
        if (typedArray != null) {
            typedArray.recycle();
        }
        if (iconLoader != null) {
            iconLoader.recycleIcons();
        }
   }
    public final void refreshIcons(Context ctx) {
        // Does nothing for a null context or when the constructor built no loader; otherwise the
        // loader recycles its current icon array and opens a fresh one.
        if (ctx == null || iconLoader == null) return;
        Resources res = ctx.getResources();
        if (res != null) {
            iconLoader.reloadIcons(res);
        }
    }

    @Override
    public final int getCount() {
        // One cell per title; subtitles is indexed by the same position, so it needs at least as
        // many entries.
        return titles.length;
    }

    @Override
    public final Object getItem(int position) {
        // No item object is exposed; the position stands for the item.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        View returnView;
        // A new cell is inflated without attaching it to the parent, which the grid does itself.
        // Its child views are kept in a GridViewHolder set as the tag, so recycled cells skip the
        // lookups.
        if (convertView == null) {
            View newView = inflater.inflate(layoutId, parent, false);
            if (newView != null) {
                holder = new GridViewHolder();
                holder.title = (TextView)newView.findViewById(titleId);
                holder.subtitle = (TextView)newView.findViewById(subtitleId);
                holder.thumbnail = (ImageView)newView.findViewById(thumbnailId);
                newView.setTag(holder);
                returnView = newView;
            }
            else {
                // If inflation returns null, nothing is bound and null is returned.
                returnView = null;
            }
       }
        else {
            returnView = convertView;
        }
        if (returnView != null) {
            holder = (GridViewHolder)returnView.getTag();
            if (holder != null) {
                if (holder.thumbnail != null) {
                    ImageViewCallback callback = new ImageViewCallback(holder.thumbnail, position);
                    // The position tag lets ImageViewCallback drop stale deliveries: a cell
                    // requested for row 3 and then reused for row 10 carries tag 10, so the row 3
                    // drawable is ignored.
                    holder.thumbnail.setTag(position);
                    IconLoader loader = iconLoader;
                    Drawable loadedDrw = null;
                    // getDrawable can still return null after hasDrawable is true, for example
                    // once the cache's context is gone; the icon is then queued like a miss.
                    if (loader.cache.hasDrawable(position)) {
                        loadedDrw = loader.cache.getDrawable(position);
                    }
                    if (loadedDrw == null) {
                        // Queue the icon for the background loader and (re)start its thread
                        IconRequest request = new IconRequest(loader, (byte) 0);
                        request.slot = position;
                        request.callback = callback;
                        // The queue's lock is shared with the loader thread, which leaves a new,
                        // unstarted thread here when it finds the queue empty.
                        synchronized (loader.pendingRequests) {
                            loader.pendingRequests.add(request);
                            // A Thread can be started only once. A new one is started, on first use
                            // or as left by a loader that drained the queue; a terminated one is
                            // replaced, and a running one is left to drain the queue.
                            if (loader.loaderThread.getState() == Thread.State.NEW) {
                                loader.loaderThread.start();
                            }
                            else if (loader.loaderThread.getState() == Thread.State.TERMINATED) {
                                loader.loaderThread = new Thread(loader.loaderTask);
                                loader.loaderThread.start();
                            }
                        }
                    }
                    if (loadedDrw != null) {
                        holder.thumbnail.setImageDrawable(loadedDrw);
                        // A cache hit clears the tag, so any earlier request still pending for
                        // this view no longer matches and is ignored.
                        holder.thumbnail.setTag(null);
                   }
                    else {
                        // Cleared while loading so a reused cell does not keep the previous row's
                        // icon.
                        holder.thumbnail.setImageBitmap(null);
                   }
               }
                if (holder.subtitle != null) {
                    String subTitle = subtitles[position];
                    holder.subtitle.setText(subTitle);
                    // Shown only for a non-empty subtitle; the constructor fixes showSubtitles to
                    // true.
                    if (showSubtitles && !subTitle.equals("")) {
                        holder.subtitle.setVisibility(View.VISIBLE);
                   }
                    else {
                        holder.subtitle.setVisibility(View.GONE);
                   }
               }
                if (holder.title != null) {
                    holder.title.setText(titles[position]);
               }
           }
        }
        return returnView;
   }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
