/*
 * Click listener with two uses. Kind 0 starts AnimeReatedActivity from MainActivity with the int 0
 * under the key javaClass. Kind 1 forwards the click to a FooterLoadStateAdapter's onRetry
 * function.
 */
package base;

import android.content.Intent;
import android.view.View;

import app.adapter.FooterLoadStateAdapter;

import vn.talrolor.tranhtruyen.ui.activity.AnimeReatedActivity;
import vn.talrolor.tranhtruyen.ui.activity.MainActivity;

public final class FooterRetryListener implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public FooterRetryListener(MainActivity activity) {
        this.kind = 0;
        this.host = activity;
    }

    public FooterRetryListener(FooterLoadStateAdapter adapter) {
        this.kind = 1;
        this.host = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) host;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, AnimeReatedActivity.class);
                // The extra is stored as an int, so it must be read back as an int under the same
                // key.
                intent.putExtra("javaClass", 0);
                activity.startActivity(intent);
                return;
            }
            default: {
                FooterLoadStateAdapter adapter = (FooterLoadStateAdapter) host;
                int id = FooterLoadStateAdapter.FooterViewHolder.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The listener adds no logic of its own; the effect depends entirely on the
                // function the adapter holds.
                adapter.onRetry.invoke();
                return;
            }
        }
    }
}
