/*
 * Backs the reciter list with the parallel arrays QARI_NAMES_ENG, QARI_NAMES_ARB and QARI_IMAGES,
 * one row per index, so those arrays must have the same length. Callers switch selectionEnable and
 * call itemClickedAt to build up selectedItems; the adapter only redraws, and whoever reads
 * selectedItems decides what the selection is used for.
 */
package dev.obvodor.quran.audio.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import dev.obvodor.quran.audio.Constants;
import dev.obvodor.quran.audio.R;

import java.util.ArrayList;

// One row per reciter entry of the Constants arrays. In selection mode each row shows a check box,
// ticked for the indices in selectedItems.
public class QarisListAdapter extends BaseAdapter {
    public boolean selectionEnable;
    public ArrayList<Integer> selectedItems = new ArrayList<>();
    private final Context context;

    public QarisListAdapter(Context context) {
        this.context = context;
    }

    public void itemClickedAt(int index) {
        // Boxing to Integer makes remove work by value rather than by position. It toggles:
        // tapping index 5 twice leaves it unselected, as downloadsSelectedReciters checks.
        if (!selectedItems.remove(Integer.valueOf(index))) {
            selectedItems.add(index);
        }
        // Redraws the rows so the check boxes match the new selection.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return Constants.QARI_NAMES_ENG.length;
    }

    @Override
    public Object getItem(int index) {
        return Constants.QARI_NAMES_ENG[index];
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View view, ViewGroup parent) {
        if (view == null) {
            // A recycled view skips inflation, so every field below is set on each call to
            // overwrite the previous row's values.
            view = LayoutInflater.from(context).inflate(R.layout.item_qari, parent, false);
        }
        ((ImageView) view.findViewById(R.id.qari_image)).setImageResource(Constants.QARI_IMAGES[index]);
        ((TextView) view.findViewById(R.id.qari_name_eng)).setText(Constants.QARI_NAMES_ENG[index]);
        ((TextView) view.findViewById(R.id.qari_name_arb)).setText(Constants.QARI_NAMES_ARB[index]);
        CheckBox check = view.findViewById(R.id.qari_check);
        check.setVisibility(selectionEnable ? View.VISIBLE : View.GONE);
        // contains autoboxes index and compares by value.
        check.setChecked(selectedItems.contains(index));
        return view;
    }
}
