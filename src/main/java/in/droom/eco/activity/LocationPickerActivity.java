/*
 * Lets the user pick one or several locations from a searchable list and returns them to the
 * caller as a result. The list comes from the locations extra or, when that is absent, from the
 * technician cities in the default data. selectedLocations holds the selection: onCreate seeds it
 * with pre-checked entries, and updateSelection keeps the OK button in step with it and, in
 * single-select mode, returns at once. Both return paths put the selection under locations and
 * echo the extras string.
 */
package in.droom.eco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LocationPickerAdapter;
import app.di.BaseActivity;
import iterators.FilteredIterator;
import streams.ListStream;
import app.upload.AppUtils;
import app.upload.SpacingItemDecoration;

import in.droom.eco.R;
import in.droom.eco.model.CityListEntity;
import in.droom.eco.model.DefaultDataEntity;
import in.droom.eco.model.LocationPickerEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class LocationPickerActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public ArrayList<LocationPickerEntity> selectedLocations = new ArrayList<>();

    public boolean multiSelect;
    public String extras;
    public LocationPickerAdapter locationAdapter;
    public Button okButton;
    public TextView countView;

    /**
     * OK is enabled only when something is selected. With 3 selected in multi-select mode the
     * label is the locations_selected text with 3; with none it falls back to select_locations.
     */
    public final void updateSelection(boolean acceptImmediately) {
        int selectionSize = selectedLocations.size();
        if (selectionSize == 0) {
            okButton.setEnabled(false);
        } else {
            okButton.setEnabled(true);
        }
        // In single-select mode the OK button is hidden, so a call with acceptImmediately true
        // ends the screen with RESULT_OK at once.
        if (!multiSelect && acceptImmediately) {
            Intent intent = new Intent();
            intent.putExtra("locations", selectedLocations);
            intent.putExtra("extras", extras);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (selectedLocations.size() > 0) {
                okButton.setText(getString(R.string.locations_selected, "" + selectionSize));
            } else {
                okButton.setText(getString(R.string.select_locations));
            }
        }
    }

    /**
     * Shows the showing_locations text with the total, or no_locations_found when the total is 0
     * or less.
     */
    public final void updateCount(int total) {
        if (total > 0) {
            countView.setText(getString(R.string.showing_locations, "" + total));
        } else {
            countView.setText(getString(R.string.no_locations_found));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_picker);

        // The cast is unchecked, so the caller must send an ArrayList of LocationPickerEntity
        // under locations.
        ArrayList<LocationPickerEntity> locations =
                (ArrayList<LocationPickerEntity>) getIntent().getSerializableExtra("locations");
        // Without the extra, the list is built from the technician city list, one entry per city
        // with its id and name; if the default data or that list is null, the picker starts empty.
        if (locations == null) {
            locations = new ArrayList<>();
            DefaultDataEntity defaultData = AppUtils.getDefaultData();
            if (defaultData != null && defaultData.getTechnician_city_list() != null) {
                for (CityListEntity entity : defaultData.getTechnician_city_list()) {
                    locations.add(new LocationPickerEntity(entity.getId(), entity.getCity_name(), null));
                }
            }
        }
        // Defaults to single select when the is_multi extra is absent.
        multiSelect = getIntent().getBooleanExtra("is_multi", false);
        extras = getIntent().getStringExtra("extras");

        okButton = findViewById(R.id.btn_ok);
        if (!multiSelect) {
            okButton.setVisibility(View.GONE);
        } else {
            okButton.setVisibility(View.VISIBLE);

            okButton.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("locations", selectedLocations);
                intent.putExtra("extras", extras);
                setResult(RESULT_OK, intent);
                finish();
            });
        }
        countView = findViewById(R.id.tv_count);


        locationAdapter = new LocationPickerAdapter(locations, multiSelect, new LocationPickerActivityListener(this));

        RecyclerView recyclerView = findViewById(R.id.rv_locations);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(locationAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(16, true, true));
        recyclerView.setNestedScrollingEnabled(false);

        SearchView searchView = findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing filters nothing; only clearing the text runs the filter again with an
                // empty query so the full list returns, and searching happens on submit.
                if (newText.isEmpty()) {
                    locationAdapter.getFilter().filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                locationAdapter.getFilter().filter(query);
                return true;
            }
        });

        // Entries already checked in the incoming list become the starting selection.
        ListStream<LocationPickerEntity> stream = ListStream.of(locations);
        Iterator<LocationPickerEntity> iterator = new FilteredIterator<>(stream.iterator, m -> m.isChecked());
        ArrayList<LocationPickerEntity> preselected = new ArrayList<>();
        while (iterator.hasNext()) {
            preselected.add(iterator.next());
        }
        selectedLocations.addAll(preselected);
        // Passing false keeps a preselected entry from closing a single-select picker before the
        // user acts.
        updateSelection(false);
        // The count covers all loaded locations, not a filtered view.
        updateCount(locations.size());
    }
}
