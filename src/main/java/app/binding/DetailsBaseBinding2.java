/*
 * Abstract binding base with three constructors for layouts that pair a recycler view with a text
 * view and a content view. Only the content value is kept, typed Object because it is either a
 * TextView or an included TitleBaseBinding, and subclasses cast it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailsBaseBinding2 extends ViewDataBinding {

  public final Object content;

  public DetailsBaseBinding2(Object obj, View view, int i,
      RecyclerView recyclerView, TextView tvAboutApp, TextView content) {
    super(obj, view, i);
    this.content = content;
  }

  public DetailsBaseBinding2(Object obj, View view, int i,
      RecyclerView recyclerView, TitleBaseBinding content, TextView tvAboutApp) {
    super(obj, view, i);
    this.content = content;
  }

  public DetailsBaseBinding2(Object obj, View view, int i,
      TitleBaseBinding content, RecyclerView recyclerView, TextView tvAboutApp) {
    super(obj, view, i);
    this.content = content;
  }
}
