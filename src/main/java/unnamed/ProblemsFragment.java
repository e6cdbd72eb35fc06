/*
 * Shows a two-column grid of problem items in a RecyclerView under a fixed title. The adapter gets
 * the items to show as selected, and each selection it reports is forwarded to the callback field.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import driver.barin.R;

import java.util.ArrayList;
import java.util.List;

public final class ProblemsFragment extends Fragment {
    /**
     * Must be assigned before the view is created, because it is handed to the adapter only once
     * in onCreateView.
     */
    public List<String> selectedItems;
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * Read when a selection happens, not when the view is created, so it can be set late; if it is
     * null at that moment, the call throws.
     */
    public ProblemCallback callback;

    public ProblemAdapter adapter;
    public TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_score, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        titleView = rootView.findViewById(R.id.txv_title);

        Context context = getContext();
        adapter = new ProblemAdapter(context, new ProblemCallback() {
            @Override
            public void onItemsSelected(ArrayList list) {
                callback.onItemsSelected(list);
            }
        });
        recyclerView.setAdapter(adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The list is handed over before refresh, so the first render already shows the
        // preselected items.
        adapter.selectedItems = selectedItems;
        adapter.refresh();
        titleView.setText("چه مشکلاتی پیش آمد؟ ");

        return rootView;
    }
}
