// Stand-in for the skeleton-screen library's RecyclerViewSkeletonScreen and its Builder (obfuscated
// b.k.a.c_2 and c_2.b_2; not served): while shown, the list holds grey placeholder rows of the given
// layout; putting the real adapter (b_4) back on the list (a_4) hides it.
package b.k.a;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class c_2 implements d {
    /** The list. */
    public final RecyclerView a_4;
    /** The real adapter. */
    public final RecyclerView.Adapter b_4;

    c_2(b_2 builder) {
        a_4 = builder.recyclerView;
        b_4 = builder.a_4;
    }

    /** The builder: the list, the real adapter (a_4) and the placeholder row's layout (e). */
    public static class b_2 {
        final RecyclerView recyclerView;
        public RecyclerView.Adapter a_4;
        public int e;
        public int count = 10;

        public b_2(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** Shows the skeleton: count placeholder rows in place of the real adapter. */
        public c_2 a() {
            final int layout = e;
            final int rows = count;
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return rows;
                }
            });
            return new c_2(this);
        }
    }
}
