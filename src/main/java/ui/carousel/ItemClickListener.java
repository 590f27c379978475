/*
 * A single click listener serves two callers, and the constructor used sets kind: 0 for a carousel
 * listener, 1 for a type list adapter. Carousel clicks forward the position and item. Type list
 * clicks move the check mark to the clicked row and then report the item.
 */
package ui.carousel;

import android.view.View;

import app.adapter.TypeListAdapter;

import app.anime.TypeAnimeModel;

import com.aemerse.slider.listener.CarouselListener;

import com.aemerse.slider.model.CarouselItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final Object target;
    public final Object item;
    // 0: carousel item click, 1: type list selection
    public final int kind;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ((CarouselListener) target).onClick(position, (CarouselItem) item);
                break;
            }
            default: {
                TypeListAdapter adapter = (TypeListAdapter) target;
                TypeAnimeModel typeItem = (TypeAnimeModel) item;
                // Only entries with a name can become the selected one
                if (adapter.dataSource.get(position).title.length() > 0) {
                    adapter.dataSource.get(position).isCheck = !adapter.dataSource.get(position).isCheck;
                    // Flips the old selection off. If position equals selectedPosition, the two
                    // flips cancel and the row keeps its state.
                    adapter.dataSource.get(adapter.selectedPosition).isCheck = !adapter.dataSource.get(adapter.selectedPosition).isCheck;
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    // Both the old and the new row are refreshed so each redraws its check state.
                    adapter.selectedPosition = position;
                    adapter.notifyItemChanged(position);
                }
                adapter.onItemClick.invoke(typeItem);
                break;
            }
        }
    }

    public ItemClickListener(CarouselListener target, int position, CarouselItem item) {
        this.kind = 0;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    public ItemClickListener(TypeListAdapter target, int position, TypeAnimeModel item) {
        this.kind = 1;
        this.target = target;
        this.position = position;
        this.item = item;
    }
}
