/*
 * Stand-in for the maker's colour picker (not served): a dialog with red, green and blue bars over a
 * preview of the colour; OK hands the chosen colour to the listener.
 */
package com.stark.colorpicker.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.view.View;

public class ColorPicker {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final Activity activity;
    private OnColorSelectedListener listener;
    private int color = Color.BLACK;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 0);
        View preview = new View(activity);
        preview.setBackgroundColor(color);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        SeekBar[] bars = new SeekBar[3];
        int[] start = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(activity);
            bars[i].setMax(255);
            bars[i].setProgress(start[i]);
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    color = Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
                    preview.setBackgroundColor(color);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bars[i]);
        }
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) listener.onColorSelected(color);
                })
                .show();
    }
}
