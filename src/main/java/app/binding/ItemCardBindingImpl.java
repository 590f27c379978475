/*
 * Binds a selectable card that shows a TypeAnimeModel, with the title text and the card colors
 * following the model's title and isCheck flag. setVariable with id 1 stores the model and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the bits under the
 * lock, then applies the text, text color and card color whenever either bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.anime.TypeAnimeModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import vn.manga.comics.manhua.truyen.R;

public class ItemCardBindingImpl extends ItemBaseBinding {

    public final CardView card;
    public long dirtyBits = -1;

    public ItemCardBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // Receives the views mapped from the layout.
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[1]);
        this.title.setTag(null);
        // The root card is slot 0 of the mapped array; the title is slot 1.
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int checked;
        long dirty;
        long flag;
        int color;
        int textColor;
        synchronized (this) {
            // Copying and clearing under the lock means a setVariable that arrives during binding
            // sets fresh bits for the next pass.
            dirty = this.dirtyBits;
            this.dirtyBits = 0;
        }
        String text = null;
        TypeAnimeModel model = this.item;
        // Bit 1 means the model was set and bit 2 means everything was invalidated; either one
        // recolors the card.
        long changed = dirty & 3;
        int cardColor = 0;
        if (changed != 0) {
            // A null model gives null text and the unchecked colors: a white card with black text.
            if (model != null) {
                text = model.title;
                checked = model.isCheck ? 1 : 0;
            } else {
                checked = 0;
            }
            if (changed != 0) {
                // These bits only record the chosen branch in the local copy; the update below
                // tests bits 1 and 2.
                if (checked != 0) {
                    flag = 8;
                    dirty |= flag;
                    flag = 32;
                } else {
                    flag = 4;
                    dirty |= flag;
                    flag = 16;
                }
                dirty |= flag;
            }
            // Example: isCheck true gives a colorPrimary card with white text, and false gives a
            // white card with black text.
            color = checked != 0 ? ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary) : ContextCompat.getColor(getRoot().getContext(), R.color.white);
            if (checked != 0) {
                textColor = ContextCompat.getColor(getRoot().getContext(), R.color.white);
            } else {
                textColor = ContextCompat.getColor(getRoot().getContext(), R.color.black);
            }
            cardColor = color;
            color = textColor;
        } else {
            color = 0;
        }
        // When neither bit was set, the views are left as they were.
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.title, text);
            this.title.setTextColor(color);
            this.card.setCardBackgroundColor(cardColor);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 1 is the only variable this binding accepts; any other id returns false, so the
        // caller knows it was not handled.
        if (1 == i) {
            this.item = (TypeAnimeModel) obj;
            synchronized (this) {
                this.dirtyBits |= 1;
            }
            synchronized (this) {}
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
