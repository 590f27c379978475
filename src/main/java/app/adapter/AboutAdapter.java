package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.ItemAbout;
import app.binding.TitleItemBaseBinding;
import app.function.UnaryFunction;

import ea.l_2;

import t2.r_2;

import vn.manga.comics.manhua.truyen.R;

/**
 * Rows are matched by title, so two entries with the same title count as the same row.
 */
public final class AboutAdapter extends ListAdapter {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    public final UnaryFunction<ItemAbout, l_2> onItemClick;

    public final class AboutViewHolder extends RecyclerView.ViewHolder {
        public final TitleItemBaseBinding binding;

        public AboutViewHolder(TitleItemBaseBinding titleItemBaseBinding) {
            super(titleItemBaseBinding.c);
            this.binding = titleItemBaseBinding;
        }
    }

    public AboutAdapter(UnaryFunction<? super ItemAbout, l_2> unaryFunction) {
        super(DIFF_CALLBACK);
        this.onItemClick = (UnaryFunction<ItemAbout, l_2>) unaryFunction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        r_2.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int noId = TitleItemBaseBinding.NO_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.a;
        TitleItemBaseBinding titleItemBaseBinding = (TitleItemBaseBinding) ViewDataBinding.inflateInternal(from, R.layout.item_about, viewGroup, false, null);
        r_2.e(titleItemBaseBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AboutViewHolder(titleItemBaseBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AboutViewHolder aboutViewHolder = (AboutViewHolder) viewHolder;
        r_2.f(aboutViewHolder, "holder");
        // A null entry still gets a click listener, and its payload is null.
        ItemAbout itemAbout = (ItemAbout) d.f.get(i);
        if (itemAbout != null) {
            r_2.f(itemAbout, "item");
            aboutViewHolder.binding.n(2, itemAbout);
            aboutViewHolder.binding.e();
        }
        // The listener is rebuilt on every bind, so a recycled row never fires for the item it
        // showed before.
        aboutViewHolder.a.setOnClickListener(new ClickHandler(this, itemAbout));
    }


    public static final class DiffCallback extends DiffUtil.ItemCallback {
        DiffCallback() {
        }

        @Override
        public boolean a(Object o, Object o1) {
            ItemAbout itemAbout = (ItemAbout) o;
            ItemAbout itemAbout2 = (ItemAbout) o1;
            r_2.f(itemAbout, "oldItem");
            r_2.f(itemAbout2, "newItem");
            return r_2.areEqual(itemAbout.getTitle(), itemAbout2.getTitle());
        }

        @Override
        public boolean b(Object o, Object o1) {
            ItemAbout itemAbout = (ItemAbout) o;
            ItemAbout itemAbout2 = (ItemAbout) o1;
            r_2.f(itemAbout, "oldItem");
            r_2.f(itemAbout2, "newItem");
            return r_2.areEqual(itemAbout, itemAbout2);
        }
    }
}
