/*
 * Turns a view click into an item callback that carries a list position fixed at construction, so
 * one listener can serve many rows. The position is never updated afterwards.
 */
package app.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public final OnItemClickListener listener;

    public final int position;

    public ClickListener(
            OnItemClickListener listener,
            int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
}
