/*
 * Holds a dashboard cell's title, subtitle and thumbnail views.
 */
package com.mivorio.dev455392.app419425;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one grid cell, kept in the cell's tag so a recycled cell is not searched again.
 */
final class GridViewHolder {
    TextView title;
    /**
     * Set to GONE for a slot without a subtitle, as DashboardTest shows for slot 3.
     */
    TextView subtitle;
    ImageView thumbnail;
}
