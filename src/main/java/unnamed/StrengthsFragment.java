/*
 * Builds the strengths checklist page: onCreateView inflates the shared score layout, puts a
 * ProblemAdapter in a two-column grid and seeds its selection with items, so items must be
 * assigned before the view is created to show as ticked. Each selection change the adapter reports
 * goes on to listener.assignList, and listener is read only when a change happens.
 */
package unnamed;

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

/**
 * The strengths page of ScoreActivity: the same two-column checklist as ProblemsFragment, over
 * items; each change of the ticked strengths goes to listener.
 */
public final class StrengthsFragment extends Fragment {
    public ArrayList<String> items = new ArrayList<>();
    public ResultHandler listener;
    public ProblemAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_score, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        TextView titleView = rootView.findViewById(R.id.txv_title);
        adapter = new ProblemAdapter(getContext(), list -> listener.assignList(list));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter takes this very list object as its selection, and refresh() then redraws the
        // grid with it.
        adapter.selectedItems = items;
        adapter.refresh();
        titleView.setText(R.string.score_strengths_title);
        return rootView;
    }
}
